/*
 * Binds layout_bottom_sheet_locker_item, a ConstraintLayout root holding text views, two
 * LinearLayouts and a plain View, to fifteen public fields. inflate builds the tree and hands its
 * root to bind, which looks up fourteen ids one after another and stops at the first one not
 * found, throwing with that id's resource name. lockerBottomSheetRoot is not looked up: bind takes
 * it from the root itself, so it and getRoot refer to the same object.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutBottomSheetLockerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lockerAddToFavorite;

  @NonNull
  public final TextView lockerAddress;

  @NonNull
  public final TextView lockerAvailable;

  @NonNull
  public final TextView lockerBack;

  @NonNull
  public final LinearLayout lockerBottomSheetLinear;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout lockerBottomSheetRoot;

  @NonNull
  public final TextView lockerDelivery;

  @NonNull
  public final TextView lockerDirections;

  @NonNull
  public final TextView lockerFavorite;

  @NonNull
  public final LinearLayout lockerLinearNotFavorite;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lockerListViewTop;

  @NonNull
  public final TextView lockerName;

  @NonNull
  public final TextView lockerSchedule;

  @NonNull
  public final TextView lockerUseFavorite;

  @NonNull
  public final TextView lockerUseNow;

  /**
   * Parameters follow the field order; bind passes the root twice, once as rootView and once as
   * lockerBottomSheetRoot.
   */
  private LayoutBottomSheetLockerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lockerAddToFavorite, @NonNull TextView lockerAddress,
      @NonNull TextView lockerAvailable, @NonNull TextView lockerBack,
      @NonNull LinearLayout lockerBottomSheetLinear,
      @NonNull ConstraintLayout lockerBottomSheetRoot, @NonNull TextView lockerDelivery,
      @NonNull TextView lockerDirections, @NonNull TextView lockerFavorite,
      @NonNull LinearLayout lockerLinearNotFavorite, @NonNull View lockerListViewTop,
      @NonNull TextView lockerName, @NonNull TextView lockerSchedule,
      @NonNull TextView lockerUseFavorite, @NonNull TextView lockerUseNow) {
    this.rootView = rootView;
    this.lockerAddToFavorite = lockerAddToFavorite;
    this.lockerAddress = lockerAddress;
    this.lockerAvailable = lockerAvailable;
    this.lockerBack = lockerBack;
    this.lockerBottomSheetLinear = lockerBottomSheetLinear;
    this.lockerBottomSheetRoot = lockerBottomSheetRoot;
    this.lockerDelivery = lockerDelivery;
    this.lockerDirections = lockerDirections;
    this.lockerFavorite = lockerFavorite;
    this.lockerLinearNotFavorite = lockerLinearNotFavorite;
    this.lockerListViewTop = lockerListViewTop;
    this.lockerName = lockerName;
    this.lockerSchedule = lockerSchedule;
    this.lockerUseFavorite = lockerUseFavorite;
    this.lockerUseNow = lockerUseNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetLockerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetLockerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true
    // it is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_locker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetLockerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its id before the null test, so a break leaves id at the first missing
    // view; for example, if locker_delivery is absent, id names it and the eight lookups after it
    // never run.
    missingId: {
      TextView lockerAddToFavorite = ViewBindings.findChildViewById(rootView, id = R.id.locker_add_to_favorite);
      if (lockerAddToFavorite == null) {
        break missingId;
      }

      TextView lockerAddress = ViewBindings.findChildViewById(rootView, id = R.id.locker_address);
      if (lockerAddress == null) {
        break missingId;
      }

      TextView lockerAvailable = ViewBindings.findChildViewById(rootView, id = R.id.locker_available);
      if (lockerAvailable == null) {
        break missingId;
      }

      TextView lockerBack = ViewBindings.findChildViewById(rootView, id = R.id.locker_back);
      if (lockerBack == null) {
        break missingId;
      }

      LinearLayout lockerBottomSheetLinear = ViewBindings.findChildViewById(rootView, id = R.id.locker_bottom_sheet_linear);
      if (lockerBottomSheetLinear == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, cast to ConstraintLayout, and a root of
      // another type throws ClassCastException before the later lookups run. id keeps the value of
      // locker_bottom_sheet_linear, which has already been found.
      ConstraintLayout lockerBottomSheetRoot = (ConstraintLayout) rootView;

      TextView lockerDelivery = ViewBindings.findChildViewById(rootView, id = R.id.locker_delivery);
      if (lockerDelivery == null) {
        break missingId;
      }

      TextView lockerDirections = ViewBindings.findChildViewById(rootView, id = R.id.locker_directions);
      if (lockerDirections == null) {
        break missingId;
      }

      TextView lockerFavorite = ViewBindings.findChildViewById(rootView, id = R.id.locker_favorite);
      if (lockerFavorite == null) {
        break missingId;
      }

      LinearLayout lockerLinearNotFavorite = ViewBindings.findChildViewById(rootView, id = R.id.locker_linear_not_favorite);
      if (lockerLinearNotFavorite == null) {
        break missingId;
      }

      // The generic lookup is assigned to View, so any view class under this id is accepted.
      View lockerListViewTop = ViewBindings.findChildViewById(rootView, id = R.id.locker_list_view_top);
      if (lockerListViewTop == null) {
        break missingId;
      }

      TextView lockerName = ViewBindings.findChildViewById(rootView, id = R.id.locker_name);
      if (lockerName == null) {
        break missingId;
      }

      TextView lockerSchedule = ViewBindings.findChildViewById(rootView, id = R.id.locker_schedule);
      if (lockerSchedule == null) {
        break missingId;
      }

      TextView lockerUseFavorite = ViewBindings.findChildViewById(rootView, id = R.id.locker_use_favorite);
      if (lockerUseFavorite == null) {
        break missingId;
      }

      TextView lockerUseNow = ViewBindings.findChildViewById(rootView, id = R.id.locker_use_now);
      if (lockerUseNow == null) {
        break missingId;
      }

      return new LayoutBottomSheetLockerItemBinding((ConstraintLayout) rootView,
          lockerAddToFavorite, lockerAddress, lockerAvailable, lockerBack, lockerBottomSheetLinear,
          lockerBottomSheetRoot, lockerDelivery, lockerDirections, lockerFavorite,
          lockerLinearNotFavorite, lockerListViewTop, lockerName, lockerSchedule, lockerUseFavorite,
          lockerUseNow);
    }
    // Reached only by a break; getResourceName turns the stored id into a name such as
    // package:id/locker_use_now for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
