/*
 * Gives typed access to the two image views and three text views of the layout_cont_card_items
 * layout. inflate creates the tree and delegates to bind. bind resolves the five children in a
 * fixed order: delete icon, logo, then the three texts. It builds an instance only when all five
 * exist under a ConstraintLayout root. A failed lookup ends in a NullPointerException that names
 * the missing id, so no instance is ever left with a null field.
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

public final class LayoutContCardItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contCardItemsDelete;

  @NonNull
  public final ImageView contCardItemsLogo;

  @NonNull
  public final TextView contCardText;

  @NonNull
  public final TextView contCardTextExpiration;

  @NonNull
  public final TextView contCardTextNume;

  private LayoutContCardItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contCardItemsDelete, @NonNull ImageView contCardItemsLogo,
      @NonNull TextView contCardText, @NonNull TextView contCardTextExpiration,
      @NonNull TextView contCardTextNume) {
    this.rootView = rootView;
    this.contCardItemsDelete = contCardItemsDelete;
    this.contCardItemsLogo = contCardItemsLogo;
    this.contCardText = contCardText;
    this.contCardTextExpiration = contCardTextExpiration;
    this.contCardTextNume = contCardTextNume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContCardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContCardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only borrows the parent's layout params. Attachment is left to
    // addView so that the object passed to bind is the card's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_cont_card_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContCardItemsBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cont_card_items_delete;
      // The generic lookup casts to ImageView at this assignment. If the layout puts a different
      // view type at this id, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ImageView contCardItemsDelete = ViewBindings.findChildViewById(rootView, id);
      if (contCardItemsDelete == null) {
        break missingId;
      }

      id = R.id.cont_card_items_logo;
      ImageView contCardItemsLogo = ViewBindings.findChildViewById(rootView, id);
      if (contCardItemsLogo == null) {
        break missingId;
      }

      id = R.id.cont_card_text;
      TextView contCardText = ViewBindings.findChildViewById(rootView, id);
      if (contCardText == null) {
        break missingId;
      }

      id = R.id.cont_card_text_expiration;
      // Each check reuses the single id variable, so after a break it still names the view that
      // just failed, not one checked earlier.
      TextView contCardTextExpiration = ViewBindings.findChildViewById(rootView, id);
      if (contCardTextExpiration == null) {
        break missingId;
      }

      id = R.id.cont_card_text_nume;
      TextView contCardTextNume = ViewBindings.findChildViewById(rootView, id);
      if (contCardTextNume == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A layout whose root is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutContCardItemsBinding((ConstraintLayout) rootView, contCardItemsDelete,
          contCardItemsLogo, contCardText, contCardTextExpiration, contCardTextNume);
    }
    // The message uses the full resource name. For example, if only the expiration text is absent,
    // the message ends in id/cont_card_text_expiration, because the three earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
