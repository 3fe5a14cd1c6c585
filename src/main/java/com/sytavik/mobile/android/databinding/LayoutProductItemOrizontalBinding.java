/*
 * Binds the sixteen child views of the layout_product_item_orizontal layout, plus its
 * MaterialCardView root, to typed public fields. Control runs from either inflate overload through
 * bind, which looks each child up by ID in a fixed order and only then calls the private
 * constructor. So any binding that exists holds a non-null reference for every field. A missing
 * child stops bind at once with a NullPointerException naming that ID, and no binding is returned.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutProductItemOrizontalBinding implements ViewBinding {
  /**
   * The inflated layout root, cast in bind and exposed through getRoot. The child fields all come
   * from lookups beneath it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView layoutProductOrizontalTextNume;

  @NonNull
  public final LinearLayout linearData;

  /**
   * Uses the same R.id constant as LayoutProductItemVerticalBinding's field of this name. Each
   * bind searches only beneath its own root, so the two lookups don't interfere.
   */
  @NonNull
  public final LinearLayout productItemLabels;

  @NonNull
  public final TextView productItemLabelsGift;

  @NonNull
  public final TextView productItemLabelsWarranti;

  /**
   * Typed as Button. bind's assignment throws ClassCastException if the layout puts this ID on a
   * view that is not a Button or a subclass of it.
   */
  @NonNull
  public final Button productItemOrizontalAddOpinie;

  @NonNull
  public final CheckBox productItemOrizontalFavorite;

  @NonNull
  public final ProgressBar productItemOrizontalFavoriteLoading;

  @NonNull
  public final ImageView productItemOrizontalImage;

  @NonNull
  public final TextView productItemOrizontalOferta;

  @NonNull
  public final TextView productItemOrizontalOferta2;

  @NonNull
  public final ImageView productItemOrizontalOfertaImg;

  @NonNull
  public final TextView productItemOrizontalPrice;

  @NonNull
  public final RatingBar productItemOrizontalRating;

  @NonNull
  public final TextView productItemOrizontalRatingOldPrice;

  @NonNull
  public final TextView productItemOrizontalRatingText;

  /**
   * Reachable only from bind, after every argument has been checked for null. The constructor
   * itself assigns without checks.
   */
  private LayoutProductItemOrizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView layoutProductOrizontalTextNume, @NonNull LinearLayout linearData,
      @NonNull LinearLayout productItemLabels, @NonNull TextView productItemLabelsGift,
      @NonNull TextView productItemLabelsWarranti, @NonNull Button productItemOrizontalAddOpinie,
      @NonNull CheckBox productItemOrizontalFavorite,
      @NonNull ProgressBar productItemOrizontalFavoriteLoading,
      @NonNull ImageView productItemOrizontalImage, @NonNull TextView productItemOrizontalOferta,
      @NonNull TextView productItemOrizontalOferta2, @NonNull ImageView productItemOrizontalOfertaImg,
      @NonNull TextView productItemOrizontalPrice, @NonNull RatingBar productItemOrizontalRating,
      @NonNull TextView productItemOrizontalRatingOldPrice,
      @NonNull TextView productItemOrizontalRatingText) {
    this.rootView = rootView;
    this.layoutProductOrizontalTextNume = layoutProductOrizontalTextNume;
    this.linearData = linearData;
    this.productItemLabels = productItemLabels;
    this.productItemLabelsGift = productItemLabelsGift;
    this.productItemLabelsWarranti = productItemLabelsWarranti;
    this.productItemOrizontalAddOpinie = productItemOrizontalAddOpinie;
    this.productItemOrizontalFavorite = productItemOrizontalFavorite;
    this.productItemOrizontalFavoriteLoading = productItemOrizontalFavoriteLoading;
    this.productItemOrizontalImage = productItemOrizontalImage;
    this.productItemOrizontalOferta = productItemOrizontalOferta;
    this.productItemOrizontalOferta2 = productItemOrizontalOferta2;
    this.productItemOrizontalOfertaImg = productItemOrizontalOfertaImg;
    this.productItemOrizontalPrice = productItemOrizontalPrice;
    this.productItemOrizontalRating = productItemOrizontalRating;
    this.productItemOrizontalRatingOldPrice = productItemOrizontalRatingOldPrice;
    this.productItemOrizontalRatingText = productItemOrizontalRatingText;
  }

  /**
   * Returns the card root under its own type rather than plain View, which the ViewBinding
   * interface allows as a covariant override.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout attributes produce no LayoutParams
   * until the root is added somewhere.
   */
  @NonNull
  public static LayoutProductItemOrizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductItemOrizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent and
    // still returns the root itself for bind. When attachToParent is true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_item_orizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductItemOrizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.layout_product_orizontal_text_nume;
      // The declared type TextView is enforced at this assignment, because findChildViewById
      // infers its return type from the variable. A wrong view class fails with ClassCastException
      // here, not with the missing-view message below.
      TextView layoutProductOrizontalTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductOrizontalTextNume == null) {
        break missingId;
      }

      // R.id.linearData is the same constant LayoutProductDededealItemOrizonzontalBinding looks
      // up. Each binding finds the view under its own root.
      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.product_item_labels;
      LinearLayout productItemLabels = ViewBindings.findChildViewById(rootView, id);
      if (productItemLabels == null) {
        break missingId;
      }

      id = R.id.product_item_labels_gift;
      TextView productItemLabelsGift = ViewBindings.findChildViewById(rootView, id);
      if (productItemLabelsGift == null) {
        break missingId;
      }

      id = R.id.product_item_labels_warranti;
      TextView productItemLabelsWarranti = ViewBindings.findChildViewById(rootView, id);
      if (productItemLabelsWarranti == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. If both this button and the favorite
      // checkbox are missing, only this one is named.
      id = R.id.product_item_orizontal_add_opinie;
      Button productItemOrizontalAddOpinie = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalAddOpinie == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_favorite;
      CheckBox productItemOrizontalFavorite = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalFavorite == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_favorite_loading;
      ProgressBar productItemOrizontalFavoriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalFavoriteLoading == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_image;
      ImageView productItemOrizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalImage == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_oferta;
      TextView productItemOrizontalOferta = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalOferta == null) {
        break missingId;
      }

      // oferta and oferta2 are distinct IDs with independent lookups, and both must be present for
      // bind to succeed.
      id = R.id.product_item_orizontal_oferta2;
      TextView productItemOrizontalOferta2 = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalOferta2 == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_oferta_img;
      ImageView productItemOrizontalOfertaImg = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalOfertaImg == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_price;
      TextView productItemOrizontalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalPrice == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating;
      RatingBar productItemOrizontalRating = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRating == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating_old_price;
      TextView productItemOrizontalRatingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRatingOldPrice == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating_text;
      TextView productItemOrizontalRatingText = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRatingText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new LayoutProductItemOrizontalBinding((MaterialCardView) rootView,
          layoutProductOrizontalTextNume, linearData, productItemLabels, productItemLabelsGift,
          productItemLabelsWarranti, productItemOrizontalAddOpinie, productItemOrizontalFavorite,
          productItemOrizontalFavoriteLoading, productItemOrizontalImage, productItemOrizontalOferta,
          productItemOrizontalOferta2, productItemOrizontalOfertaImg, productItemOrizontalPrice,
          productItemOrizontalRating, productItemOrizontalRatingOldPrice,
          productItemOrizontalRatingText);
    }
    // Example: a layout lacking product_item_orizontal_price passes the first twelve lookups and
    // breaks at the thirteenth. id holds R.id.product_item_orizontal_price, so the message ends
    // with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
