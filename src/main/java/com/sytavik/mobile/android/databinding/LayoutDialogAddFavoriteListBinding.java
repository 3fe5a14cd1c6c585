/*
 * Exposes a TextInputEditText, a TextInputLayout and an AppCompatCheckBox from the
 * layout_dialog_add_favorite_list layout, under a LinearLayout root. inflate builds the hierarchy,
 * optionally adds it to a parent and passes it to bind; bind can also take a view inflated
 * elsewhere. bind searches the ids in field order and throws a NullPointerException naming the
 * first absent one, so every field of a returned binding is set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutDialogAddFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dialogEdittextNumeList;

  @NonNull
  public final TextInputLayout dialogEdittextNumeListLayout;

  @NonNull
  public final AppCompatCheckBox dialogPublicCheckbox;

  /**
   * Reachable only from bind, after each of the three lookups returned a view.
   */
  private LayoutDialogAddFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dialogEdittextNumeList,
      @NonNull TextInputLayout dialogEdittextNumeListLayout,
      @NonNull AppCompatCheckBox dialogPublicCheckbox) {
    this.rootView = rootView;
    this.dialogEdittextNumeList = dialogEdittextNumeList;
    this.dialogEdittextNumeListLayout = dialogEdittextNumeListLayout;
    this.dialogPublicCheckbox = dialogPublicCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; the attach is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_add_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddFavoriteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run as edit text, text input layout, check box; when dialog_edittext_nume_list is
    // absent, id stays R.id.dialog_edittext_nume_list and the other two are never searched for.
    missingId: {
      id = R.id.dialog_edittext_nume_list;
      TextInputEditText dialogEdittextNumeList = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdittextNumeList == null) {
        break missingId;
      }

      id = R.id.dialog_edittext_nume_list_layout;
      TextInputLayout dialogEdittextNumeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdittextNumeListLayout == null) {
        break missingId;
      }

      id = R.id.dialog_public_checkbox;
      AppCompatCheckBox dialogPublicCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogPublicCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutDialogAddFavoriteListBinding((LinearLayout) rootView,
          dialogEdittextNumeList, dialogEdittextNumeListLayout, dialogPublicCheckbox);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
