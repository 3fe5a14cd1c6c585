/*
 * Wraps the search-area item layout and exposes its arrow image and name text beside the
 * RelativeLayout root. The inflate methods build the view and pass it to bind. bind resolves both
 * children by id and throws, naming the missing id, if either lookup fails.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutSimpleSearchConfigAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchConfigAreaArrow;

  @NonNull
  public final TextView searchConfigAreaItemsName;

  private LayoutSimpleSearchConfigAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchConfigAreaArrow, @NonNull TextView searchConfigAreaItemsName) {
    this.rootView = rootView;
    this.searchConfigAreaArrow = searchConfigAreaArrow;
    this.searchConfigAreaItemsName = searchConfigAreaItemsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSearchConfigAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSearchConfigAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, which bind needs. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_simple_search_config_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSearchConfigAreaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The arrow is searched first, so if both children are missing the message names only
    // search_config_area_arrow. If only the name text is missing, id has already moved on and
    // names search_config_area_items_name.
    missingId: {
      id = R.id.search_config_area_arrow;
      ImageView searchConfigAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaArrow == null) {
        break missingId;
      }

      id = R.id.search_config_area_items_name;
      TextView searchConfigAreaItemsName = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaItemsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSimpleSearchConfigAreaItemBinding((RelativeLayout) rootView,
          searchConfigAreaArrow, searchConfigAreaItemsName);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
