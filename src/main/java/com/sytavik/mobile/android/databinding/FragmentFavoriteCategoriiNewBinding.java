/*
 * Binds the fragment_favorite_categorii_new layout to a Button, a RecyclerView, a TextView, the
 * included loading layout and a Toolbar. inflate turns the layout into a detached view tree,
 * attaches it to the parent only when asked, and always finishes by calling bind. bind checks the
 * five ids in declaration order. It either returns a binding that holds them or throws, naming the
 * first id it did not find.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentFavoriteCategoriiNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contFovoriteAdaugaLista;

  @NonNull
  public final RecyclerView contFovoriteRecyclerview;

  @NonNull
  public final TextView contFovoriteTextviewTitlu;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path that creates instances, and bind's checks guarantee every
   * field is non-null.
   */
  private FragmentFavoriteCategoriiNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contFovoriteAdaugaLista, @NonNull RecyclerView contFovoriteRecyclerview,
      @NonNull TextView contFovoriteTextviewTitlu, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contFovoriteAdaugaLista = contFovoriteAdaugaLista;
    this.contFovoriteRecyclerview = contFovoriteRecyclerview;
    this.contFovoriteTextviewTitlu = contFovoriteTextviewTitlu;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast once, so this is the same object as the root that
    // inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteCategoriiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteCategoriiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_categorii_new, parent, false);
    // When this is true, parent must be non-null; the view is added with the layout params the
    // inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteCategoriiNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If the button is missing, id still holds R.id.cont_fovorite_adauga_lista when the break
    // leaves the block, and that is the name thrown.
    missingId: {
      id = R.id.cont_fovorite_adauga_lista;
      Button contFovoriteAdaugaLista = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteAdaugaLista == null) {
        break missingId;
      }

      id = R.id.cont_fovorite_recyclerview;
      RecyclerView contFovoriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.cont_fovorite_textview_titlu;
      TextView contFovoriteTextviewTitlu = ViewBindings.findChildViewById(rootView, id);
      if (contFovoriteTextviewTitlu == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // layout_loading is an include, so the View found is wrapped in LayoutLoadingBinding before
      // it is stored.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFavoriteCategoriiNewBinding((RelativeLayout) rootView,
          contFovoriteAdaugaLista, contFovoriteRecyclerview, contFovoriteTextviewTitlu,
          binding_layoutLoading, toolbar);
    }
    // Only reached through a break, so id is the first unresolved lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
