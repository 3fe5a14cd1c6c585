/*
 * Binds an ImageView and two TextViews of the layout_favorite_cat_items layout under a
 * LinearLayout root. inflate builds the views and hands them to bind, which can also take a view
 * inflated elsewhere. bind looks up category_items_arrow, favorite_items_numar and
 * fovarite_items_name in that order and throws a NullPointerException naming the first absent id,
 * so a returned binding has all three fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutFavoriteCatItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryItemsArrow;

  @NonNull
  public final TextView favoriteItemsNumar;

  /**
   * The field name follows the id fovarite_items_name exactly as spelled in the layout.
   */
  @NonNull
  public final TextView fovariteItemsName;

  /**
   * Private; only bind calls it, once all three views were found.
   */
  private LayoutFavoriteCatItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryItemsArrow, @NonNull TextView favoriteItemsNumar,
      @NonNull TextView fovariteItemsName) {
    this.rootView = rootView;
    this.categoryItemsArrow = categoryItemsArrow;
    this.favoriteItemsNumar = favoriteItemsNumar;
    this.fovariteItemsName = fovariteItemsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteCatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteCatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; the attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_favorite_cat_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteCatItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If category_items_arrow and favorite_items_numar are found but fovarite_items_name is not,
    // id ends as R.id.fovarite_items_name and the constructor is never reached.
    missingId: {
      id = R.id.category_items_arrow;
      ImageView categoryItemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsArrow == null) {
        break missingId;
      }

      id = R.id.favorite_items_numar;
      TextView favoriteItemsNumar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemsNumar == null) {
        break missingId;
      }

      id = R.id.fovarite_items_name;
      TextView fovariteItemsName = ViewBindings.findChildViewById(rootView, id);
      if (fovariteItemsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutFavoriteCatItemsBinding((LinearLayout) rootView, categoryItemsArrow,
          favoriteItemsNumar, fovariteItemsName);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
