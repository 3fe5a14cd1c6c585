/*
 * Binds the views of the layout_product_dededeal_item_orizonzontal layout to typed fields. inflate
 * builds the view tree from that layout and passes its root to bind, which looks up eight child
 * views by ID; the private constructor then stores them with the MaterialCardView root. A binding
 * exists only after all eight lookups succeed, so its public fields are never null. If a lookup
 * fails, bind throws before any binding is built and names the first missing ID in lookup order.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutProductDededealItemOrizonzontalBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to MaterialCardView, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView layoutProductOrizontalTextNumeDededeal;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final TextView productItemNrProdDededeal;

  @NonNull
  public final ImageView productItemOrizontalImageDededeal;

  @NonNull
  public final TextView productItemOrizontalPriceDededeal;

  @NonNull
  public final RatingBar productItemOrizontalRatingDededeal;

  @NonNull
  public final TextView productItemOrizontalRatingOldPriceDededeal;

  @NonNull
  public final TextView productItemOrizontalRatingTextDededeal;

  /**
   * Private, so bind is the only way to create a binding. It copies references without checking
   * them and relies on bind's null checks.
   */
  private LayoutProductDededealItemOrizonzontalBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView layoutProductOrizontalTextNumeDededeal,
      @NonNull LinearLayout linearData, @NonNull TextView productItemNrProdDededeal,
      @NonNull ImageView productItemOrizontalImageDededeal,
      @NonNull TextView productItemOrizontalPriceDededeal,
      @NonNull RatingBar productItemOrizontalRatingDededeal,
      @NonNull TextView productItemOrizontalRatingOldPriceDededeal,
      @NonNull TextView productItemOrizontalRatingTextDededeal) {
    this.rootView = rootView;
    this.layoutProductOrizontalTextNumeDededeal = layoutProductOrizontalTextNumeDededeal;
    this.linearData = linearData;
    this.productItemNrProdDededeal = productItemNrProdDededeal;
    this.productItemOrizontalImageDededeal = productItemOrizontalImageDededeal;
    this.productItemOrizontalPriceDededeal = productItemOrizontalPriceDededeal;
    this.productItemOrizontalRatingDededeal = productItemOrizontalRatingDededeal;
    this.productItemOrizontalRatingOldPriceDededeal = productItemOrizontalRatingOldPriceDededeal;
    this.productItemOrizontalRatingTextDededeal = productItemOrizontalRatingTextDededeal;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the layout root no LayoutParams from its XML attributes.
   * Whoever adds the root to a container must supply them.
   */
  @NonNull
  public static LayoutProductDededealItemOrizonzontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDededealItemOrizonzontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than parent,
    // which is the view bind needs; parent is still used to build the root's LayoutParams.
    // Attaching is done by hand on the next line, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_product_dededeal_item_orizonzontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDededealItemOrizonzontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.layout_product_orizontal_text_nume_dededeal;
      // findChildViewById is generic, so the TextView type is checked at this assignment. A view
      // with this ID of another type throws ClassCastException instead of giving null.
      TextView layoutProductOrizontalTextNumeDededeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductOrizontalTextNumeDededeal == null) {
        break missingId;
      }

      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.product_item_nr_prod_dededeal;
      TextView productItemNrProdDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemNrProdDededeal == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_image_dededeal;
      ImageView productItemOrizontalImageDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalImageDededeal == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_price_dededeal;
      TextView productItemOrizontalPriceDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalPriceDededeal == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating_dededeal;
      RatingBar productItemOrizontalRatingDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRatingDededeal == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating_old_price_dededeal;
      TextView productItemOrizontalRatingOldPriceDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRatingOldPriceDededeal == null) {
        break missingId;
      }

      id = R.id.product_item_orizontal_rating_text_dededeal;
      TextView productItemOrizontalRatingTextDededeal = ViewBindings.findChildViewById(rootView, id);
      if (productItemOrizontalRatingTextDededeal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView, for example when bind is
      // handed the root of a different layout.
      return new LayoutProductDededealItemOrizonzontalBinding((MaterialCardView) rootView,
          layoutProductOrizontalTextNumeDededeal, linearData, productItemNrProdDededeal,
          productItemOrizontalImageDededeal, productItemOrizontalPriceDededeal,
          productItemOrizontalRatingDededeal, productItemOrizontalRatingOldPriceDededeal,
          productItemOrizontalRatingTextDededeal);
    }
    // Example: if the first three lookups succeed and the image lookup returns null, id holds
    // R.id.product_item_orizontal_image_dededeal. The message then ends with that ID's resource
    // name in package:id/entry form. getResourceName itself throws Resources.NotFoundException for
    // an ID these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
