/*
 * Gives typed access to the delete icon and the two text views of the layout_cont_adrese_items
 * layout. inflate builds the tree and passes it to bind. bind finds each child under the root by
 * id and stops at the first one that is absent; otherwise it wraps all three, together with the
 * root, in a new instance. Fields are final and set only by the private constructor, so an
 * instance keeps the same views for its whole life.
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

public final class LayoutContAdreseItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contAdreseItemsDelete;

  @NonNull
  public final TextView contAdreseTextAdresa;

  @NonNull
  public final TextView contAdreseTextNumeTelefon;

  private LayoutContAdreseItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contAdreseItemsDelete, @NonNull TextView contAdreseTextAdresa,
      @NonNull TextView contAdreseTextNumeTelefon) {
    this.rootView = rootView;
    this.contAdreseItemsDelete = contAdreseItemsDelete;
    this.contAdreseTextAdresa = contAdreseTextAdresa;
    this.contAdreseTextNumeTelefon = contAdreseTextNumeTelefon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContAdreseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContAdreseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done in the next step
    // so that bind receives the inflated root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_cont_adrese_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContAdreseItemsBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cont_adrese_items_delete;
      // The result is cast to ImageView at this assignment. A view of another type under this id
      // therefore throws ClassCastException instead of leading to the break.
      ImageView contAdreseItemsDelete = ViewBindings.findChildViewById(rootView, id);
      if (contAdreseItemsDelete == null) {
        break missingId;
      }

      id = R.id.cont_adrese_text_adresa;
      TextView contAdreseTextAdresa = ViewBindings.findChildViewById(rootView, id);
      if (contAdreseTextAdresa == null) {
        break missingId;
      }

      id = R.id.cont_adrese_text_nume_telefon;
      TextView contAdreseTextNumeTelefon = ViewBindings.findChildViewById(rootView, id);
      if (contAdreseTextNumeTelefon == null) {
        break missingId;
      }

      return new LayoutContAdreseItemsBinding((ConstraintLayout) rootView, contAdreseItemsDelete,
          contAdreseTextAdresa, contAdreseTextNumeTelefon);
    }
    // This line is reached only through a break, so id holds the first absent child in check
    // order: delete icon, then address, then name and phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
