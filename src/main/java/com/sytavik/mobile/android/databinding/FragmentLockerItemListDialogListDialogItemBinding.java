/*
 * Inflates or wraps one row of the fragment_locker_item_list_dialog_list_dialog_item layout and
 * exposes its address text, favourite image and name text as typed fields on a ConstraintLayout
 * root. The inflate overloads create the view and hand it to bind, which finds each of the three
 * children by ID in order. A missing child ends the search and raises a NullPointerException
 * naming that ID, so a returned binding always has all three views.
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

public final class FragmentLockerItemListDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lockerAddress;

  /**
   * An ImageView, so changing the layout's favourite view to an unrelated type would fail at the
   * assignment inside bind.
   */
  @NonNull
  public final ImageView lockerFavorite;

  @NonNull
  public final TextView lockerName;

  private FragmentLockerItemListDialogListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lockerAddress, @NonNull ImageView lockerFavorite,
      @NonNull TextView lockerName) {
    this.rootView = rootView;
    this.lockerAddress = lockerAddress;
    this.lockerFavorite = lockerFavorite;
    this.lockerName = lockerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root itself is returned; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_locker_item_list_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, favourite, name; id keeps the last ID tried, which after a
    // break is the one not found.
    missingId: {
      id = R.id.locker_address;
      TextView lockerAddress = ViewBindings.findChildViewById(rootView, id);
      if (lockerAddress == null) {
        break missingId;
      }

      id = R.id.locker_favorite;
      ImageView lockerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lockerFavorite == null) {
        break missingId;
      }

      id = R.id.locker_name;
      TextView lockerName = ViewBindings.findChildViewById(rootView, id);
      if (lockerName == null) {
        break missingId;
      }

      // Only reached once all three lookups are non-null; the root must be a ConstraintLayout or
      // this cast throws.
      return new FragmentLockerItemListDialogListDialogItemBinding((ConstraintLayout) rootView,
          lockerAddress, lockerFavorite, lockerName);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
