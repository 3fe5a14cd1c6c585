/*
 * Binds the layout_badge layout, whose views are inflated directly into a caller's container, and
 * exposes its single notificationsBadge TextView with that container as root.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadge;

  private LayoutBadgeBinding(@NonNull View rootView, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked even though it is annotated non-null, because the views are added straight
    // into it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_badge, parent);
    // bind receives parent, so getRoot returns the caller's container, not a view created by this
    // inflate.
    return bind(parent);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    TextView notificationsBadge = ViewBindings.findChildViewById(rootView, R.id.notifications_badge);
    if (notificationsBadge == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.notifications_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBadgeBinding(rootView, notificationsBadge);
  }
}
