/*
 * Inflates or wraps the fragment_locations_list_dialog_list_dialog layout and exposes its title
 * text, search box, close button, list, empty-data text and included loading layout as typed
 * fields. Both inflate overloads end in bind, which looks up each required child by ID in a fixed
 * order and builds the instance only when every lookup succeeds. The first absent view stops the
 * lookups and is reported by its resource name in a NullPointerException, so a caller gets either
 * a fully populated binding or an exception.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentLocationsListDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contAdreseTextviewTitlu;

  /**
   * Holds a nested binding for the included loading layout rather than a raw View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final ListView list;

  /**
   * Not found by ID: bind casts the root itself into this field, so it refers to the same view
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton shopSelectClose;

  @NonNull
  public final AutoCompleteTextView shopSelectSearch;

  @NonNull
  public final TextView textNoData;

  private FragmentLocationsListDialogListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contAdreseTextviewTitlu, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull ListView list, @NonNull RelativeLayout rootLayout,
      @NonNull ImageButton shopSelectClose, @NonNull AutoCompleteTextView shopSelectSearch,
      @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.contAdreseTextviewTitlu = contAdreseTextviewTitlu;
    this.layoutLoading = layoutLoading;
    this.list = list;
    this.rootLayout = rootLayout;
    this.shopSelectClose = shopSelectClose;
    this.shopSelectSearch = shopSelectSearch;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentLocationsListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so the parent only supplies layout params and the
    // inflated root itself is returned; attaching happens separately below, which keeps bind
    // working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_locations_list_dialog_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes
    // false, so its null parent is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsListDialogListDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each step assigns id before searching; a null result breaks out of the block, skips the
    // constructor and falls through to the exception below.
    missingId: {
      id = R.id.cont_adrese_textview_titlu;
      TextView contAdreseTextviewTitlu = ViewBindings.findChildViewById(rootView, id);
      if (contAdreseTextviewTitlu == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the found container view in the included layout's own binding class.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails with a
      // ClassCastException instead of the missing-ID message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shop_select_close;
      ImageButton shopSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectClose == null) {
        break missingId;
      }

      id = R.id.shop_select_search;
      AutoCompleteTextView shopSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectSearch == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      return new FragmentLocationsListDialogListDialogBinding((RelativeLayout) rootView,
          contAdreseTextviewTitlu, binding_layoutLoading, list, rootLayout, shopSelectClose,
          shopSelectSearch, textNoData);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
