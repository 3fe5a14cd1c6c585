/*
 * Gives typed access to the three text views of the layout_comanda_status layout. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and creates the instance
 * through the private constructor. A missing child makes bind throw instead of returning a partly
 * filled binding, so every field of an instance that exists is non-null.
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

public final class LayoutComandaStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contStatusComandaDate;

  @NonNull
  public final TextView contStatusComandaImg;

  @NonNull
  public final TextView contStatusComandaStatus;

  private LayoutComandaStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contStatusComandaDate, @NonNull TextView contStatusComandaImg,
      @NonNull TextView contStatusComandaStatus) {
    this.rootView = rootView;
    this.contStatusComandaDate = contStatusComandaDate;
    this.contStatusComandaImg = contStatusComandaImg;
    this.contStatusComandaStatus = contStatusComandaStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComandaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComandaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent is still
    // used to build the root's layout params. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comanda_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComandaStatusBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cont_status_comanda_date;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to TextView at this assignment, so a view of another type with this id throws
      // ClassCastException.
      TextView contStatusComandaDate = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaDate == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_img;
      TextView contStatusComandaImg = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaImg == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_status;
      TextView contStatusComandaStatus = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaStatus == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutComandaStatusBinding((ConstraintLayout) rootView, contStatusComandaDate,
          contStatusComandaImg, contStatusComandaStatus);
    }
    // getResourceName returns the package:type/entry form. For example, if the date view is found
    // but the image view is not, the message ends in id/cont_status_comanda_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
