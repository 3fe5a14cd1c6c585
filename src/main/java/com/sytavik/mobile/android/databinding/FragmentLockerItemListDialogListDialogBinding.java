/*
 * Inflates or wraps the fragment_locker_item_list_dialog_list_dialog layout and exposes its
 * empty-list message, RecyclerView, top view and search field as typed fields. Both inflate
 * overloads end in bind, which checks the four children in a fixed order and constructs the
 * binding only when all are found. The first missing one stops the checks and is named in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentLockerItemListDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lockerEmptyMessage;

  @NonNull
  public final RecyclerView lockerList;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View lockerListViewTop;

  @NonNull
  public final EditText lockerSearch;

  private FragmentLockerItemListDialogListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lockerEmptyMessage, @NonNull RecyclerView lockerList,
      @NonNull View lockerListViewTop, @NonNull EditText lockerSearch) {
    this.rootView = rootView;
    this.lockerEmptyMessage = lockerEmptyMessage;
    this.lockerList = lockerList;
    this.lockerListViewTop = lockerListViewTop;
    this.lockerSearch = lockerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root itself; the optional attach
    // below then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_locker_item_list_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockerItemListDialogListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a lookup breaks out of this block, id names the view
    // that was missing.
    missingId: {
      // The resource name here is lockerEmptyMessage, in camel case unlike the other IDs, so
      // layout changes must keep that exact name.
      id = R.id.lockerEmptyMessage;
      TextView lockerEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lockerEmptyMessage == null) {
        break missingId;
      }

      id = R.id.locker_list;
      RecyclerView lockerList = ViewBindings.findChildViewById(rootView, id);
      if (lockerList == null) {
        break missingId;
      }

      id = R.id.locker_list_view_top;
      View lockerListViewTop = ViewBindings.findChildViewById(rootView, id);
      if (lockerListViewTop == null) {
        break missingId;
      }

      id = R.id.locker_search;
      EditText lockerSearch = ViewBindings.findChildViewById(rootView, id);
      if (lockerSearch == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentLockerItemListDialogListDialogBinding((RelativeLayout) rootView,
          lockerEmptyMessage, lockerList, lockerListViewTop, lockerSearch);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
