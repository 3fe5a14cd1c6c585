/*
 * Wraps the views of the layout_save_card tree in one object with a typed final field per required
 * view. inflate builds the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and takes the root itself for checkoutSavedCardsLinear. It builds the binding only
 * once every lookup has returned a view, and the first absent view ends the search as a
 * NullPointerException naming its id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutSaveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View checkoutDividerFix;

  @NonNull
  public final CheckBox checkoutSavedCardCheckboxNewCard;

  @NonNull
  public final CheckBox checkoutSavedCardCheckboxNewCardRadio;

  @NonNull
  public final LinearLayout checkoutSavedCardsExistingCardsLinear;

  @NonNull
  public final LinearLayout checkoutSavedCardsLinear;

  @NonNull
  public final RadioGroup checkoutSavedCardsRadioGroup;

  /**
   * Private, so instances come only from bind, after each child argument has been checked for
   * null.
   */
  private LayoutSaveCardBinding(@NonNull LinearLayout rootView, @NonNull View checkoutDividerFix,
      @NonNull CheckBox checkoutSavedCardCheckboxNewCard,
      @NonNull CheckBox checkoutSavedCardCheckboxNewCardRadio,
      @NonNull LinearLayout checkoutSavedCardsExistingCardsLinear,
      @NonNull LinearLayout checkoutSavedCardsLinear,
      @NonNull RadioGroup checkoutSavedCardsRadioGroup) {
    this.rootView = rootView;
    this.checkoutDividerFix = checkoutDividerFix;
    this.checkoutSavedCardCheckboxNewCard = checkoutSavedCardCheckboxNewCard;
    this.checkoutSavedCardCheckboxNewCardRadio = checkoutSavedCardCheckboxNewCardRadio;
    this.checkoutSavedCardsExistingCardsLinear = checkoutSavedCardsExistingCardsLinear;
    this.checkoutSavedCardsLinear = checkoutSavedCardsLinear;
    this.checkoutSavedCardsRadioGroup = checkoutSavedCardsRadioGroup;
  }

  /**
   * Java's covariant returns let this narrow ViewBinding's View result to LinearLayout, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater parent with attach set to false lets the root take layout params made
    // for parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_save_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed. If
    // checkoutSavedCardCheckboxNewCard is absent, the divider found before it is dropped, id is
    // R.id.checkoutSavedCardCheckboxNewCard, and the three later lookups never run.
    missingId: {
      id = R.id.checkoutDividerFix;
      View checkoutDividerFix = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDividerFix == null) {
        break missingId;
      }

      id = R.id.checkoutSavedCardCheckboxNewCard;
      CheckBox checkoutSavedCardCheckboxNewCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSavedCardCheckboxNewCard == null) {
        break missingId;
      }

      id = R.id.checkoutSavedCardCheckboxNewCardRadio;
      CheckBox checkoutSavedCardCheckboxNewCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSavedCardCheckboxNewCardRadio == null) {
        break missingId;
      }

      id = R.id.checkoutSavedCardsExistingCardsLinear;
      LinearLayout checkoutSavedCardsExistingCardsLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSavedCardsExistingCardsLinear == null) {
        break missingId;
      }

      // Not a lookup: the root is cast to LinearLayout, so this field and getRoot() return the
      // same view, and a root of another type throws ClassCastException here.
      LinearLayout checkoutSavedCardsLinear = (LinearLayout) rootView;

      id = R.id.checkoutSavedCardsRadioGroup;
      RadioGroup checkoutSavedCardsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSavedCardsRadioGroup == null) {
        break missingId;
      }

      return new LayoutSaveCardBinding((LinearLayout) rootView, checkoutDividerFix,
          checkoutSavedCardCheckboxNewCard, checkoutSavedCardCheckboxNewCardRadio,
          checkoutSavedCardsExistingCardsLinear, checkoutSavedCardsLinear,
          checkoutSavedCardsRadioGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
