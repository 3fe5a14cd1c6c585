/*
 * Wraps an order-status list item with two TextViews and a plain View under a ConstraintLayout
 * root. Inflating always ends in bind, which finds the three children in order. bind throws on the
 * first one it cannot find, naming its id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutStatusComenziListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contStatusComandaImg;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup, and callers get only
   * View methods.
   */
  @NonNull
  public final View contStatusComandaListLineProgress;

  @NonNull
  public final TextView contStatusComandaStatus;

  private LayoutStatusComenziListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contStatusComandaImg, @NonNull View contStatusComandaListLineProgress,
      @NonNull TextView contStatusComandaStatus) {
    this.rootView = rootView;
    this.contStatusComandaImg = contStatusComandaImg;
    this.contStatusComandaListLineProgress = contStatusComandaListLineProgress;
    this.contStatusComandaStatus = contStatusComandaStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusComenziListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusComenziListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The parent, which must be non-null
    // when attachToParent is true, is only added to afterwards.
    View root = inflater.inflate(R.layout.layout_status_comenzi_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusComenziListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order sets which id a failure reports. If cont_status_comanda_img is absent, the message
    // names it even when the other two are also missing.
    missingId: {
      id = R.id.cont_status_comanda_img;
      TextView contStatusComandaImg = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaImg == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_list_line_progress;
      View contStatusComandaListLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaListLineProgress == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_status;
      TextView contStatusComandaStatus = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutStatusComenziListItemsBinding((ConstraintLayout) rootView,
          contStatusComandaImg, contStatusComandaListLineProgress, contStatusComandaStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
