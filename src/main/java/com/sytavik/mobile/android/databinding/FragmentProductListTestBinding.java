/*
 * Binds the nine required views of the fragment_product_list_test layout, among them a
 * CollapsingToolbarLayout, under a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind fetches each id in a fixed order, wraps both included loading areas in
 * LayoutLoadingBinding objects, and only then calls the private constructor. A missing id ends the
 * lookups with a NullPointerException naming that resource, so callers get either a complete
 * binding or none.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set only through bind, so none of them is null once an instance exists.
 */
public final class FragmentProductListTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutLoading and layoutLoadingAfter are separate bindings of one type, over the views under
   * two different ids.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutLoadingBinding layoutLoadingAfter;

  @NonNull
  public final RecyclerView productListCategoryRecycle;

  @NonNull
  public final AppBarLayout productListCategoryRecycleAppbar;

  @NonNull
  public final FloatingActionButton productListFilterButton;

  @NonNull
  public final RecyclerView productListRecycle;

  @NonNull
  public final TextView textZeroProduseGasite;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Checked last in bind, so it is reported missing only when all eight earlier ids were found.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentProductListTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull LayoutLoadingBinding layoutLoadingAfter,
      @NonNull RecyclerView productListCategoryRecycle,
      @NonNull AppBarLayout productListCategoryRecycleAppbar,
      @NonNull FloatingActionButton productListFilterButton,
      @NonNull RecyclerView productListRecycle, @NonNull TextView textZeroProduseGasite,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingAfter = layoutLoadingAfter;
    this.productListCategoryRecycle = productListCategoryRecycle;
    this.productListCategoryRecycleAppbar = productListCategoryRecycleAppbar;
    this.productListFilterButton = productListFilterButton;
    this.productListRecycle = productListRecycle;
    this.textZeroProduseGasite = textZeroProduseGasite;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no parent LayoutParams and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root. A given parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_product_list_test, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any failed check breaks out here, skips the return, and falls through to the error path
    // below.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view. If
      // layout_loading and toolbar_layout are both absent, only layout_loading is reported.
      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run, and it is discarded if any of
      // them fails.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.layout_loading_after;
      View layoutLoadingAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAfter == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoadingAfter = LayoutLoadingBinding.bind(layoutLoadingAfter);

      id = R.id.product_list_category_recycle;
      // The variable's type fixes the expected class. A view of another class under this id throws
      // a ClassCastException instead of counting as missing.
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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root. Calling bind directly on a root of another class throws a
      // ClassCastException here.
      return new FragmentProductListTestBinding((ConstraintLayout) rootView,
          binding_layoutLoading, binding_layoutLoadingAfter, productListCategoryRecycle,
          productListCategoryRecycleAppbar, productListFilterButton, productListRecycle,
          textZeroProduseGasite, toolbar, toolbarLayout);
    }
    // Resolves the id to a name such as com.sytavik.mobile.android:id/toolbar_layout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull result of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
