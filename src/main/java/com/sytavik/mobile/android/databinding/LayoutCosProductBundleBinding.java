/*
 * Builds a typed holder for the layout_cos_product_bundle layout. The holder has a
 * ConstraintLayout root and eighteen child views: nine TextViews, two ImageViews, five
 * LinearLayouts, one ConstraintLayout and one RecyclerView. inflate only creates the view tree
 * and, if asked, adds it to parent. bind looks up each id under the root in a fixed order and
 * passes every result to the private constructor. A holder exists only when all eighteen views
 * were found, so callers can read each public field without null checks. If the layout lacks any
 * of these views, bind throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCosProductBundleBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. getRoot returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cosLayoutStocInsuficient;

  @NonNull
  public final TextView layoutCosTextCantitate;

  @NonNull
  public final TextView layoutCosTextNume;

  @NonNull
  public final ConstraintLayout layoutImageDescriere;

  @NonNull
  public final ImageView productCosDelete;

  @NonNull
  public final LinearLayout productCosDetailProdusExpand;

  @NonNull
  public final TextView productCosDetailProdusTipSuplimentar;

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

  /**
   * This is the only RecyclerView in the holder. bind only checks that it exists and sets neither
   * an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView productCosProduseInfoSuplimentarRecylerview;

  @NonNull
  public final LinearLayout produsCosItemCountLayout;

  @NonNull
  public final LinearLayout produsCosPriceLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view was found. Its
   * parameters follow the same order as the lookups in bind.
   */
  private LayoutCosProductBundleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cosLayoutStocInsuficient, @NonNull TextView layoutCosTextCantitate, @NonNull TextView layoutCosTextNume, @NonNull ConstraintLayout layoutImageDescriere, @NonNull ImageView productCosDelete, @NonNull LinearLayout productCosDetailProdusExpand, @NonNull TextView productCosDetailProdusTipSuplimentar, @NonNull ImageView productCosImage, @NonNull LinearLayout productCosLayoutProductCantitate, @NonNull TextView productCosMinusCantitate, @NonNull TextView productCosPlusCantitate, @NonNull TextView productCosPrice, @NonNull TextView productCosPriceTotal, @NonNull TextView productCosProductCantitate, @NonNull TextView productCosProductCantitateUnit, @NonNull RecyclerView productCosProduseInfoSuplimentarRecylerview, @NonNull LinearLayout produsCosItemCountLayout, @NonNull LinearLayout produsCosPriceLayout) {
    this.rootView = rootView;
    this.cosLayoutStocInsuficient = cosLayoutStocInsuficient;
    this.layoutCosTextCantitate = layoutCosTextCantitate;
    this.layoutCosTextNume = layoutCosTextNume;
    this.layoutImageDescriere = layoutImageDescriere;
    this.productCosDelete = productCosDelete;
    this.productCosDetailProdusExpand = productCosDetailProdusExpand;
    this.productCosDetailProdusTipSuplimentar = productCosDetailProdusTipSuplimentar;
    this.productCosImage = productCosImage;
    this.productCosLayoutProductCantitate = productCosLayoutProductCantitate;
    this.productCosMinusCantitate = productCosMinusCantitate;
    this.productCosPlusCantitate = productCosPlusCantitate;
    this.productCosPrice = productCosPrice;
    this.productCosPriceTotal = productCosPriceTotal;
    this.productCosProductCantitate = productCosProductCantitate;
    this.productCosProductCantitateUnit = productCosProductCantitateUnit;
    this.productCosProduseInfoSuplimentarRecylerview = productCosProduseInfoSuplimentarRecylerview;
    this.produsCosItemCountLayout = produsCosItemCountLayout;
    this.produsCosPriceLayout = produsCosPriceLayout;
  }

  /**
   * getRoot returns the same view that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCosProductBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation builds no LayoutParams for the root, so its layout_ attributes are
    // not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCosProductBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Inflating with true would return
    // parent instead of the layout root, and bind needs the root. addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cos_product_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCosProductBundleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block. Its last value, the id whose lookup failed,
    // survives the break and reaches the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss, so the message names only
      // that view. For example, if both product_cos_price and product_cos_price_total are absent,
      // the message reports product_cos_price.
      id = R.id.cos_layout_stoc_insuficient;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is cast to the declared type, so a view of a different class
      // carrying this id throws a ClassCastException rather than reaching the null check.
      LinearLayout cosLayoutStocInsuficient = ViewBindings.findChildViewById(rootView, id);
      if (cosLayoutStocInsuficient == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_cantitate;
      TextView layoutCosTextCantitate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextCantitate == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_nume;
      TextView layoutCosTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextNume == null) {
        break missingId;
      }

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

      // The expand layout, like the RecyclerView further down, is required exactly as the other
      // views are. bind has no optional entries.
      id = R.id.product_cos_detail_produs_expand;
      LinearLayout productCosDetailProdusExpand = ViewBindings.findChildViewById(rootView, id);
      if (productCosDetailProdusExpand == null) {
        break missingId;
      }

      id = R.id.product_cos_detail_produs_tip_suplimentar;
      TextView productCosDetailProdusTipSuplimentar = ViewBindings.findChildViewById(rootView, id);
      if (productCosDetailProdusTipSuplimentar == null) {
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

      id = R.id.product_cos_produse_info_suplimentar_recylerview;
      RecyclerView productCosProduseInfoSuplimentarRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (productCosProduseInfoSuplimentarRecylerview == null) {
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

      // This line is reached only when all eighteen lookups succeeded. The cast requires the
      // layout's root element to be a ConstraintLayout; otherwise it throws a ClassCastException.
      return new LayoutCosProductBundleBinding((ConstraintLayout) rootView, cosLayoutStocInsuficient, layoutCosTextCantitate, layoutCosTextNume, layoutImageDescriere, productCosDelete, productCosDetailProdusExpand, productCosDetailProdusTipSuplimentar, productCosImage, productCosLayoutProductCantitate, productCosMinusCantitate, productCosPlusCantitate, productCosPrice, productCosPriceTotal, productCosProductCantitate, productCosProductCantitateUnit, productCosProduseInfoSuplimentarRecylerview, produsCosItemCountLayout, produsCosPriceLayout);
    }
    // getResourceName returns the full package:type/entry name of the id that failed. That makes
    // the message name the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails with this NullPointerException rather than a null
    // result, so no caller ever receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
