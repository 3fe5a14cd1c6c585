/*
 * Gives typed access to the checkbox and two text views inside the ConstraintLayout root of
 * layout_filter_attr_items. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by ID and either returns a new instance or throws. The constructor is
 * private, so every instance comes out of bind with all fields set, and its fields never change.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutFilterAttrItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterAttrCheckbox;

  @NonNull
  public final TextView filterAttrItemCount;

  @NonNull
  public final TextView filterAttrName;

  private LayoutFilterAttrItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox filterAttrCheckbox, @NonNull TextView filterAttrItemCount,
      @NonNull TextView filterAttrName) {
    this.rootView = rootView;
    this.filterAttrCheckbox = filterAttrCheckbox;
    this.filterAttrItemCount = filterAttrItemCount;
    this.filterAttrName = filterAttrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAttrItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterAttrItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout params for
    // the root that suit that parent. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_attr_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterAttrItemsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each missing view breaks out of this labelled block with id still holding the ID just
    // searched, so the exception below names that view. Reaching the return means all three views
    // were found.
    missingId: {
      id = R.id.filterAttrCheckbox;
      CheckBox filterAttrCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterAttrCheckbox == null) {
        break missingId;
      }

      id = R.id.filterAttrItemCount;
      TextView filterAttrItemCount = ViewBindings.findChildViewById(rootView, id);
      if (filterAttrItemCount == null) {
        break missingId;
      }

      id = R.id.filterAttrName;
      TextView filterAttrName = ViewBindings.findChildViewById(rootView, id);
      if (filterAttrName == null) {
        break missingId;
      }

      return new LayoutFilterAttrItemsBinding((ConstraintLayout) rootView, filterAttrCheckbox,
          filterAttrItemCount, filterAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
