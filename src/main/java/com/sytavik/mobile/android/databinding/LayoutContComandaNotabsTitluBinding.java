/*
 * Gives typed access to the title text view inside the RelativeLayout root of the
 * layout_cont_comanda_notabs_titlu layout. inflate creates the tree and passes it to bind. bind
 * returns an instance holding that one view, or throws a NullPointerException that names the
 * missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContComandaNotabsTitluBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contLayoutTextTitlu;

  private LayoutContComandaNotabsTitluBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contLayoutTextTitlu) {
    this.rootView = rootView;
    this.contLayoutTextTitlu = contLayoutTextTitlu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContComandaNotabsTitluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContComandaNotabsTitluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. Attaching is done through addView
    // afterwards so that bind receives the title's own root.
    View root = inflater.inflate(R.layout.layout_cont_comanda_notabs_titlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContComandaNotabsTitluBinding bind(@NonNull View rootView) {
    // With a single child, a labeled block is not needed, and a missing view throws right here.
    int id = R.id.cont_layout_text_titlu;
    TextView contLayoutTextTitlu = ViewBindings.findChildViewById(rootView, id);
    if (contLayoutTextTitlu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new LayoutContComandaNotabsTitluBinding((RelativeLayout) rootView, contLayoutTextTitlu);
  }
}
