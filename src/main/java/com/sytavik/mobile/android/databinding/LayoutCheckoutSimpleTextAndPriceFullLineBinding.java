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

public final class LayoutCheckoutSimpleTextAndPriceFullLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutLivrare;

  @NonNull
  public final TextView checkoutPretLivrare;

  private LayoutCheckoutSimpleTextAndPriceFullLineBinding(@NonNull LinearLayout rootView, @NonNull TextView checkoutLivrare, @NonNull TextView checkoutPretLivrare) {
    this.rootView = rootView;
    this.checkoutLivrare = checkoutLivrare;
    this.checkoutPretLivrare = checkoutPretLivrare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutSimpleTextAndPriceFullLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutSimpleTextAndPriceFullLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_simple_text_and_price_full_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutSimpleTextAndPriceFullLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkoutLivrare;
      TextView checkoutLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutPretLivrare;
      TextView checkoutPretLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretLivrare == null) {
        break missingId;
      }

      return new LayoutCheckoutSimpleTextAndPriceFullLineBinding((LinearLayout) rootView, checkoutLivrare, checkoutPretLivrare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
