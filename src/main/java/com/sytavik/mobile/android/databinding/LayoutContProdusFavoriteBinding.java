/*
 * Binds layout_cont_produs_favorite, whose root is a ConstraintLayout, and keeps typed references
 * to ten views under it: three ImageViews, an ImageButton, five TextViews and a LinearLayout.
 * inflate builds the tree from the resource and then calls bind; bind can also be used alone on a
 * tree the caller already has. Every reference is found once, in a fixed order, and kept in a
 * final public field, while the root is exposed only through getRoot.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContProdusFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMoreMenu;

  @NonNull
  public final ImageButton favoriteMoveToCartItem;

  @NonNull
  public final TextView favoriteSupePret;

  @NonNull
  public final TextView layoutProductVerticalTextNume;

  @NonNull
  public final LinearLayout linearPozaAndImg;

  @NonNull
  public final ImageView productItemVerticalImage;

  @NonNull
  public final TextView productItemVerticalPrice;

  @NonNull
  public final TextView productItemVerticalRatingOldPrice;

  @NonNull
  public final ImageView textStatusDotFav;

  @NonNull
  public final TextView textStatusFav;

  private LayoutContProdusFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMoreMenu, @NonNull ImageButton favoriteMoveToCartItem,
      @NonNull TextView favoriteSupePret, @NonNull TextView layoutProductVerticalTextNume,
      @NonNull LinearLayout linearPozaAndImg, @NonNull ImageView productItemVerticalImage,
      @NonNull TextView productItemVerticalPrice, @NonNull TextView productItemVerticalRatingOldPrice,
      @NonNull ImageView textStatusDotFav, @NonNull TextView textStatusFav) {
    this.rootView = rootView;
    this.favoriteMoreMenu = favoriteMoreMenu;
    this.favoriteMoveToCartItem = favoriteMoveToCartItem;
    this.favoriteSupePret = favoriteSupePret;
    this.layoutProductVerticalTextNume = layoutProductVerticalTextNume;
    this.linearPozaAndImg = linearPozaAndImg;
    this.productItemVerticalImage = productItemVerticalImage;
    this.productItemVerticalPrice = productItemVerticalPrice;
    this.productItemVerticalRatingOldPrice = productItemVerticalRatingOldPrice;
    this.textStatusDotFav = textStatusDotFav;
    this.textStatusFav = textStatusFav;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContProdusFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters come from no container and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContProdusFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; attaching happens on the next
    // line and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cont_produs_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContProdusFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The ten lookups run in field order; the first null stops the block, so only that view is
      // reported even if later ones are also missing.
      id = R.id.favoriteMoreMenu;
      ImageView favoriteMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMoreMenu == null) {
        break missingId;
      }

      id = R.id.favoriteMoveToCartItem;
      ImageButton favoriteMoveToCartItem = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMoveToCartItem == null) {
        break missingId;
      }

      id = R.id.favoriteSupePret;
      TextView favoriteSupePret = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSupePret == null) {
        break missingId;
      }

      // Uses the same id name that LayoutContProdusComandaItemBaseBinding looks up; each bind
      // searches only under its own rootView, so the two do not interfere.
      id = R.id.layout_product_vertical_text_nume;
      TextView layoutProductVerticalTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVerticalTextNume == null) {
        break missingId;
      }

      id = R.id.linearPozaAndImg;
      LinearLayout linearPozaAndImg = ViewBindings.findChildViewById(rootView, id);
      if (linearPozaAndImg == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_image;
      ImageView productItemVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalImage == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_price;
      TextView productItemVerticalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalPrice == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_rating_old_price;
      TextView productItemVerticalRatingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalRatingOldPrice == null) {
        break missingId;
      }

      id = R.id.textStatusDotFav;
      ImageView textStatusDotFav = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDotFav == null) {
        break missingId;
      }

      id = R.id.textStatusFav;
      TextView textStatusFav = ViewBindings.findChildViewById(rootView, id);
      if (textStatusFav == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type, so their order must match
      // the constructor's parameters exactly; a swap between two TextViews would still compile.
      return new LayoutContProdusFavoriteBinding((ConstraintLayout) rootView, favoriteMoreMenu,
          favoriteMoveToCartItem, favoriteSupePret, layoutProductVerticalTextNume, linearPozaAndImg,
          productItemVerticalImage, productItemVerticalPrice, productItemVerticalRatingOldPrice,
          textStatusDotFav, textStatusFav);
    }
    // Example: if favoriteSupePret is the first missing view, id holds R.id.favoriteSupePret and
    // the message ends with package:id/favoriteSupePret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
