/*
 * Binds the activity_shop_select layout, whose root is a CoordinatorLayout, to a FrameLayout and a
 * TextView found by ID. inflate creates the tree, and bind checks shop_select_frame and then
 * text_sytavik, throwing a NullPointerException that names the first one absent; otherwise it
 * returns an instance with both fields set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class ActivityShopSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.shop_select_frame and checked first, so this is the ID reported when both
   * children are absent.
   */
  @NonNull
  public final FrameLayout shopSelectFrame;

  @NonNull
  public final TextView textSytavik;

  private ActivityShopSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout shopSelectFrame, @NonNull TextView textSytavik) {
    this.rootView = rootView;
    this.shopSelectFrame = shopSelectFrame;
    this.textSytavik = textSytavik;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.shop_select_frame;
      FrameLayout shopSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectFrame == null) {
        break missingId;
      }

      id = R.id.text_sytavik;
      TextView textSytavik = ViewBindings.findChildViewById(rootView, id);
      if (textSytavik == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, matching the type that getRoot returns; a root of
      // another type throws ClassCastException here.
      return new ActivityShopSelectBinding((CoordinatorLayout) rootView, shopSelectFrame,
          textSytavik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
