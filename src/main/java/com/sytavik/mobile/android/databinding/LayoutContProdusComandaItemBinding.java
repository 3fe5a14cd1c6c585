/*
 * Binds layout_cont_produs_comanda_item: a root LinearLayout containing an expandable
 * LinearLayout, a TextView, a RecyclerView and an included subtree wrapped in its own
 * LayoutContProdusComandaItemBaseBinding. bind checks the four children in order, then hands the
 * included view to the nested binding's bind, so a returned instance means views at both levels
 * were found. Views of the included part are reached through layoutContProdusComandaItemBase, not
 * through fields on this class.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContProdusComandaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contComandaDetailProdusExpand;

  @NonNull
  public final TextView contComandaDetailProdusTipSuplimentar;

  @NonNull
  public final RecyclerView contComandaProduseInfoSuplimentarRecylerview;

  /**
   * Nested binding whose getRoot() is the view found under id layoutContProdusComandaItemBase
   * inside this root.
   */
  @NonNull
  public final LayoutContProdusComandaItemBaseBinding layoutContProdusComandaItemBase;

  private LayoutContProdusComandaItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contComandaDetailProdusExpand,
      @NonNull TextView contComandaDetailProdusTipSuplimentar,
      @NonNull RecyclerView contComandaProduseInfoSuplimentarRecylerview,
      @NonNull LayoutContProdusComandaItemBaseBinding layoutContProdusComandaItemBase) {
    this.rootView = rootView;
    this.contComandaDetailProdusExpand = contComandaDetailProdusExpand;
    this.contComandaDetailProdusTipSuplimentar = contComandaDetailProdusTipSuplimentar;
    this.contComandaProduseInfoSuplimentarRecylerview = contComandaProduseInfoSuplimentarRecylerview;
    this.layoutContProdusComandaItemBase = layoutContProdusComandaItemBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContProdusComandaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContProdusComandaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root and not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cont_produs_comanda_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContProdusComandaItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cont_comanda_detail_produs_expand;
      LinearLayout contComandaDetailProdusExpand = ViewBindings.findChildViewById(rootView, id);
      if (contComandaDetailProdusExpand == null) {
        break missingId;
      }

      id = R.id.cont_comanda_detail_produs_tip_suplimentar;
      TextView contComandaDetailProdusTipSuplimentar = ViewBindings.findChildViewById(rootView, id);
      if (contComandaDetailProdusTipSuplimentar == null) {
        break missingId;
      }

      id = R.id.cont_comanda_produse_info_suplimentar_recylerview;
      RecyclerView contComandaProduseInfoSuplimentarRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (contComandaProduseInfoSuplimentarRecylerview == null) {
        break missingId;
      }

      id = R.id.layoutContProdusComandaItemBase;
      // Fetched as a plain View: its concrete type and its children are checked only by the nested
      // bind.
      View layoutContProdusComandaItemBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutContProdusComandaItemBase == null) {
        break missingId;
      }
      // If a view inside the include is missing, the nested bind throws its own
      // NullPointerException naming that inner id, and it propagates from here uncaught.
      LayoutContProdusComandaItemBaseBinding binding_layoutContProdusComandaItemBase = LayoutContProdusComandaItemBaseBinding.bind(layoutContProdusComandaItemBase);

      return new LayoutContProdusComandaItemBinding((LinearLayout) rootView,
          contComandaDetailProdusExpand, contComandaDetailProdusTipSuplimentar,
          contComandaProduseInfoSuplimentarRecylerview, binding_layoutContProdusComandaItemBase);
    }
    // Reached only for the four ids checked directly in this method, so this message never names a
    // view of the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
