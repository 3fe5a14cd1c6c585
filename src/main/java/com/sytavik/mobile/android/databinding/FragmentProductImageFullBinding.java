/*
 * Inflates or wraps the fragment_product_image_full layout and exposes its dots strip, custom view
 * pager and white toolbar as typed fields. Both inflate overloads hand the root to bind, which
 * searches for the three children by ID in that order and constructs the binding only when all
 * exist. The first missing one aborts the search with a NullPointerException carrying its resource
 * name, so callers never receive a binding with a null field.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.CustomViewPager;

public final class FragmentProductImageFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout that holds the slider dots, typed so callers can add or remove child views on
   * it directly.
   */
  @NonNull
  public final LinearLayout produsSliderDotsFull;

  /**
   * Typed as the app's CustomViewPager class, so the layout must declare that exact class under
   * this ID.
   */
  @NonNull
  public final CustomViewPager produsViewpagerFull;

  @NonNull
  public final Toolbar toolbarWhite;

  private FragmentProductImageFullBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout produsSliderDotsFull,
      @NonNull CustomViewPager produsViewpagerFull, @NonNull Toolbar toolbarWhite) {
    this.rootView = rootView;
    this.produsSliderDotsFull = produsSliderDotsFull;
    this.produsViewpagerFull = produsViewpagerFull;
    this.toolbarWhite = toolbarWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_image_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; after a break it names the view that was missing.
    missingId: {
      id = R.id.produs_slider_dots_full;
      LinearLayout produsSliderDotsFull = ViewBindings.findChildViewById(rootView, id);
      if (produsSliderDotsFull == null) {
        break missingId;
      }

      id = R.id.produs_viewpager_full;
      // findChildViewById is generic, so a view of another class under this ID fails with a
      // ClassCastException at this assignment, not with the missing-ID message.
      CustomViewPager produsViewpagerFull = ViewBindings.findChildViewById(rootView, id);
      if (produsViewpagerFull == null) {
        break missingId;
      }

      id = R.id.toolbar_white;
      Toolbar toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // for the cast.
      return new FragmentProductImageFullBinding((RelativeLayout) rootView, produsSliderDotsFull,
          produsViewpagerFull, toolbarWhite);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
