/*
 * Binds layout_banner_image_simple, a RelativeLayout root holding one ImageView, pagerImageBanner.
 * inflate builds the tree and calls bind, which looks up that one view and wraps it together with
 * the root.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutBannerImageSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerImageBanner;

  private LayoutBannerImageSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagerImageBanner) {
    this.rootView = rootView;
    this.pagerImageBanner = pagerImageBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImageSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; attaching, when asked, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_image_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImageSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView pagerImageBanner = ViewBindings.findChildViewById(rootView, id = R.id.pagerImageBanner);
      if (pagerImageBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LayoutBannerImageSimpleBinding((RelativeLayout) rootView, pagerImageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
