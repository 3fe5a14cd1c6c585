/*
 * Gives typed access to the single text view inside the LinearLayout root of the
 * layout_cont_comanda_items_text_header layout. inflate builds the tree and passes it to bind.
 * bind either returns an instance holding that view or throws a NullPointerException that names
 * the missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContComandaItemsTextHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textComentziFix;

  private LayoutContComandaItemsTextHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textComentziFix) {
    this.rootView = rootView;
    this.textComentziFix = textComentziFix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContComandaItemsTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContComandaItemsTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens through addView so that bind
    // gets the header's own root.
    View root = inflater.inflate(R.layout.layout_cont_comanda_items_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContComandaItemsTextHeaderBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The single check below throws directly with
    // this id.
    int id = R.id.text_comentzi_fix;
    TextView textComentziFix = ViewBindings.findChildViewById(rootView, id);
    if (textComentziFix == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutContComandaItemsTextHeaderBinding((LinearLayout) rootView, textComentziFix);
  }
}
