/*
 * Wraps one inflated installment billing row whose root is a LinearLayout. The row holds a
 * RelativeLayout, five TextViews, a check ImageView, a divider view and an embedded save-card
 * layout. Both inflate overloads feed bind. bind takes the root itself as one field, finds the
 * remaining eight children by id in a fixed order, then wraps the save-card root in a nested
 * LayoutSaveCardBinding. A missing id stops the chain and throws NullPointerException with the
 * resource name, so a returned binding always has every field filled.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCheckoutBillingMethodRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it without any id lookup.
   */
  @NonNull
  public final LinearLayout BillingRateConstrainArea;

  @NonNull
  public final RelativeLayout checkoutBillingRateLayout;

  @NonNull
  public final TextView checkoutItemsAflaMaimulte;

  @NonNull
  public final ImageView checkoutItemsCheck;

  @NonNull
  public final TextView checkoutItemsDescription;

  @NonNull
  public final TextView checkoutItemsNume;

  @NonNull
  public final TextView checkoutRataLunara;

  @NonNull
  public final TextView checkoutTextNrRate;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View dividerFix;

  /**
   * Nested binding for the save-card part, built by LayoutSaveCardBinding.bind from the view found
   * under layoutSaveCard.
   */
  @NonNull
  public final LayoutSaveCardBinding layoutSaveCard;

  /**
   * Private. The only caller is bind, after every lookup has succeeded.
   */
  private LayoutCheckoutBillingMethodRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BillingRateConstrainArea,
      @NonNull RelativeLayout checkoutBillingRateLayout,
      @NonNull TextView checkoutItemsAflaMaimulte, @NonNull ImageView checkoutItemsCheck,
      @NonNull TextView checkoutItemsDescription, @NonNull TextView checkoutItemsNume,
      @NonNull TextView checkoutRataLunara, @NonNull TextView checkoutTextNrRate,
      @NonNull View dividerFix, @NonNull LayoutSaveCardBinding layoutSaveCard) {
    this.rootView = rootView;
    this.BillingRateConstrainArea = BillingRateConstrainArea;
    this.checkoutBillingRateLayout = checkoutBillingRateLayout;
    this.checkoutItemsAflaMaimulte = checkoutItemsAflaMaimulte;
    this.checkoutItemsCheck = checkoutItemsCheck;
    this.checkoutItemsDescription = checkoutItemsDescription;
    this.checkoutItemsNume = checkoutItemsNume;
    this.checkoutRataLunara = checkoutRataLunara;
    this.checkoutTextNrRate = checkoutTextNrRate;
    this.dividerFix = dividerFix;
    this.layoutSaveCard = layoutSaveCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutBillingMethodRateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutBillingMethodRateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. attachToParent controls the
    // later manual addView, and binding follows either way.
    View root = inflater.inflate(R.layout.layout_checkout_billing_method_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutBillingMethodRateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Taken straight from the root by cast, before any id is assigned, so this field can never
      // be the cause of the missing-id exception. A root that is not a LinearLayout fails here
      // with ClassCastException instead.
      LinearLayout BillingRateConstrainArea = (LinearLayout) rootView;

      // The eight id lookups start here. Each overwrites id first, so a break leaves id at the
      // first child that is missing.
      id = R.id.checkoutBillingRateLayout;
      RelativeLayout checkoutBillingRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingRateLayout == null) {
        break missingId;
      }

      id = R.id.checkoutItemsAflaMaimulte;
      TextView checkoutItemsAflaMaimulte = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsAflaMaimulte == null) {
        break missingId;
      }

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

      id = R.id.checkoutItemsNume;
      TextView checkoutItemsNume = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsNume == null) {
        break missingId;
      }

      id = R.id.checkoutRataLunara;
      TextView checkoutRataLunara = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRataLunara == null) {
        break missingId;
      }

      id = R.id.checkoutTextNrRate;
      TextView checkoutTextNrRate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextNrRate == null) {
        break missingId;
      }

      // The divider is requested as a plain View, so its lookup only needs the id to exist,
      // whatever the view type.
      id = R.id.dividerFix;
      View dividerFix = ViewBindings.findChildViewById(rootView, id);
      if (dividerFix == null) {
        break missingId;
      }

      // The save-card view is looked up last. Any missing plain child is therefore reported before
      // the nested layout is touched.
      id = R.id.layoutSaveCard;
      View layoutSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveCard == null) {
        break missingId;
      }
      // Reached only with a non-null save-card view. The resulting binding is passed to the
      // constructor as is.
      LayoutSaveCardBinding binding_layoutSaveCard = LayoutSaveCardBinding.bind(layoutSaveCard);

      // rootView and BillingRateConstrainArea are given the same object, so both fields point at
      // one LinearLayout.
      return new LayoutCheckoutBillingMethodRateItemBinding((LinearLayout) rootView,
          BillingRateConstrainArea, checkoutBillingRateLayout, checkoutItemsAflaMaimulte,
          checkoutItemsCheck, checkoutItemsDescription, checkoutItemsNume, checkoutRataLunara,
          checkoutTextNrRate, dividerFix, binding_layoutSaveCard);
    }
    // For example, if the first five lookups succeed and checkoutTextNrRate is absent, id holds
    // R.id.checkoutTextNrRate. The divider and save-card lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
