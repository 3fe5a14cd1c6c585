/*
 * Wraps the layout_checkout_text_section layout, whose root must be a LinearLayout, together with
 * its single TextView. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up checkoutSectionName under that root and either returns the holder or throws an
 * exception naming the missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCheckoutTextSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutSectionName;

  private LayoutCheckoutTextSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView checkoutSectionName) {
    this.rootView = rootView;
    this.checkoutSectionName = checkoutSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root, which is what bind needs. The parent still supplies the layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_checkout_text_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutTextSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkoutSectionName;
      TextView checkoutSectionName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LayoutCheckoutTextSectionBinding((LinearLayout) rootView, checkoutSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
