/*
 * Binds a LinearLayout-rooted layout to three TextViews and a RecyclerView through final fields.
 * inflate builds the layout and passes its root to bind. bind looks up the four children in order
 * and either returns a fully set binding or throws on the first one missing.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutPaymentMethodRateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkouTermenLivCurier;

  @NonNull
  public final TextView checkoutInfoPlata;

  /**
   * Located only. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView checkoutRecyclerModBilRate;

  @NonNull
  public final TextView textViewModalitate;

  private LayoutPaymentMethodRateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkouTermenLivCurier, @NonNull TextView checkoutInfoPlata,
      @NonNull RecyclerView checkoutRecyclerModBilRate, @NonNull TextView textViewModalitate) {
    this.rootView = rootView;
    this.checkouTermenLivCurier = checkouTermenLivCurier;
    this.checkoutInfoPlata = checkoutInfoPlata;
    this.checkoutRecyclerModBilRate = checkoutRecyclerModBilRate;
    this.textViewModalitate = textViewModalitate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand if asked, so bind always receives the
   * layout's own root. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutPaymentMethodRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_method_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast comes after all four lookups, so a missing child is reported before a
   * wrong root type would be. If checkoutRecyclerModBilRate is absent, the first two lookups pass,
   * the third breaks with id at R.id.checkoutRecyclerModBilRate, and textViewModalitate is never
   * searched.
   */
  @NonNull
  public static LayoutPaymentMethodRateListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkouTermenLivCurier;
      TextView checkouTermenLivCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouTermenLivCurier == null) {
        break missingId;
      }

      id = R.id.checkoutInfoPlata;
      TextView checkoutInfoPlata = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoPlata == null) {
        break missingId;
      }

      id = R.id.checkoutRecyclerModBilRate;
      RecyclerView checkoutRecyclerModBilRate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerModBilRate == null) {
        break missingId;
      }

      id = R.id.textViewModalitate;
      TextView textViewModalitate = ViewBindings.findChildViewById(rootView, id);
      if (textViewModalitate == null) {
        break missingId;
      }

      return new LayoutPaymentMethodRateListBinding((LinearLayout) rootView, checkouTermenLivCurier,
          checkoutInfoPlata, checkoutRecyclerModBilRate, textViewModalitate);
    }
    // Reached only after a break. It turns the first missing id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
