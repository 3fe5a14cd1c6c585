/*
 * Gives typed access to the six child views of layout_map_marker: an image view and five text
 * views under a ConstraintLayout root. inflate creates the tree, adds it to the parent only when
 * asked, and passes the root to bind. bind searches the children in the order address, close,
 * directions, favorite, name, schedule and stops at the first one missing. The constructor is
 * private and every field is final, so any instance has all six views set for its lifetime.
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

public final class LayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lockerAddress;

  /**
   * The only image view here; the other five locker fields are text views.
   */
  @NonNull
  public final ImageView lockerClose;

  @NonNull
  public final TextView lockerDirections;

  @NonNull
  public final TextView lockerFavorite;

  @NonNull
  public final TextView lockerName;

  @NonNull
  public final TextView lockerSchedule;

  private LayoutMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lockerAddress, @NonNull ImageView lockerClose,
      @NonNull TextView lockerDirections, @NonNull TextView lockerFavorite,
      @NonNull TextView lockerName, @NonNull TextView lockerSchedule) {
    this.rootView = rootView;
    this.lockerAddress = lockerAddress;
    this.lockerClose = lockerClose;
    this.lockerDirections = lockerDirections;
    this.lockerFavorite = lockerFavorite;
    this.lockerName = lockerName;
    this.lockerSchedule = lockerSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching: the root comes back
    // detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order, so a layout lacking both locker_favorite and locker_schedule
    // reports locker_favorite, the earlier one. Adding only that view would then surface
    // locker_schedule on the next bind.
    missingId: {
      id = R.id.locker_address;
      TextView lockerAddress = ViewBindings.findChildViewById(rootView, id);
      if (lockerAddress == null) {
        break missingId;
      }

      id = R.id.locker_close;
      ImageView lockerClose = ViewBindings.findChildViewById(rootView, id);
      if (lockerClose == null) {
        break missingId;
      }

      id = R.id.locker_directions;
      TextView lockerDirections = ViewBindings.findChildViewById(rootView, id);
      if (lockerDirections == null) {
        break missingId;
      }

      id = R.id.locker_favorite;
      TextView lockerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lockerFavorite == null) {
        break missingId;
      }

      id = R.id.locker_name;
      TextView lockerName = ViewBindings.findChildViewById(rootView, id);
      if (lockerName == null) {
        break missingId;
      }

      id = R.id.locker_schedule;
      TextView lockerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lockerSchedule == null) {
        break missingId;
      }

      return new LayoutMapMarkerBinding((ConstraintLayout) rootView, lockerAddress, lockerClose,
          lockerDirections, lockerFavorite, lockerName, lockerSchedule);
    }
    // Resolves the int in id to its package:type/entry name, using the resources of the view being
    // bound, so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
