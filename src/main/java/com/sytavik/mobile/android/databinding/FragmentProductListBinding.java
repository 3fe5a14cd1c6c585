/*
 * Gives typed, non-null access to the 13 required views of the fragment_product_list layout and to
 * its root. Both inflate methods build that layout and end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind looks up each id in a fixed order, wraps the two included
 * loading areas in LayoutLoadingBinding objects, and passes everything to the private constructor.
 * The first id that cannot be found ends the search with a NullPointerException naming that
 * resource, so a binding object is only ever built complete.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so instances come only from bind. Each public field is final and set
 * once, so none of them is null after a successful bind.
 */
public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorListare;

  /**
   * Binding for the included view under layout_loading. layoutLoadingAfter is a separate binding
   * of the same type over the view under layout_loading_after.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutLoadingBinding layoutLoadingAfter;

  @NonNull
  public final TextView listareNrProduse;

  @NonNull
  public final RelativeLayout productBannerContainer;

  @NonNull
  public final RecyclerView productListCategoryRecycle;

  @NonNull
  public final AppBarLayout productListCategoryRecycleAppbar;

  @NonNull
  public final FloatingActionButton productListFilterButton;

  @NonNull
  public final RecyclerView productListRecycle;

  @NonNull
  public final FloatingActionButton productListTotopButton;

  @NonNull
  public final RelativeLayout relativProductList;

  @NonNull
  public final TextView textZeroProduseGasite;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Makes no checks of its own: the non-null guarantee comes from bind, which calls it only after
   * every lookup has succeeded.
   */
  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorListare, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull LayoutLoadingBinding layoutLoadingAfter, @NonNull TextView listareNrProduse,
      @NonNull RelativeLayout productBannerContainer,
      @NonNull RecyclerView productListCategoryRecycle,
      @NonNull AppBarLayout productListCategoryRecycleAppbar,
      @NonNull FloatingActionButton productListFilterButton,
      @NonNull RecyclerView productListRecycle,
      @NonNull FloatingActionButton productListTotopButton,
      @NonNull RelativeLayout relativProductList, @NonNull TextView textZeroProduseGasite,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorListare = coordinatorListare;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingAfter = layoutLoadingAfter;
    this.listareNrProduse = listareNrProduse;
    this.productBannerContainer = productBannerContainer;
    this.productListCategoryRecycle = productListCategoryRecycle;
    this.productListCategoryRecycleAppbar = productListCategoryRecycleAppbar;
    this.productListFilterButton = productListFilterButton;
    this.productListRecycle = productListRecycle;
    this.productListTotopButton = productListTotopButton;
    this.relativProductList = relativProductList;
    this.textZeroProduseGasite = textZeroProduseGasite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is left unattached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. A given parent
    // only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Attaching here still leaves root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps from this block to the shared error path below. The only normal
    // exit is the return at its end.
    missingId: {
      // id is set before each lookup so that it holds the failing id after a break. Because the
      // checks run in this order, a layout missing both coordinatorListare and toolbar reports
      // coordinatorListare only.
      id = R.id.coordinatorListare;
      // The generic result takes the variable's type. A view of another class under this id
      // therefore fails with a ClassCastException instead of being reported as missing.
      CoordinatorLayout coordinatorListare = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorListare == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Fetched as a plain View because it is the root of an included layout. This binding is
      // built before the later lookups run and is dropped if any of them fails.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.layout_loading_after;
      View layoutLoadingAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAfter == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoadingAfter = LayoutLoadingBinding.bind(layoutLoadingAfter);

      id = R.id.listareNrProduse;
      TextView listareNrProduse = ViewBindings.findChildViewById(rootView, id);
      if (listareNrProduse == null) {
        break missingId;
      }

      id = R.id.product_banner_container;
      RelativeLayout productBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (productBannerContainer == null) {
        break missingId;
      }

      id = R.id.product_list_category_recycle;
      RecyclerView productListCategoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (productListCategoryRecycle == null) {
        break missingId;
      }

      id = R.id.product_list_category_recycle_appbar;
      AppBarLayout productListCategoryRecycleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (productListCategoryRecycleAppbar == null) {
        break missingId;
      }

      id = R.id.product_list_filter_button;
      FloatingActionButton productListFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (productListFilterButton == null) {
        break missingId;
      }

      id = R.id.product_list_recycle;
      RecyclerView productListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (productListRecycle == null) {
        break missingId;
      }

      id = R.id.product_list_totop_button;
      FloatingActionButton productListTotopButton = ViewBindings.findChildViewById(rootView, id);
      if (productListTotopButton == null) {
        break missingId;
      }

      id = R.id.relativ_product_list;
      RelativeLayout relativProductList = ViewBindings.findChildViewById(rootView, id);
      if (relativProductList == null) {
        break missingId;
      }

      id = R.id.text_zero_produse_gasite;
      TextView textZeroProduseGasite = ViewBindings.findChildViewById(rootView, id);
      if (textZeroProduseGasite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout. A root of another class passed straight
      // to bind throws a ClassCastException here.
      return new FragmentProductListBinding((ConstraintLayout) rootView, coordinatorListare,
          binding_layoutLoading, binding_layoutLoadingAfter, listareNrProduse,
          productBannerContainer, productListCategoryRecycle, productListCategoryRecycleAppbar,
          productListFilterButton, productListRecycle, productListTotopButton, relativProductList,
          textZeroProduseGasite, toolbar);
    }
    // The name has the form package:type/entry, for example com.sytavik.mobile.android:id/toolbar
    // when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull result of bind holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
