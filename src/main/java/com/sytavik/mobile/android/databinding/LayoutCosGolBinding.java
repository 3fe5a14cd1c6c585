/*
 * Binds layout_cos_gol, a ConstraintLayout root with two Buttons, exposing both as final fields.
 * inflate creates the views and passes them to bind, which finds each button by id and throws if
 * either is absent.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCosGolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cosButtonIncepeCumparaturi;

  @NonNull
  public final Button cosButtonIntraInCont;

  private LayoutCosGolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cosButtonIncepeCumparaturi, @NonNull Button cosButtonIntraInCont) {
    this.rootView = rootView;
    this.cosButtonIncepeCumparaturi = cosButtonIncepeCumparaturi;
    this.cosButtonIntraInCont = cosButtonIntraInCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCosGolBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCosGolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root, then adds it only on request; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cos_gol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCosGolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cos_button_incepe_cumparaturi;
      Button cosButtonIncepeCumparaturi = ViewBindings.findChildViewById(rootView, id);
      if (cosButtonIncepeCumparaturi == null) {
        break missingId;
      }

      id = R.id.cos_button_intra_in_cont;
      Button cosButtonIntraInCont = ViewBindings.findChildViewById(rootView, id);
      if (cosButtonIntraInCont == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only once both buttons are found.
      return new LayoutCosGolBinding((ConstraintLayout) rootView, cosButtonIncepeCumparaturi,
          cosButtonIntraInCont);
    }
    // Example: with cos_button_intra_in_cont missing but the first button present, id was last set
    // to that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
