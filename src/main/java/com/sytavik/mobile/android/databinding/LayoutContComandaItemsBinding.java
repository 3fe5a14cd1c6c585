/*
 * Gives typed access to the eleven views of the layout_cont_comanda_items layout: order text
 * fields, a nested image table, four image views and one text view. inflate creates the tree and
 * defers to bind. bind fetches every child by id directly from the root, in the order the fields
 * are declared. It returns an instance only when all eleven are found. The first absent id ends
 * binding with a NullPointerException that names it, so callers never see a null field.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContComandaItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contDataComanda;

  /**
   * This field is typed AppCompatTextView rather than TextView, so the view under this id must be
   * an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView contIdComanda;

  @NonNull
  public final TextView contModalitatePlataComanda;

  @NonNull
  public final TextView contStatusComanda;

  /**
   * This is a ConstraintLayout nested under the root. It is kept as its own field so that callers
   * can work on the whole image table at once.
   */
  @NonNull
  public final ConstraintLayout contTableImgProduseComandate;

  @NonNull
  public final TextView contTotalComanda;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView text4;

  private LayoutContComandaItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contDataComanda, @NonNull AppCompatTextView contIdComanda,
      @NonNull TextView contModalitatePlataComanda, @NonNull TextView contStatusComanda,
      @NonNull ConstraintLayout contTableImgProduseComandate, @NonNull TextView contTotalComanda,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView text4) {
    this.rootView = rootView;
    this.contDataComanda = contDataComanda;
    this.contIdComanda = contIdComanda;
    this.contModalitatePlataComanda = contModalitatePlataComanda;
    this.contStatusComanda = contStatusComanda;
    this.contTableImgProduseComandate = contTableImgProduseComandate;
    this.contTotalComanda = contTotalComanda;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContComandaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContComandaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params during inflation. The optional addView afterwards
    // attaches the row while root still refers to this layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_cont_comanda_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContComandaItemsBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cont_data_comanda;
      TextView contDataComanda = ViewBindings.findChildViewById(rootView, id);
      if (contDataComanda == null) {
        break missingId;
      }

      id = R.id.cont_id_comanda;
      // The generic lookup casts to AppCompatTextView at this assignment. A plain TextView
      // declared under this id would throw ClassCastException here, not the missing-view
      // exception.
      AppCompatTextView contIdComanda = ViewBindings.findChildViewById(rootView, id);
      if (contIdComanda == null) {
        break missingId;
      }

      id = R.id.cont_modalitate_plata_comanda;
      TextView contModalitatePlataComanda = ViewBindings.findChildViewById(rootView, id);
      if (contModalitatePlataComanda == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda;
      TextView contStatusComanda = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComanda == null) {
        break missingId;
      }

      id = R.id.cont_table_img_produse_comandate;
      ConstraintLayout contTableImgProduseComandate = ViewBindings.findChildViewById(rootView, id);
      if (contTableImgProduseComandate == null) {
        break missingId;
      }

      id = R.id.cont_total_comanda;
      TextView contTotalComanda = ViewBindings.findChildViewById(rootView, id);
      if (contTotalComanda == null) {
        break missingId;
      }

      // img1 to img4 and text4 are searched for from rootView, not from the nested table, so they
      // resolve wherever they sit under the root, inside the table or outside it.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The root is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new LayoutContComandaItemsBinding((ConstraintLayout) rootView, contDataComanda,
          contIdComanda, contModalitatePlataComanda, contStatusComanda,
          contTableImgProduseComandate, contTotalComanda, img1, img2, img3, img4, text4);
    }
    // id holds the child that triggered the break. For example, if everything up to img2 exists
    // but img3 does not, the message ends in id/img3, and img4 and text4 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
