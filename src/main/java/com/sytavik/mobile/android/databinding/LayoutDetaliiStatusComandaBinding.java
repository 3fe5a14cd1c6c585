/*
 * Wraps the layout_detalii_status_comanda layout, a LinearLayout root with an ImageView, a
 * RecyclerView and a TextView, in typed final fields. Both inflate methods end in bind, which can
 * also take a view inflated elsewhere. bind looks up the three ids in field order and throws a
 * NullPointerException naming the first one absent, so a returned instance holds all three views.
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

public final class LayoutDetaliiStatusComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contDetaliiStatusClose;

  @NonNull
  public final RecyclerView contDetaliiStatusRecyclerview;

  @NonNull
  public final TextView textView12;

  /**
   * Private; only bind constructs it, once every lookup has returned a view.
   */
  private LayoutDetaliiStatusComandaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contDetaliiStatusClose,
      @NonNull RecyclerView contDetaliiStatusRecyclerview, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.contDetaliiStatusClose = contDetaliiStatusClose;
    this.contDetaliiStatusRecyclerview = contDetaliiStatusRecyclerview;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetaliiStatusComandaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetaliiStatusComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's layout params here; the attach happens below
    // and calls addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detalii_status_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetaliiStatusComandaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If cont_detalii_status_close is found but cont_detalii_status_recyclerview is not, id is
    // left as R.id.cont_detalii_status_recyclerview and textView12 is never searched for.
    missingId: {
      id = R.id.cont_detalii_status_close;
      ImageView contDetaliiStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (contDetaliiStatusClose == null) {
        break missingId;
      }

      id = R.id.cont_detalii_status_recyclerview;
      RecyclerView contDetaliiStatusRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contDetaliiStatusRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutDetaliiStatusComandaBinding((LinearLayout) rootView, contDetaliiStatusClose,
          contDetaliiStatusRecyclerview, textView12);
    }
    // Reached only through a break, so id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
