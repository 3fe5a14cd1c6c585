/*
 * Wraps the fragment_produse_order layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate methods end in bind, and bind can also be given a view
 * inflated elsewhere. bind finds each required child by id in a fixed order and wraps the included
 * loading layout in its own LayoutLoadingBinding. It builds the object only when every lookup
 * succeeds; the first missing view aborts with an exception that names it. After construction the
 * root and fields never change.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentProduseOrderBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout must have a LinearLayout at its top;
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contLastProductRecyclerview;

  @NonNull
  public final ProgressBar contLastProductRecyclerviewLoading;

  @NonNull
  public final LinearLayout contLastProductRecyclerviewNoItems;

  @NonNull
  public final LinearLayout filterTextOrderType;

  /**
   * Held as a nested binding for the included loading layout rather than a plain View, so its
   * inner views are reached through layoutLoading's own fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProduseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contLastProductRecyclerview,
      @NonNull ProgressBar contLastProductRecyclerviewLoading,
      @NonNull LinearLayout contLastProductRecyclerviewNoItems,
      @NonNull LinearLayout filterTextOrderType, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull Spinner spinner1, @NonNull TextView textView5, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contLastProductRecyclerview = contLastProductRecyclerview;
    this.contLastProductRecyclerviewLoading = contLastProductRecyclerviewLoading;
    this.contLastProductRecyclerviewNoItems = contLastProductRecyclerviewNoItems;
    this.filterTextOrderType = filterTextOrderType;
    this.layoutLoading = layoutLoading;
    this.spinner1 = spinner1;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the false
    // argument stops the inflater from attaching, and the check below does that instead.
    View root = inflater.inflate(R.layout.fragment_produse_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduseOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing
    // view's id. For example, if spinner1 is absent, id equals R.id.spinner1 when control reaches
    // the lines after the block.
    missingId: {
      id = R.id.cont_last_product_recyclerview;
      RecyclerView contLastProductRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contLastProductRecyclerview == null) {
        break missingId;
      }

      id = R.id.cont_last_product_recyclerview_loading;
      ProgressBar contLastProductRecyclerviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLastProductRecyclerviewLoading == null) {
        break missingId;
      }

      id = R.id.cont_last_product_recyclerview_no_items;
      LinearLayout contLastProductRecyclerviewNoItems = ViewBindings.findChildViewById(rootView, id);
      if (contLastProductRecyclerviewNoItems == null) {
        break missingId;
      }

      id = R.id.filter_text_order_type;
      LinearLayout filterTextOrderType = ViewBindings.findChildViewById(rootView, id);
      if (filterTextOrderType == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind resolves the included layout's inner views here, before the
      // remaining lookups of this method run.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProduseOrderBinding((LinearLayout) rootView, contLastProductRecyclerview,
          contLastProductRecyclerviewLoading, contLastProductRecyclerviewNoItems,
          filterTextOrderType, binding_layoutLoading, spinner1, textView5, toolbar);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
