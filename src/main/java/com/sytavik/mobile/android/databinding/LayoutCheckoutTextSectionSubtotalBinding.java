/*
 * Holds the LinearLayout root of layout_checkout_text_section_subtotal and its
 * checkoutSectionSubTotal TextView. The one-argument inflate returns an unattached root, and the
 * three-argument form can add the root to parent. Both hand the root to bind. bind builds the
 * holder only when the TextView is found; otherwise it throws a NullPointerException that names
 * the id.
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

public final class LayoutCheckoutTextSectionSubtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutSectionSubTotal;

  private LayoutCheckoutTextSectionSubtotalBinding(@NonNull LinearLayout rootView, @NonNull TextView checkoutSectionSubTotal) {
    this.rootView = rootView;
    this.checkoutSectionSubTotal = checkoutSectionSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutTextSectionSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutTextSectionSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_text_section_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutTextSectionSubtotalBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block lets the code jump past the return. id still holds
    // the id that was not found. The code after the block turns that id into its resource name for
    // the exception message.
    missingId: {
      id = R.id.checkoutSectionSubTotal;
      TextView checkoutSectionSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionSubTotal == null) {
        break missingId;
      }

      return new LayoutCheckoutTextSectionSubtotalBinding((LinearLayout) rootView, checkoutSectionSubTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
