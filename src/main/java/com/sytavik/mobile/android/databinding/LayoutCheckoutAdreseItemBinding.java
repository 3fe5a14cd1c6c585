/*
 * Wraps one inflated checkout address row: a ConstraintLayout with three TextViews and a check
 * ImageView. inflate produces the view tree and passes it to bind. bind resolves the four ids one
 * after another, stopping at the first miss. It either builds the binding through the private
 * constructor or throws an exception carrying the missing resource name, so callers never see a
 * binding with an absent view.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCheckoutAdreseItemBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is the view to attach or hand to a list
   * holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutAdreseItemsAdresa;

  @NonNull
  public final ImageView checkoutAdreseItemsCheck;

  @NonNull
  public final TextView checkoutAdreseItemsMessage;

  @NonNull
  public final TextView checkoutAdreseItemsNume;

  private LayoutCheckoutAdreseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutAdreseItemsAdresa, @NonNull ImageView checkoutAdreseItemsCheck,
      @NonNull TextView checkoutAdreseItemsMessage, @NonNull TextView checkoutAdreseItemsNume) {
    this.rootView = rootView;
    this.checkoutAdreseItemsAdresa = checkoutAdreseItemsAdresa;
    this.checkoutAdreseItemsCheck = checkoutAdreseItemsCheck;
    this.checkoutAdreseItemsMessage = checkoutAdreseItemsMessage;
    this.checkoutAdreseItemsNume = checkoutAdreseItemsNume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutAdreseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutAdreseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, since attachToRoot is false. When
    // attachToParent is true the root is added by hand, and binding happens in either case.
    View root = inflater.inflate(R.layout.layout_checkout_adrese_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutAdreseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run in a fixed order: address, check, message, then name. Each one that succeeds
    // overwrites id before the next, so at a break id is the first one missing.
    missingId: {
      id = R.id.checkoutAdreseItemsAdresa;
      TextView checkoutAdreseItemsAdresa = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsAdresa == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsCheck;
      ImageView checkoutAdreseItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsCheck == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsMessage;
      TextView checkoutAdreseItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsMessage == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsNume;
      TextView checkoutAdreseItemsNume = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsNume == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutCheckoutAdreseItemBinding((ConstraintLayout) rootView,
          checkoutAdreseItemsAdresa, checkoutAdreseItemsCheck, checkoutAdreseItemsMessage,
          checkoutAdreseItemsNume);
    }
    // For example, with the address and check views present but checkoutAdreseItemsMessage absent,
    // id holds R.id.checkoutAdreseItemsMessage here. The name lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
