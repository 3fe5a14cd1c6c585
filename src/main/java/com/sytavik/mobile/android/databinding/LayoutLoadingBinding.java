/*
 * Wraps layout_loading, a ConstraintLayout root holding a RelativeLayout container and a
 * ProgressBar, in a binding with typed fields. Callers get an instance from inflate, or from bind
 * on an existing tree. bind checks both children by ID and throws with the missing ID, so neither
 * field can be null.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerLoading;

  @NonNull
  public final ProgressBar loading;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerLoading, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The container is searched before the progress bar, so if both are missing the message names
    // container_loading. A root that is not a ViewGroup has no children to search and fails at the
    // first lookup.
    missingId: {
      id = R.id.container_loading;
      RelativeLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. A root of another type
      // throws ClassCastException instead of the missing-view message.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, containerLoading, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
