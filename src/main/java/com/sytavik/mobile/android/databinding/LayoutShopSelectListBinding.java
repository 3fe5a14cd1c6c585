/*
 * Binds the layout_shop_select_list tree, whose root is a ConstraintLayout, to eight required
 * children: two LinearLayouts, two AutoCompleteTextViews, a RecyclerView and three TextViews.
 * inflate builds the tree and passes the root to bind. bind looks each child up by id in a fixed
 * order and builds the binding only when all eight exist; the first absent one ends the search as
 * a NullPointerException naming its id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Fields use camelCase while most ids use snake_case, e.g. shopSelectJudet comes from
 * R.id.shop_select_judet, so layout ids must be searched by the snake_case form.
 */
public final class LayoutShopSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shopListButtonGetLocation;

  @NonNull
  public final AutoCompleteTextView shopSelectJudet;

  @NonNull
  public final LinearLayout shopSelectLinearLayoutNoItems;

  @NonNull
  public final AutoCompleteTextView shopSelectLocalitate;

  @NonNull
  public final RecyclerView shopSelectRecycle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutShopSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shopListButtonGetLocation,
      @NonNull AutoCompleteTextView shopSelectJudet,
      @NonNull LinearLayout shopSelectLinearLayoutNoItems,
      @NonNull AutoCompleteTextView shopSelectLocalitate, @NonNull RecyclerView shopSelectRecycle,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.shopListButtonGetLocation = shopListButtonGetLocation;
    this.shopSelectJudet = shopSelectJudet;
    this.shopSelectLinearLayoutNoItems = shopSelectLinearLayoutNoItems;
    this.shopSelectLocalitate = shopSelectLocalitate;
    this.shopSelectRecycle = shopSelectRecycle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Covariant return narrows ViewBinding's View result to ConstraintLayout, the type this root
   * must have.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but never attaches. With attachToParent true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_shop_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's argument order. With shop_select_localitate absent, the
    // three views found before it are dropped, id is R.id.shop_select_localitate, and the recycler
    // and the three text views are never searched for.
    missingId: {
      id = R.id.shop_list_button_get_location;
      LinearLayout shopListButtonGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (shopListButtonGetLocation == null) {
        break missingId;
      }

      id = R.id.shop_select_judet;
      AutoCompleteTextView shopSelectJudet = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectJudet == null) {
        break missingId;
      }

      id = R.id.shop_select_linear_layout_no_items;
      LinearLayout shopSelectLinearLayoutNoItems = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectLinearLayoutNoItems == null) {
        break missingId;
      }

      id = R.id.shop_select_localitate;
      AutoCompleteTextView shopSelectLocalitate = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectLocalitate == null) {
        break missingId;
      }

      id = R.id.shop_select_recycle;
      RecyclerView shopSelectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectRecycle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups, so a root of another type
      // throws ClassCastException only once every child was found.
      return new LayoutShopSelectListBinding((ConstraintLayout) rootView, shopListButtonGetLocation,
          shopSelectJudet, shopSelectLinearLayoutNoItems, shopSelectLocalitate, shopSelectRecycle,
          textView, textView2, textView3);
    }
    // getResourceName yields the full resource name of the failed id, so the message shows its
    // snake_case entry, such as shop_select_judet, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
