/*
 * Binds the fragment_favorite_produst_list layout to nine views. They are a RecyclerView, a
 * ProgressBar, two LinearLayouts, a Button, a Spinner, a TextView, a Toolbar and the included
 * loading layout, which is wrapped as LayoutLoadingBinding. inflate builds the detached tree,
 * attaches it on request and delegates to bind. bind resolves the ids one by one. It stops at the
 * first absent view and throws with that view's resource name; otherwise it returns the holder.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentFavoriteProdustListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contFovoriteRecyclerview;

  @NonNull
  public final ProgressBar contFovoriteRecyclerviewLoading;

  @NonNull
  public final LinearLayout contFovoriteRecyclerviewNoItems;

  @NonNull
  public final Button contFovoriteStergeLista;

  @NonNull
  public final LinearLayout filterTextOrderType;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views bind has already resolved; it does no lookups or null checks of its own.
   */
  private FragmentFavoriteProdustListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contFovoriteRecyclerview,
      @NonNull ProgressBar contFovoriteRecyclerviewLoading,
      @NonNull LinearLayout contFovoriteRecyclerviewNoItems, @NonNull Button contFovoriteStergeLista,
      @NonNull LinearLayout filterTextOrderType, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull Spinner spinner1, @NonNull TextView textView5, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contFovoriteRecyclerview = contFovoriteRecyclerview;
    this.contFovoriteRecyclerviewLoading = contFovoriteRecyclerviewLoading;
    this.contFovoriteRecyclerviewNoItems = contFovoriteRecyclerviewNoItems;
    this.contFovoriteStergeLista = contFovoriteStergeLista;
    this.filterTextOrderType = filterTextOrderType;
    this.layoutLoading = layoutLoading;
    this.spinner1 = spinner1;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteProdustListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent there are no parent layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProdustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because adding the view is
    // done explicitly next, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_favorite_produst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProdustListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Nine lookups run in a fixed order. For example, if spinner1 and toolbar are both absent, the
    // break after spinner1 leaves id at R.id.spinner1, so only spinner1 is reported and toolbar is
    // never searched.
    missingId: {
      id = R.id.cont_fovorite_recyclerview;
      RecyclerView contFovoriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.cont_fovorite_recyclerview_loading;
      // Each result is assigned straight to its declared type, so a view that has the right id but
      // a different class fails with a ClassCastException here rather than returning null.
      ProgressBar contFovoriteRecyclerviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteRecyclerviewLoading == null) {
        break missingId;
      }

      id = R.id.cont_fovorite_recyclerview_no_items;
      LinearLayout contFovoriteRecyclerviewNoItems = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteRecyclerviewNoItems == null) {
        break missingId;
      }

      id = R.id.cont_fovorite_sterge_lista;
      Button contFovoriteStergeLista = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteStergeLista == null) {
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
      // The included loading view is wrapped in its own binding before the remaining lookups
      // continue.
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

      // All nine lookups have passed; the arguments follow the constructor's parameter order,
      // which mirrors the field order.
      return new FragmentFavoriteProdustListBinding((RelativeLayout) rootView,
          contFovoriteRecyclerview, contFovoriteRecyclerviewLoading, contFovoriteRecyclerviewNoItems,
          contFovoriteStergeLista, filterTextOrderType, binding_layoutLoading, spinner1, textView5,
          toolbar);
    }
    // Every break follows an assignment of id, so getResourceName always receives the id of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
