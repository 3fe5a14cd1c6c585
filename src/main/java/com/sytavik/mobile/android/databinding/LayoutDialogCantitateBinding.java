/*
 * Binds the single EditText of the layout_dialog_cantitate layout under a LinearLayout root. Both
 * inflate methods end in bind, which throws a NullPointerException naming editText_cantitate if
 * that view is absent, so a returned binding always has it set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutDialogCantitateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCantitate;

  /**
   * Private; bind is its only caller and passes a view it has already found.
   */
  private LayoutDialogCantitateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCantitate) {
    this.rootView = rootView;
    this.editTextCantitate = editTextCantitate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCantitateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCantitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_cantitate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCantitateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, a break can only leave id as R.id.editText_cantitate.
    missingId: {
      id = R.id.editText_cantitate;
      EditText editTextCantitate = ViewBindings.findChildViewById(rootView, id);
      if (editTextCantitate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though the EditText was
      // found.
      return new LayoutDialogCantitateBinding((LinearLayout) rootView, editTextCantitate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
