/*
 * Gives typed access to six text views and a retry button inside the LinearLayout root of the
 * layout_cont_comanda_detail_info_adresa layout. Either inflate overload creates the tree and
 * passes it to bind, which can also be called directly on a tree built elsewhere. bind looks the
 * seven children up one by one, in the order the fields are declared. It hands them to the private
 * constructor only if none is missing. Because the fields are public and final, callers read and
 * configure the views directly but cannot swap them out.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContComandaDetailInfoAdresaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contComandaInfoAdresa;

  @NonNull
  public final TextView contComandaInfoCatre;

  @NonNull
  public final TextView contComandaInfoModMessage;

  @NonNull
  public final TextView contComandaInfoModPlata;

  @NonNull
  public final TextView contComandaInfoModalitatePlataFix;

  @NonNull
  public final TextView contComandaInfoNumeTelefon;

  @NonNull
  public final Button contComandaRetryPaymentButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its null checks
   * guarantee that every argument here is non-null.
   */
  private LayoutContComandaDetailInfoAdresaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contComandaInfoAdresa, @NonNull TextView contComandaInfoCatre,
      @NonNull TextView contComandaInfoModMessage, @NonNull TextView contComandaInfoModPlata,
      @NonNull TextView contComandaInfoModalitatePlataFix,
      @NonNull TextView contComandaInfoNumeTelefon, @NonNull Button contComandaRetryPaymentButton) {
    this.rootView = rootView;
    this.contComandaInfoAdresa = contComandaInfoAdresa;
    this.contComandaInfoCatre = contComandaInfoCatre;
    this.contComandaInfoModMessage = contComandaInfoModMessage;
    this.contComandaInfoModPlata = contComandaInfoModPlata;
    this.contComandaInfoModalitatePlataFix = contComandaInfoModalitatePlataFix;
    this.contComandaInfoNumeTelefon = contComandaInfoNumeTelefon;
    this.contComandaRetryPaymentButton = contComandaRetryPaymentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContComandaDetailInfoAdresaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContComandaDetailInfoAdresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build matching layout params. Attaching
    // with addView afterwards keeps root pointing at this layout's LinearLayout. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_cont_comanda_detail_info_adresa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContComandaDetailInfoAdresaBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cont_comanda_info_adresa;
      // findChildViewById looks only below rootView, so an id that is set on the root itself would
      // not be found here.
      TextView contComandaInfoAdresa = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoAdresa == null) {
        break missingId;
      }

      id = R.id.cont_comanda_info_catre;
      TextView contComandaInfoCatre = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoCatre == null) {
        break missingId;
      }

      id = R.id.cont_comanda_info_mod_message;
      TextView contComandaInfoModMessage = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoModMessage == null) {
        break missingId;
      }

      id = R.id.cont_comanda_info_mod_plata;
      TextView contComandaInfoModPlata = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoModPlata == null) {
        break missingId;
      }

      id = R.id.cont_comanda_info_modalitate_plata_fix;
      TextView contComandaInfoModalitatePlataFix = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoModalitatePlataFix == null) {
        break missingId;
      }

      id = R.id.cont_comanda_info_nume_telefon;
      TextView contComandaInfoNumeTelefon = ViewBindings.findChildViewById(rootView, id);
      if (contComandaInfoNumeTelefon == null) {
        break missingId;
      }

      id = R.id.cont_comanda_retry_payment_button;
      // The result is cast to Button at this assignment. A non-Button view under this id throws
      // ClassCastException, while an absent view leads to the break.
      Button contComandaRetryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (contComandaRetryPaymentButton == null) {
        break missingId;
      }

      // This runs only when all seven lookups return views. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutContComandaDetailInfoAdresaBinding((LinearLayout) rootView,
          contComandaInfoAdresa, contComandaInfoCatre, contComandaInfoModMessage,
          contComandaInfoModPlata, contComandaInfoModalitatePlataFix, contComandaInfoNumeTelefon,
          contComandaRetryPaymentButton);
    }
    // Because id is reassigned before each lookup, it names the first child that failed. For
    // example, if the retry button is the only absent child, the message ends in
    // id/cont_comanda_retry_payment_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
