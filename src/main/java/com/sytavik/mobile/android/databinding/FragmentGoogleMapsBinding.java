/*
 * Wraps the view tree inflated from R.layout.fragment_google_maps so callers reach ten child views
 * through typed final fields instead of repeated lookups. Either inflate method builds the tree
 * and passes its root to bind. bind finds each required child by id in a fixed order and wraps
 * three of them in their own binding classes. Only after every lookup succeeds does bind call the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGoogleMapsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object built from the child with id loadingLayout, not that child view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final ConstraintLayout locationConstrainLayout;

  @NonNull
  public final FragmentLockerItemListDialogListDialogBinding lockerBottomSheet;

  @NonNull
  public final LayoutBottomSheetLockerItemBinding lockerBottomSheetLocker;

  @NonNull
  public final FloatingActionButton lockerLocationButton;

  @NonNull
  public final TextView shopSelectJudet;

  @NonNull
  public final TextView shopSelectLocalitate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance and the all-fields-non-null rule holds;
   * the constructor only stores the references it is given.
   */
  private FragmentGoogleMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull ConstraintLayout locationConstrainLayout,
      @NonNull FragmentLockerItemListDialogListDialogBinding lockerBottomSheet,
      @NonNull LayoutBottomSheetLockerItemBinding lockerBottomSheetLocker,
      @NonNull FloatingActionButton lockerLocationButton, @NonNull TextView shopSelectJudet,
      @NonNull TextView shopSelectLocalitate, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.locationConstrainLayout = locationConstrainLayout;
    this.lockerBottomSheet = lockerBottomSheet;
    this.lockerBottomSheetLocker = lockerBottomSheetLocker;
    this.lockerLocationButton = lockerLocationButton;
    this.shopSelectJudet = shopSelectJudet;
    this.shopSelectLocalitate = shopSelectLocalitate;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the XML are not applied
    // and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root instead of the parent; a non-null
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_google_maps, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Example: if
    // locker_bottom_sheet is absent, the first two lookups succeed and the break leaves id equal
    // to R.id.locker_bottom_sheet. The seven later lookups never run.
    missingId: {
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The found child goes straight into the sub-binding's bind, and the field stores that
      // binding.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.locationConstrainLayout;
      ConstraintLayout locationConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationConstrainLayout == null) {
        break missingId;
      }

      id = R.id.locker_bottom_sheet;
      View lockerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lockerBottomSheet == null) {
        break missingId;
      }
      FragmentLockerItemListDialogListDialogBinding binding_lockerBottomSheet = FragmentLockerItemListDialogListDialogBinding.bind(lockerBottomSheet);

      id = R.id.locker_bottom_sheet_locker;
      View lockerBottomSheetLocker = ViewBindings.findChildViewById(rootView, id);
      if (lockerBottomSheetLocker == null) {
        break missingId;
      }
      LayoutBottomSheetLockerItemBinding binding_lockerBottomSheetLocker = LayoutBottomSheetLockerItemBinding.bind(lockerBottomSheetLocker);

      id = R.id.locker_locationButton;
      FloatingActionButton lockerLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (lockerLocationButton == null) {
        break missingId;
      }

      id = R.id.shop_select_judet;
      TextView shopSelectJudet = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectJudet == null) {
        break missingId;
      }

      id = R.id.shop_select_localitate;
      TextView shopSelectLocalitate = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectLocalitate == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws a ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentGoogleMapsBinding((RelativeLayout) rootView, binding_loadingLayout,
          locationConstrainLayout, binding_lockerBottomSheet, binding_lockerBottomSheetLocker,
          lockerLocationButton, shopSelectJudet, shopSelectLocalitate, textView2, textView3,
          toolbar);
    }
    // Converts the id left by the break into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
