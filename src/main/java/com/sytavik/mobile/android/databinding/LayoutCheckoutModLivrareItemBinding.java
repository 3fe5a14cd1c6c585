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

public final class LayoutCheckoutModLivrareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkouDescriereLivCurier;

  @NonNull
  public final TextView checkouNumeCurier;

  @NonNull
  public final TextView checkouTermenLivCurier;

  @NonNull
  public final TextView checkoutPretCurier;

  private LayoutCheckoutModLivrareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView checkouDescriereLivCurier, @NonNull TextView checkouNumeCurier, @NonNull TextView checkouTermenLivCurier, @NonNull TextView checkoutPretCurier) {
    this.rootView = rootView;
    this.checkouDescriereLivCurier = checkouDescriereLivCurier;
    this.checkouNumeCurier = checkouNumeCurier;
    this.checkouTermenLivCurier = checkouTermenLivCurier;
    this.checkoutPretCurier = checkoutPretCurier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutModLivrareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutModLivrareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_mod_livrare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutModLivrareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkouDescriereLivCurier;
      TextView checkouDescriereLivCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouDescriereLivCurier == null) {
        break missingId;
      }

      id = R.id.checkouNumeCurier;
      TextView checkouNumeCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouNumeCurier == null) {
        break missingId;
      }

      id = R.id.checkouTermenLivCurier;
      TextView checkouTermenLivCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouTermenLivCurier == null) {
        break missingId;
      }

      id = R.id.checkoutPretCurier;
      TextView checkoutPretCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretCurier == null) {
        break missingId;
      }

      return new LayoutCheckoutModLivrareItemBinding((LinearLayout) rootView, checkouDescriereLivCurier, checkouNumeCurier, checkouTermenLivCurier, checkoutPretCurier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
