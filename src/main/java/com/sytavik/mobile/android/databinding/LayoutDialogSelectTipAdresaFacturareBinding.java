/*
 * Binds four TextView children of the layout_dialog_select_tip_adresa_facturare layout, under a
 * LinearLayout root, into final fields. inflate creates the views, optionally adds them to a
 * parent and then calls bind; bind can also take a view inflated elsewhere. bind takes the ids in
 * a fixed order, cont_dialog_persoana_fizica, cont_dialog_persoana_juridica,
 * cont_dialog_persoana_ong and cont_dialog_persoana_pfa, and throws a NullPointerException naming
 * the first it cannot find. A returned instance therefore always has all four fields set and holds
 * no other state.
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

public final class LayoutDialogSelectTipAdresaFacturareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contDialogPersoanaFizica;

  @NonNull
  public final TextView contDialogPersoanaJuridica;

  @NonNull
  public final TextView contDialogPersoanaOng;

  @NonNull
  public final TextView contDialogPersoanaPfa;

  /**
   * Private constructor; bind is the only caller, and only after all four lookups succeed.
   */
  private LayoutDialogSelectTipAdresaFacturareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contDialogPersoanaFizica, @NonNull TextView contDialogPersoanaJuridica,
      @NonNull TextView contDialogPersoanaOng, @NonNull TextView contDialogPersoanaPfa) {
    this.rootView = rootView;
    this.contDialogPersoanaFizica = contDialogPersoanaFizica;
    this.contDialogPersoanaJuridica = contDialogPersoanaJuridica;
    this.contDialogPersoanaOng = contDialogPersoanaOng;
    this.contDialogPersoanaPfa = contDialogPersoanaPfa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectTipAdresaFacturareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectTipAdresaFacturareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the attach waits for the check below, which calls addView on
    // parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_select_tip_adresa_facturare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectTipAdresaFacturareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If the first two ids resolve but cont_dialog_persoana_ong does not, id is left as
    // R.id.cont_dialog_persoana_ong and cont_dialog_persoana_pfa is never searched for.
    missingId: {
      id = R.id.cont_dialog_persoana_fizica;
      TextView contDialogPersoanaFizica = ViewBindings.findChildViewById(rootView, id);
      if (contDialogPersoanaFizica == null) {
        break missingId;
      }

      id = R.id.cont_dialog_persoana_juridica;
      TextView contDialogPersoanaJuridica = ViewBindings.findChildViewById(rootView, id);
      if (contDialogPersoanaJuridica == null) {
        break missingId;
      }

      id = R.id.cont_dialog_persoana_ong;
      TextView contDialogPersoanaOng = ViewBindings.findChildViewById(rootView, id);
      if (contDialogPersoanaOng == null) {
        break missingId;
      }

      id = R.id.cont_dialog_persoana_pfa;
      TextView contDialogPersoanaPfa = ViewBindings.findChildViewById(rootView, id);
      if (contDialogPersoanaPfa == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type, even after all
      // four lookups succeed.
      return new LayoutDialogSelectTipAdresaFacturareBinding((LinearLayout) rootView,
          contDialogPersoanaFizica, contDialogPersoanaJuridica, contDialogPersoanaOng,
          contDialogPersoanaPfa);
    }
    // Reached only by a break, so the name comes from the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
