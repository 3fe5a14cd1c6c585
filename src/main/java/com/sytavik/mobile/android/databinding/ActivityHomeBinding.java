/*
 * Binds the activity_home layout: inflate creates the tree, and bind collects its loading include,
 * coordinator and bottom navigation view into the final fields of a new instance. The container
 * field is the root view itself rather than the result of a child lookup, so container and getRoot
 * return the same RelativeLayout. A missing child makes bind throw a NullPointerException naming
 * that ID, so a returned instance always has every field set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching its children.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LayoutLoadingBinding layoutLoadingActiviti;

  @NonNull
  public final CoordinatorLayout mainCoordonativ;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LayoutLoadingBinding layoutLoadingActiviti,
      @NonNull CoordinatorLayout mainCoordonativ, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutLoadingActiviti = layoutLoadingActiviti;
    this.mainCoordonativ = mainCoordonativ;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; attaching happens below by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child can be reported.
      RelativeLayout container = (RelativeLayout) rootView;
      
      id = R.id.layoutLoadingActiviti;
      View layoutLoadingActiviti = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingActiviti == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so a missing include is reported under its own
      // ID.
      LayoutLoadingBinding binding_layoutLoadingActiviti = LayoutLoadingBinding.bind(layoutLoadingActiviti);

      id = R.id.mainCoordonativ;
      CoordinatorLayout mainCoordonativ = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordonativ == null) {
        break missingId;
      }

      // Looked up under R.id.nav_view; the field name drops the underscore, so a search for the
      // field name will not find the layout ID.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, container,
          binding_layoutLoadingActiviti, mainCoordonativ, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
