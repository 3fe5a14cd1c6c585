/*
 * Wraps the category-banner layout, whose only bound view is its LinearLayout root. bind performs
 * no child lookups and only null-checks and casts the view.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytavik.mobile.android.R;

public final class LayoutSimpleRelativeForCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSimpleRelativeForCategoryBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleRelativeForCategoryBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleRelativeForCategoryBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_relative_for_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleRelativeForCategoryBannerBinding bind(@NonNull View rootView) {
    // Null is the only failure bind checks. A null view stops here with a message that is just the
    // parameter name, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException instead.
    return new LayoutSimpleRelativeForCategoryBannerBinding((LinearLayout) rootView);
  }
}
