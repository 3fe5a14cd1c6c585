/*
 * Gives typed access to two image views, a text view and a Material ChipGroup inside the
 * ConstraintLayout root of layout_filter_items. inflate creates the tree, adds it to a parent only
 * when asked, and always ends in bind. bind looks the four children up in a fixed order and fails
 * on the first one that is absent, so an instance exists only when all four were found.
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
import com.google.android.material.chip.ChipGroup;

public final class LayoutFilterItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryItemsArrow;

  @NonNull
  public final ImageView categoryItemsImage;

  @NonNull
  public final TextView categoryItemsName;

  @NonNull
  public final ChipGroup filterChipGroup;

  private LayoutFilterItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryItemsArrow, @NonNull ImageView categoryItemsImage,
      @NonNull TextView categoryItemsName, @NonNull ChipGroup filterChipGroup) {
    this.rootView = rootView;
    this.categoryItemsArrow = categoryItemsArrow;
    this.categoryItemsImage = categoryItemsImage;
    this.categoryItemsName = categoryItemsName;
    this.filterChipGroup = filterChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.category_items_arrow;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself, and returns null if rootView is not a ViewGroup. The result is cast
      // to the variable's type, so a view with this ID but another class throws ClassCastException
      // at this assignment.
      ImageView categoryItemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsArrow == null) {
        break missingId;
      }

      id = R.id.category_items_image;
      ImageView categoryItemsImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsImage == null) {
        break missingId;
      }

      id = R.id.category_items_name;
      TextView categoryItemsName = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsName == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      return new LayoutFilterItemsBinding((ConstraintLayout) rootView, categoryItemsArrow,
          categoryItemsImage, categoryItemsName, filterChipGroup);
    }
    // id keeps the last ID tried. For example, if the arrow, image and name are found but the chip
    // group is not, id equals R.id.filter_chip_group and the message ends in id/filter_chip_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
