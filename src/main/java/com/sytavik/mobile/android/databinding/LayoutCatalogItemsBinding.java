/*
 * Wraps one inflated catalog item row, a ConstraintLayout holding two ImageViews and a TextView,
 * and exposes those views as public fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws naming the first absent id,
 * so any instance that exists holds all three views.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCatalogItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryItemsArrow;

  @NonNull
  public final ImageView categoryItemsImg;

  @NonNull
  public final TextView categoryItemsName;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * returned non-null.
   */
  private LayoutCatalogItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryItemsArrow, @NonNull ImageView categoryItemsImg,
      @NonNull TextView categoryItemsName) {
    this.rootView = rootView;
    this.categoryItemsArrow = categoryItemsArrow;
    this.categoryItemsImg = categoryItemsImg;
    this.categoryItemsName = categoryItemsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachment refused, so it only supplies layout
   * parameters for the root. When attachToParent is true, the root is added to the parent
   * afterwards, before binding.
   */
  @NonNull
  public static LayoutCatalogItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catalog_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.category_items_arrow;
      ImageView categoryItemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsArrow == null) {
        break missingId;
      }

      id = R.id.category_items_img;
      ImageView categoryItemsImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsImg == null) {
        break missingId;
      }

      id = R.id.category_items_name;
      TextView categoryItemsName = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and would throw
      // ClassCastException otherwise.
      return new LayoutCatalogItemsBinding((ConstraintLayout) rootView, categoryItemsArrow,
          categoryItemsImg, categoryItemsName);
    }
    // For example, if category_items_arrow is found but category_items_img is not, id holds
    // R.id.category_items_img here, and getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
