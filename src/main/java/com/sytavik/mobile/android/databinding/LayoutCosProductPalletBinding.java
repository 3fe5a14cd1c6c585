/*
 * Builds a typed holder for the layout_cos_product_pallet layout. The holder has a
 * ConstraintLayout root and twenty-six child views: fifteen TextViews, three ImageViews, six
 * LinearLayouts and two ConstraintLayouts. Ten of the views come in pairs, one named with a Palet
 * suffix and one without it. inflate creates the tree and optionally adds it to parent, then
 * passes the root to bind. bind looks up each id in a fixed order and stops at the first one it
 * cannot find. The constructor runs only after all twenty-six lookups succeed, so every public
 * field of a returned holder is non-null.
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

public final class LayoutCosProductPalletBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cosLayoutStocInsuficient;

  @NonNull
  public final TextView layoutCosTextCantitate;

  /**
   * Each field ending in Palet pairs with the same name without the suffix; this one pairs with
   * layoutCosTextCantitate. There are ten such pairs, and bind requires both members of each.
   */
  @NonNull
  public final TextView layoutCosTextCantitatePalet;

  @NonNull
  public final TextView layoutCosTextNume;

  @NonNull
  public final TextView layoutCosTextNumePalet;

  @NonNull
  public final ConstraintLayout layoutImageDescriere;

  @NonNull
  public final ConstraintLayout layoutImageDescrierePalet;

  /**
   * numePalet has the word at the front rather than as a suffix, and it has no unsuffixed twin in
   * this holder.
   */
  @NonNull
  public final TextView numePalet;

  /**
   * productCosDelete, the minus and plus TextViews, cosLayoutStocInsuficient and
   * produsCosItemCountLayout each exist only once, with no Palet copy.
   */
  @NonNull
  public final ImageView productCosDelete;

  @NonNull
  public final ImageView productCosImage;

  @NonNull
  public final ImageView productCosImagePalet;

  @NonNull
  public final LinearLayout productCosLayoutProductCantitate;

  @NonNull
  public final LinearLayout productCosLayoutProductCantitatePalet;

  @NonNull
  public final TextView productCosMinusCantitate;

  @NonNull
  public final TextView productCosPlusCantitate;

  @NonNull
  public final TextView productCosPrice;

  @NonNull
  public final TextView productCosPricePalet;

  @NonNull
  public final TextView productCosPriceTotal;

  @NonNull
  public final TextView productCosPriceTotalPalet;

  @NonNull
  public final TextView productCosProductCantitate;

  @NonNull
  public final TextView productCosProductCantitatePalet;

  @NonNull
  public final TextView productCosProductCantitateUnit;

  @NonNull
  public final TextView productCosProductCantitateUnitPalet;

  @NonNull
  public final LinearLayout produsCosItemCountLayout;

  @NonNull
  public final LinearLayout produsCosPriceLayout;

  @NonNull
  public final LinearLayout produsCosPriceLayoutPalet;

  /**
   * The constructor is private, so instances come only from bind, after every view was found. Its
   * twenty-six view parameters follow the lookup order in bind.
   */
  private LayoutCosProductPalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cosLayoutStocInsuficient, @NonNull TextView layoutCosTextCantitate, @NonNull TextView layoutCosTextCantitatePalet, @NonNull TextView layoutCosTextNume, @NonNull TextView layoutCosTextNumePalet, @NonNull ConstraintLayout layoutImageDescriere, @NonNull ConstraintLayout layoutImageDescrierePalet, @NonNull TextView numePalet, @NonNull ImageView productCosDelete, @NonNull ImageView productCosImage, @NonNull ImageView productCosImagePalet, @NonNull LinearLayout productCosLayoutProductCantitate, @NonNull LinearLayout productCosLayoutProductCantitatePalet, @NonNull TextView productCosMinusCantitate, @NonNull TextView productCosPlusCantitate, @NonNull TextView productCosPrice, @NonNull TextView productCosPricePalet, @NonNull TextView productCosPriceTotal, @NonNull TextView productCosPriceTotalPalet, @NonNull TextView productCosProductCantitate, @NonNull TextView productCosProductCantitatePalet, @NonNull TextView productCosProductCantitateUnit, @NonNull TextView productCosProductCantitateUnitPalet, @NonNull LinearLayout produsCosItemCountLayout, @NonNull LinearLayout produsCosPriceLayout, @NonNull LinearLayout produsCosPriceLayoutPalet) {
    this.rootView = rootView;
    this.cosLayoutStocInsuficient = cosLayoutStocInsuficient;
    this.layoutCosTextCantitate = layoutCosTextCantitate;
    this.layoutCosTextCantitatePalet = layoutCosTextCantitatePalet;
    this.layoutCosTextNume = layoutCosTextNume;
    this.layoutCosTextNumePalet = layoutCosTextNumePalet;
    this.layoutImageDescriere = layoutImageDescriere;
    this.layoutImageDescrierePalet = layoutImageDescrierePalet;
    this.numePalet = numePalet;
    this.productCosDelete = productCosDelete;
    this.productCosImage = productCosImage;
    this.productCosImagePalet = productCosImagePalet;
    this.productCosLayoutProductCantitate = productCosLayoutProductCantitate;
    this.productCosLayoutProductCantitatePalet = productCosLayoutProductCantitatePalet;
    this.productCosMinusCantitate = productCosMinusCantitate;
    this.productCosPlusCantitate = productCosPlusCantitate;
    this.productCosPrice = productCosPrice;
    this.productCosPricePalet = productCosPricePalet;
    this.productCosPriceTotal = productCosPriceTotal;
    this.productCosPriceTotalPalet = productCosPriceTotalPalet;
    this.productCosProductCantitate = productCosProductCantitate;
    this.productCosProductCantitatePalet = productCosProductCantitatePalet;
    this.productCosProductCantitateUnit = productCosProductCantitateUnit;
    this.productCosProductCantitateUnitPalet = productCosProductCantitateUnitPalet;
    this.produsCosItemCountLayout = produsCosItemCountLayout;
    this.produsCosPriceLayout = produsCosPriceLayout;
    this.produsCosPriceLayoutPalet = produsCosPriceLayoutPalet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCosProductPalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back standalone. Inflation builds no
    // LayoutParams for it from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCosProductPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. bind needs that root for its lookups and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.layout_cos_product_pallet, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. When attachToParent is true, parent
      // must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCosProductPalletBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so the id that failed survives the break and is used to
    // build the message.
    int id;
    missingId: {
      // The R.id constants are shared across the app. cos_layout_stoc_insuficient and the other
      // fourteen unsuffixed ids are also looked up by the bundle binding. Each binding searches
      // only under its own root, so the two layouts do not clash.
      id = R.id.cos_layout_stoc_insuficient;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The generic result is cast to LinearLayout, so a view of another class with this id throws
      // a ClassCastException instead of taking the break.
      LinearLayout cosLayoutStocInsuficient = ViewBindings.findChildViewById(rootView, id);
      if (cosLayoutStocInsuficient == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_cantitate;
      TextView layoutCosTextCantitate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextCantitate == null) {
        break missingId;
      }

      // The two members of a pair are checked independently. If the layout has
      // layout_cos_text_cantitate but not layout_cos_text_cantitate_palet, bind fails at this
      // lookup even though the unsuffixed view was found just before.
      id = R.id.layout_cos_text_cantitate_palet;
      TextView layoutCosTextCantitatePalet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextCantitatePalet == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_nume;
      TextView layoutCosTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextNume == null) {
        break missingId;
      }

      id = R.id.layout_cos_text_nume_palet;
      TextView layoutCosTextNumePalet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosTextNumePalet == null) {
        break missingId;
      }

      // Field names are the ids with underscores folded into camelCase. This id is already
      // camelCase, so the field layoutImageDescriere uses it unchanged, and the same holds for
      // layoutImageDescrierePalet below.
      id = R.id.layoutImageDescriere;
      ConstraintLayout layoutImageDescriere = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageDescriere == null) {
        break missingId;
      }

      id = R.id.layoutImageDescrierePalet;
      ConstraintLayout layoutImageDescrierePalet = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageDescrierePalet == null) {
        break missingId;
      }

      id = R.id.nume_palet;
      TextView numePalet = ViewBindings.findChildViewById(rootView, id);
      if (numePalet == null) {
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

      id = R.id.product_cos_image_palet;
      ImageView productCosImagePalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosImagePalet == null) {
        break missingId;
      }

      id = R.id.product_cos_layout_product_cantitate;
      LinearLayout productCosLayoutProductCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosLayoutProductCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_layout_product_cantitate_palet;
      LinearLayout productCosLayoutProductCantitatePalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosLayoutProductCantitatePalet == null) {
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

      id = R.id.product_cos_price_palet;
      TextView productCosPricePalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosPricePalet == null) {
        break missingId;
      }

      id = R.id.product_cos_price_total;
      TextView productCosPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (productCosPriceTotal == null) {
        break missingId;
      }

      id = R.id.product_cos_price_total_palet;
      TextView productCosPriceTotalPalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosPriceTotalPalet == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate;
      TextView productCosProductCantitate = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitate == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate_palet;
      TextView productCosProductCantitatePalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitatePalet == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate_unit;
      TextView productCosProductCantitateUnit = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitateUnit == null) {
        break missingId;
      }

      id = R.id.product_cos_product_cantitate_unit_palet;
      TextView productCosProductCantitateUnitPalet = ViewBindings.findChildViewById(rootView, id);
      if (productCosProductCantitateUnitPalet == null) {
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

      // This is the last lookup, so a missing produs_cos_price_layout_palet is reported only after
      // all twenty-five earlier ids were found.
      id = R.id.produs_cos_price_layout_palet;
      LinearLayout produsCosPriceLayoutPalet = ViewBindings.findChildViewById(rootView, id);
      if (produsCosPriceLayoutPalet == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout; otherwise it throws a ClassCastException.
      return new LayoutCosProductPalletBinding((ConstraintLayout) rootView, cosLayoutStocInsuficient, layoutCosTextCantitate, layoutCosTextCantitatePalet, layoutCosTextNume, layoutCosTextNumePalet, layoutImageDescriere, layoutImageDescrierePalet, numePalet, productCosDelete, productCosImage, productCosImagePalet, productCosLayoutProductCantitate, productCosLayoutProductCantitatePalet, productCosMinusCantitate, productCosPlusCantitate, productCosPrice, productCosPricePalet, productCosPriceTotal, productCosPriceTotalPalet, productCosProductCantitate, productCosProductCantitatePalet, productCosProductCantitateUnit, productCosProductCantitateUnitPalet, produsCosItemCountLayout, produsCosPriceLayout, produsCosPriceLayoutPalet);
    }
    // getResourceName turns the failed integer id into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means every caller either gets a holder with all
    // twenty-six views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
