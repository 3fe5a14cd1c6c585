/*
 * Wraps one inflated billing method row, a ConstraintLayout with a check ImageView, three
 * TextViews and an embedded save-card layout. inflate creates the tree and passes it to bind. bind
 * finds the four plain views by id, then finds the save-card root and wraps it in its own
 * LayoutSaveCardBinding. A row binding therefore contains a nested binding, and both are built in
 * the same bind call. Any missing id ends in a NullPointerException that carries the resource
 * name.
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

public final class LayoutCheckoutBillingMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutItemsCheck;

  @NonNull
  public final TextView checkoutItemsDescription;

  @NonNull
  public final TextView checkoutItemsDescriptionAflaMaimulte;

  @NonNull
  public final TextView checkoutItemsNume;

  /**
   * A nested binding rather than a View, so callers reach the save-card widgets through this
   * field's own fields instead of looking them up again.
   */
  @NonNull
  public final LayoutSaveCardBinding layoutSaveCard;

  /**
   * Private, so every instance comes from bind with all five parts present.
   */
  private LayoutCheckoutBillingMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutItemsCheck, @NonNull TextView checkoutItemsDescription,
      @NonNull TextView checkoutItemsDescriptionAflaMaimulte, @NonNull TextView checkoutItemsNume,
      @NonNull LayoutSaveCardBinding layoutSaveCard) {
    this.rootView = rootView;
    this.checkoutItemsCheck = checkoutItemsCheck;
    this.checkoutItemsDescription = checkoutItemsDescription;
    this.checkoutItemsDescriptionAflaMaimulte = checkoutItemsDescriptionAflaMaimulte;
    this.checkoutItemsNume = checkoutItemsNume;
    this.layoutSaveCard = layoutSaveCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutBillingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutBillingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is deferred to the explicit addView below, and bind runs whether or
    // not the root was attached.
    View root = inflater.inflate(R.layout.layout_checkout_billing_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutBillingMethodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.checkoutItemsCheck;
      ImageView checkoutItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsCheck == null) {
        break missingId;
      }

      id = R.id.checkoutItemsDescription;
      TextView checkoutItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsDescription == null) {
        break missingId;
      }

      id = R.id.checkoutItemsDescriptionAflaMaimulte;
      TextView checkoutItemsDescriptionAflaMaimulte = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsDescriptionAflaMaimulte == null) {
        break missingId;
      }

      id = R.id.checkoutItemsNume;
      TextView checkoutItemsNume = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsNume == null) {
        break missingId;
      }

      // The save-card view is checked last, so a missing plain view is reported before the nested
      // layout is ever examined.
      id = R.id.layoutSaveCard;
      // Fetched as a plain View, because its contents are resolved by LayoutSaveCardBinding rather
      // than by this class.
      View layoutSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveCard == null) {
        break missingId;
      }
      // The null check above guarantees a non-null view is passed to the nested binding. Any
      // lookup that binding does happens only after all four plain views were found.
      LayoutSaveCardBinding binding_layoutSaveCard = LayoutSaveCardBinding.bind(layoutSaveCard);

      // The cast requires the inflated root to be a ConstraintLayout. The nested binding is stored
      // as built.
      return new LayoutCheckoutBillingMethodItemBinding((ConstraintLayout) rootView, checkoutItemsCheck,
          checkoutItemsDescription, checkoutItemsDescriptionAflaMaimulte, checkoutItemsNume,
          binding_layoutSaveCard);
    }
    // For example, if all four plain views exist but layoutSaveCard does not, id holds
    // R.id.layoutSaveCard and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
