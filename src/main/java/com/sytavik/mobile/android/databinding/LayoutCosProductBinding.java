/*
 * Binds layout_cos_product, a ConstraintLayout root with fourteen views below it: four
 * LinearLayouts, a nested ConstraintLayout, two ImageViews and seven TextViews. inflate builds the
 * tree from the resource and delegates to bind, which can also wrap a tree the caller already
 * inflated. bind finds each view by id in field order, stopping with a NullPointerException at the
 * first one missing, and only a fully resolved set reaches the private constructor. The fields are
 * final, so one instance refers to the same view objects for its whole life.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCosProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cosLayoutStocInsuficient;

  @NonNull
  public final TextView layoutCosTextNume;

  @NonNull
  public final ConstraintLayout layoutImageDescriere;

  @NonNull
  public final ImageView productCosDelete;

  @NonNull
  public final ImageView productCosImage;

  @NonNull
  public final LinearLayout productCosLayoutProductCantitate;

  @NonNull
  public final TextView productCosMinusCantitate;

  @NonNull
  public final TextView productCosPlusCantitate;

  @NonNull
  public final TextView productCosPrice;

  @NonNull
  public final TextView productCosPriceTotal;

  @NonNull
  public final TextView productCosProductCantitate;

  @NonNull
  public final TextView productCosProductCantitateUnit;

  @NonNull
  public final LinearLayout produsCosItemCountLayout;

  @NonNull
  public final LinearLayout produsCosPriceLayout;

  /**
   * Parameters are positional and seven of them are TextViews, so bind must pass them in exactly
   * this order; a swapped pair would compile and bind the wrong views.
   */
  private LayoutCosProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cosLayoutStocInsuficient, @NonNull TextView layoutCosTextNume,
      @NonNull ConstraintLayout layoutImageDescriere, @NonNull ImageView productCosDelete,
      @NonNull ImageView productCosImage,
      @NonNull LinearLayout productCosLayoutProductCantitate,
      @NonNull TextView productCosMinusCantitate, @NonNull TextView productCosPlusCantitate,
      @NonNull TextView productCosPrice, @NonNull TextView productCosPriceTotal,
      @NonNull TextView productCosProductCantitate,
      @NonNull TextView productCosProductCantitateUnit,
      @NonNull LinearLayout produsCosItemCountLayout, @NonNull LinearLayout produsCosPriceLayout) {
    this.rootView = rootView;
    this.cosLayoutStocInsuficient = cosLayoutStocInsuficient;
    this.layoutCosTextNume = layoutCosTextNume;
    this.layoutImageDescriere = layoutImageDescriere;
    this.productCosDelete = productCosDelete;
    this.productCosImage = productCosImage;
    this.productCosLayoutProductCantitate = productCosLayoutProductCantitate;
    this.productCosMinusCantitate = productCosMinusCantitate;
    this.productCosPlusCantitate = productCosPlusCantitate;
    this.productCosPrice = productCosPrice;
    this.productCosPriceTotal = productCosPriceTotal;
    this.productCosProductCantitate = productCosProductCantitate;
    this.productCosProductCantitateUnit = productCosProductCantitateUnit;
    this.produsCosItemCountLayout = produsCosItemCountLayout;
    this.produsCosPriceLayout = produsCosPriceLayout;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the type the root is cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCosProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the returned root is detached and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCosProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // requires; parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_cos_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCosProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both cos_layout_stoc_insuficient and
      // product_cos_price are absent, only cos_layout_stoc_insuficient is named.
      id = R.id.cos_layout_stoc_insuficient;
      LinearLayout cosLayoutStocInsuficient = ViewBindings.findChildViewById(rootView, id);
      if (cosLayoutStocInsuficient == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_nume;
      TextView layoutCosTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextNume == null) {
        break missingId;
      }

      // The generic result is cast to ConstraintLayout at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than being reported as missing.
      id = R.id.layoutImageDescriere;
      ConstraintLayout layoutImageDescriere = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageDescriere == null) {
        break missingId;
      }

      id = R.id.product_cos_delete;
      ImageView productCosDelete = ViewBindings.findChildViewById(rootView, id);
      if (productCosDelete == null) {
        break missingId;
      }

      id = R.id.product_cos_image;
      ImageView productCosImage = ViewBindings.findChildViewById(rootView, id);
      if (productCosImage == null) {
        break missingId;
      }

      id = R.id.product_cos_layout_product_cantitate;
      LinearLayout productCosLayoutProductCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosLayoutProductCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_minus_cantitate;
      TextView productCosMinusCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosMinusCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_plus_cantitate;
      TextView productCosPlusCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosPlusCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_price;
      TextView productCosPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCosPrice == null) {
        break missingId;
      }

      id = R.id.product_cos_price_total;
      TextView productCosPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (productCosPriceTotal == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate;
      TextView productCosProductCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate_unit;
      TextView productCosProductCantitateUnit = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitateUnit == null) {
        break missingId;
      }

      id = R.id.produs_cos_item_count_layout;
      LinearLayout produsCosItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (produsCosItemCountLayout == null) {
        break missingId;
      }

      id = R.id.produs_cos_price_layout;
      LinearLayout produsCosPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (produsCosPriceLayout == null) {
        break missingId;
      }

      // The root cast is the last check; it runs only after all fourteen lookups succeed.
      return new LayoutCosProductBinding((ConstraintLayout) rootView, cosLayoutStocInsuficient,
          layoutCosTextNume, layoutImageDescriere, productCosDelete, productCosImage,
          productCosLayoutProductCantitate, productCosMinusCantitate, productCosPlusCantitate,
          productCosPrice, productCosPriceTotal, productCosProductCantitate,
          productCosProductCantitateUnit, produsCosItemCountLayout, produsCosPriceLayout);
    }
    // Example: if only produs_cos_price_layout is missing, the other thirteen lookups pass, id is
    // left at R.id.produs_cos_price_layout, and the message ends with
    // package:id/produs_cos_price_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
