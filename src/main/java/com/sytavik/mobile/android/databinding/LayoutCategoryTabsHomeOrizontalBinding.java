/*
 * Wraps the inflated home category layout, a RelativeLayout with a TabLayout and a ViewPager, and
 * exposes both widgets as fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the two ids in order and either returns a fully populated binding or throws
 * NullPointerException naming the missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytavik.mobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutCategoryTabsHomeOrizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout homeCategoryTab;

  @NonNull
  public final ViewPager homeCategoryViewpager;

  private LayoutCategoryTabsHomeOrizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout homeCategoryTab, @NonNull ViewPager homeCategoryViewpager) {
    this.rootView = rootView;
    this.homeCategoryTab = homeCategoryTab;
    this.homeCategoryViewpager = homeCategoryViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryTabsHomeOrizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryTabsHomeOrizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_category_tabs_home_orizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryTabsHomeOrizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The tab is checked before the pager. So if both are absent, the exception names
    // home_category_tab and the pager is never looked up.
    missingId: {
      id = R.id.home_category_tab;
      TabLayout homeCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTab == null) {
        break missingId;
      }

      id = R.id.home_category_viewpager;
      ViewPager homeCategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryViewpager == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a RelativeLayout for this cast to pass.
      return new LayoutCategoryTabsHomeOrizontalBinding((RelativeLayout) rootView, homeCategoryTab,
          homeCategoryViewpager);
    }
    // Converts the numeric id still held from the failed step into its resource name, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
