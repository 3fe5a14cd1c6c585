/*
 * Wraps a section with a TabLayout, a RecyclerView and a heading TextView under a RelativeLayout
 * root. bind looks up three children by id and throws, naming the first missing one. Its fourth
 * field is filled from the root itself rather than by a lookup.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutTabsWhitProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout homeCategoryTab2;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout homeCategoryTabContainer2;

  @NonNull
  public final RecyclerView homeCategoryTabRecyclerviewMain;

  @NonNull
  public final TextView homePageTextTipProduse;

  private LayoutTabsWhitProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout homeCategoryTab2, @NonNull RelativeLayout homeCategoryTabContainer2,
      @NonNull RecyclerView homeCategoryTabRecyclerviewMain,
      @NonNull TextView homePageTextTipProduse) {
    this.rootView = rootView;
    this.homeCategoryTab2 = homeCategoryTab2;
    this.homeCategoryTabContainer2 = homeCategoryTabContainer2;
    this.homeCategoryTabRecyclerviewMain = homeCategoryTabRecyclerviewMain;
    this.homePageTextTipProduse = homePageTextTipProduse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabsWhitProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsWhitProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root. With attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_tabs_whit_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabsWhitProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The tab is checked first. For example, if both the tab and the recycler are missing, only
    // home_category_tab2 is named.
    missingId: {
      id = R.id.home_category_tab2;
      TabLayout homeCategoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTab2 == null) {
        break missingId;
      }

      // The root is reused instead of searched, and id is not updated, so a missing-view failure
      // can never name this field.
      RelativeLayout homeCategoryTabContainer2 = (RelativeLayout) rootView;

      id = R.id.home_category_tab_recyclerview_main;
      RecyclerView homeCategoryTabRecyclerviewMain = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTabRecyclerviewMain == null) {
        break missingId;
      }

      id = R.id.home_page_text_tip_produse;
      TextView homePageTextTipProduse = ViewBindings.findChildViewById(rootView, id);
      if (homePageTextTipProduse == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as the container field.
      return new LayoutTabsWhitProductsBinding((RelativeLayout) rootView, homeCategoryTab2,
          homeCategoryTabContainer2, homeCategoryTabRecyclerviewMain, homePageTextTipProduse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
