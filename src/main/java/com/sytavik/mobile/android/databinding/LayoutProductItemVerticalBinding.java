/*
 * Binds the seventeen child views of the layout_product_item_vertical layout, and its
 * ConstraintLayout root, to typed public fields. Both inflate overloads end in bind, which checks
 * each child ID in turn and builds the binding through the private constructor only after every
 * lookup returned a view. Any existing binding therefore has no null fields. On the first missing
 * child, bind throws a NullPointerException carrying that ID's resource name, and nothing is
 * returned.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductItemVerticalBinding implements ViewBinding {
  /**
   * Root of the vertical item layout. bind requires it to be a ConstraintLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutProductVerticalTextBoosted;

  @NonNull
  public final TextView layoutProductVerticalTextNume;

  /**
   * This field and the two labels fields after it use the same R.id constants as
   * LayoutProductItemOrizontalBinding. Each binding resolves them only beneath its own root.
   */
  @NonNull
  public final LinearLayout productItemLabels;

  @NonNull
  public final TextView productItemLabelsGift;

  @NonNull
  public final TextView productItemLabelsWarranti;

  @NonNull
  public final LinearLayout productItemVerticalData;

  @NonNull
  public final CheckBox productItemVerticalFavorite;

  @NonNull
  public final ProgressBar productItemVerticalFavoriteLoading;

  @NonNull
  public final ImageView productItemVerticalImage;

  @NonNull
  public final TextView productItemVerticalOferta;

  @NonNull
  public final ImageView productItemVerticalOfertaImg;

  @NonNull
  public final TextView productItemVerticalPrice;

  @NonNull
  public final RatingBar productItemVerticalRating;

  @NonNull
  public final TextView productItemVerticalRatingOldPrice;

  @NonNull
  public final TextView productItemVerticalRatingText;

  @NonNull
  public final TextView textStatus;

  /**
   * An ImageView, not a TextView. bind's assignment enforces that type and throws
   * ClassCastException for any other view class with this ID.
   */
  @NonNull
  public final ImageView textStatusDot;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument.
   * The constructor stores the references unchecked.
   */
  private LayoutProductItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutProductVerticalTextBoosted,
      @NonNull TextView layoutProductVerticalTextNume, @NonNull LinearLayout productItemLabels,
      @NonNull TextView productItemLabelsGift, @NonNull TextView productItemLabelsWarranti,
      @NonNull LinearLayout productItemVerticalData, @NonNull CheckBox productItemVerticalFavorite,
      @NonNull ProgressBar productItemVerticalFavoriteLoading,
      @NonNull ImageView productItemVerticalImage, @NonNull TextView productItemVerticalOferta,
      @NonNull ImageView productItemVerticalOfertaImg, @NonNull TextView productItemVerticalPrice,
      @NonNull RatingBar productItemVerticalRating,
      @NonNull TextView productItemVerticalRatingOldPrice,
      @NonNull TextView productItemVerticalRatingText, @NonNull TextView textStatus,
      @NonNull ImageView textStatusDot) {
    this.rootView = rootView;
    this.layoutProductVerticalTextBoosted = layoutProductVerticalTextBoosted;
    this.layoutProductVerticalTextNume = layoutProductVerticalTextNume;
    this.productItemLabels = productItemLabels;
    this.productItemLabelsGift = productItemLabelsGift;
    this.productItemLabelsWarranti = productItemLabelsWarranti;
    this.productItemVerticalData = productItemVerticalData;
    this.productItemVerticalFavorite = productItemVerticalFavorite;
    this.productItemVerticalFavoriteLoading = productItemVerticalFavoriteLoading;
    this.productItemVerticalImage = productItemVerticalImage;
    this.productItemVerticalOferta = productItemVerticalOferta;
    this.productItemVerticalOfertaImg = productItemVerticalOfertaImg;
    this.productItemVerticalPrice = productItemVerticalPrice;
    this.productItemVerticalRating = productItemVerticalRating;
    this.productItemVerticalRatingOldPrice = productItemVerticalRatingOldPrice;
    this.productItemVerticalRatingText = productItemVerticalRatingText;
    this.textStatus = textStatus;
    this.textStatusDot = textStatusDot;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no LayoutParams from its XML layout attributes
   * until a container supplies them.
   */
  @NonNull
  public static LayoutProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent,
    // which bind needs. parent only shapes the root's LayoutParams, and when attachToParent is
    // true it must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.layout_product_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductItemVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // The first lookup. If this ID is absent, it is the one reported, whatever else is missing.
      id = R.id.layout_product_vertical_text_boosted;
      // findChildViewById's generic return type is fixed by this TextView variable, so a view of
      // another class here fails with ClassCastException, not with the missing-view message.
      TextView layoutProductVerticalTextBoosted = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVerticalTextBoosted == null) {
        break missingId;
      }

      id = R.id.layout_product_vertical_text_nume;
      TextView layoutProductVerticalTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVerticalTextNume == null) {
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

      id = R.id.product_item_vertical_data;
      LinearLayout productItemVerticalData = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalData == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_favorite;
      CheckBox productItemVerticalFavorite = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalFavorite == null) {
        break missingId;
      }

      // A ProgressBar is required under this ID even though the CheckBox above is bound
      // separately. Each of the two is checked on its own.
      id = R.id.product_item_vertical_favorite_loading;
      ProgressBar productItemVerticalFavoriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalFavoriteLoading == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_image;
      ImageView productItemVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalImage == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_oferta;
      TextView productItemVerticalOferta = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalOferta == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_oferta_img;
      ImageView productItemVerticalOfertaImg = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalOfertaImg == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_price;
      TextView productItemVerticalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalPrice == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_rating;
      RatingBar productItemVerticalRating = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalRating == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_rating_old_price;
      TextView productItemVerticalRatingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalRatingOldPrice == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_rating_text;
      TextView productItemVerticalRatingText = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalRatingText == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The last of seventeen checks. Only past it are all locals known to be non-null, which lets
      // the constructor skip its own checks.
      id = R.id.textStatusDot;
      ImageView textStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when it is
      // the root of a different layout.
      return new LayoutProductItemVerticalBinding((ConstraintLayout) rootView,
          layoutProductVerticalTextBoosted, layoutProductVerticalTextNume, productItemLabels,
          productItemLabelsGift, productItemLabelsWarranti, productItemVerticalData,
          productItemVerticalFavorite, productItemVerticalFavoriteLoading, productItemVerticalImage,
          productItemVerticalOferta, productItemVerticalOfertaImg, productItemVerticalPrice,
          productItemVerticalRating, productItemVerticalRatingOldPrice, productItemVerticalRatingText,
          textStatus, textStatusDot);
    }
    // Example: if only textStatus is missing, sixteen lookups pass and the seventeenth... no, the
    // sixteenth breaks. id then holds R.id.textStatus, and the message ends with its resource name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
