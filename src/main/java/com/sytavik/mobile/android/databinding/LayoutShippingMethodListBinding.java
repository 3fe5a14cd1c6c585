/*
 * Binds the layout_shipping_method_list tree: a LinearLayout root holding a RecyclerView, an
 * ImageView and a TextView, all of them required. inflate builds the tree, and bind looks up the
 * three children in order. It returns the binding only when all three exist and otherwise throws a
 * NullPointerException with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutShippingMethodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkoutRecyclerModLivrare;

  @NonNull
  public final ImageView contDetaliiStatusClose;

  @NonNull
  public final TextView textView12;

  private LayoutShippingMethodListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkoutRecyclerModLivrare, @NonNull ImageView contDetaliiStatusClose,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.checkoutRecyclerModLivrare = checkoutRecyclerModLivrare;
    this.contDetaliiStatusClose = contDetaliiStatusClose;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate, so parent only supplies layout params. A true
    // attachToParent then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.layout_shipping_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingMethodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkoutRecyclerModLivrare;
      RecyclerView checkoutRecyclerModLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerModLivrare == null) {
        break missingId;
      }

      // The id is cont_detalii_status_close while the field is contDetaliiStatusClose, so an error
      // message shows the resource spelling, not the field name.
      id = R.id.cont_detalii_status_close;
      ImageView contDetaliiStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (contDetaliiStatusClose == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of the wrong
      // type is caught last.
      return new LayoutShippingMethodListBinding((LinearLayout) rootView, checkoutRecyclerModLivrare,
          contDetaliiStatusClose, textView12);
    }
    // If textView12 alone is missing, the first two views are found and dropped, and id is
    // R.id.textView12 when it is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
