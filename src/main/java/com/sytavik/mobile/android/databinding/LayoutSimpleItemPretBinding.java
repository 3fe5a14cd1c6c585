/*
 * Wraps the price-item row layout, whose single required child is a TextView, and returns it from
 * bind after one id lookup. Inflating through either method always ends in that same bind call.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutSimpleItemPretBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCantitateAndNume;

  private LayoutSimpleItemPretBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCantitateAndNume) {
    this.rootView = rootView;
    this.itemCantitateAndNume = itemCantitateAndNume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemPretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemPretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by hand below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_simple_item_pret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemPretBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a failure can only name itemCantitateAndNume.
    missingId: {
      id = R.id.itemCantitateAndNume;
      TextView itemCantitateAndNume = ViewBindings.findChildViewById(rootView, id);
      if (itemCantitateAndNume == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSimpleItemPretBinding((RelativeLayout) rootView, itemCantitateAndNume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
