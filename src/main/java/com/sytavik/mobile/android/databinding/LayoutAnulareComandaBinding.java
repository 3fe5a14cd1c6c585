/*
 * Binds the layout_anulare_comanda layout, whose root is a ScrollView, to a button, a close
 * ImageView, a TextView, a TextInputEditText and a ProgressBar. inflate produces the tree and
 * delegates to bind. bind checks the five views in declaration order and either returns a binding
 * holding them or throws naming the first absent id. The fields keep the references found at bind
 * time.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutAnulareComandaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button contComandaAnulareComandaButtonDialog;

  @NonNull
  public final ImageView contDetaliiAnulareClose;

  @NonNull
  public final TextView contDetaliiAnulareComandaNr;

  @NonNull
  public final TextInputEditText contDetaliiAnulareMotiv;

  @NonNull
  public final ProgressBar progresLoading;

  private LayoutAnulareComandaBinding(@NonNull ScrollView rootView,
      @NonNull Button contComandaAnulareComandaButtonDialog,
      @NonNull ImageView contDetaliiAnulareClose, @NonNull TextView contDetaliiAnulareComandaNr,
      @NonNull TextInputEditText contDetaliiAnulareMotiv, @NonNull ProgressBar progresLoading) {
    this.rootView = rootView;
    this.contComandaAnulareComandaButtonDialog = contComandaAnulareComandaButtonDialog;
    this.contDetaliiAnulareClose = contDetaliiAnulareClose;
    this.contDetaliiAnulareComandaNr = contDetaliiAnulareComandaNr;
    this.contDetaliiAnulareMotiv = contDetaliiAnulareMotiv;
    this.progresLoading = progresLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnulareComandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnulareComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned View is the layout root, not parent; parent
    // only shapes its layout params. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_anulare_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnulareComandaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned inside each lookup call, so after a break it holds the id of the view just
    // found missing, and the views after it are not searched.
    missingId: {
      Button contComandaAnulareComandaButtonDialog = ViewBindings.findChildViewById(rootView, id = R.id.cont_comanda_anulare_comanda_button_dialog);
      if (contComandaAnulareComandaButtonDialog == null) {
        break missingId;
      }

      ImageView contDetaliiAnulareClose = ViewBindings.findChildViewById(rootView, id = R.id.cont_detalii_anulare_close);
      if (contDetaliiAnulareClose == null) {
        break missingId;
      }

      TextView contDetaliiAnulareComandaNr = ViewBindings.findChildViewById(rootView, id = R.id.cont_detalii_anulare_comanda_nr);
      if (contDetaliiAnulareComandaNr == null) {
        break missingId;
      }

      // findChildViewById returns a generic type; if the view under this id is of another class,
      // the implicit cast at this assignment throws ClassCastException.
      TextInputEditText contDetaliiAnulareMotiv = ViewBindings.findChildViewById(rootView, id = R.id.cont_detalii_anulare_motiv);
      if (contDetaliiAnulareMotiv == null) {
        break missingId;
      }

      ProgressBar progresLoading = ViewBindings.findChildViewById(rootView, id = R.id.progresLoading);
      if (progresLoading == null) {
        break missingId;
      }

      return new LayoutAnulareComandaBinding((ScrollView) rootView,
          contComandaAnulareComandaButtonDialog, contDetaliiAnulareClose,
          contDetaliiAnulareComandaNr, contDetaliiAnulareMotiv, progresLoading);
    }
    // getResourceName turns the id into its full resource name, of the form
    // package:id/progresLoading when progresLoading is missing, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
