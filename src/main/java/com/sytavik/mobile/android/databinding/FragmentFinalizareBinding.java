package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentFinalizareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final TextView checkoutAdreseItemsAdresa;

  @NonNull
  public final TextView checkoutAdreseItemsAdresaLiv;

  @NonNull
  public final TextView checkoutAdreseItemsAdresaRid;

  @NonNull
  public final TextView checkoutAdreseItemsNume;

  @NonNull
  public final TextView checkoutAdreseItemsNumeLiv;

  @NonNull
  public final TextView checkoutAdreseItemsNumeModPlata;

  @NonNull
  public final TextView checkoutAdreseItemsNumeRid;

  @NonNull
  public final Button checkoutButtonPassUrmator;

  @NonNull
  public final ImageView checkoutFinalizareItemsCheck;

  @NonNull
  public final TextView checkoutFinalizareItemsCheckError;

  @NonNull
  public final TextView checkoutFinalizareItemsCheckTextFix;

  @NonNull
  public final LinearLayout checkoutFinalizareOtherCost;

  @NonNull
  public final TextView checkoutFixNumeAdrFacClick;

  @NonNull
  public final TextView checkoutFixNumeAdrLivClick;

  @NonNull
  public final TextView checkoutFixNumeMedLivClick;

  @NonNull
  public final TextView checkoutFixNumeModPlataClick;

  @NonNull
  public final LinearLayout checkoutLayoutInfAdrRidTitlu;

  @NonNull
  public final LinearLayout checkoutLayoutInfLivrare;

  @NonNull
  public final TextView checkoutLivrareAltaPlata;

  @NonNull
  public final TextView checkoutLivrareAltaPlata2;

  @NonNull
  public final TextView checkoutPretLivrare;

  @NonNull
  public final TextView checkoutPretLivrareAltaPlata;

  @NonNull
  public final TextView checkoutPretLivrareAltaPlata2;

  @NonNull
  public final TextView checkoutPretSubtotal;

  @NonNull
  public final TextView checkoutPretTotal;

  @NonNull
  public final TextView checkoutSubtotalText;

  @NonNull
  public final EditText checkoutTextObs;

  @NonNull
  public final TextView checkoutTextObsCaractereRamase;

  @NonNull
  public final LinearLayout layoutLineartListProd;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RelativeLayout relativecheckoutLivrareAltaPlata;

  @NonNull
  public final RelativeLayout relativecheckoutLivrareAltaPlata2;

  @NonNull
  public final RelativeLayout rootViewPas4;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFinalizareBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView NestedScrollView, @NonNull TextView checkoutAdreseItemsAdresa, @NonNull TextView checkoutAdreseItemsAdresaLiv, @NonNull TextView checkoutAdreseItemsAdresaRid, @NonNull TextView checkoutAdreseItemsNume, @NonNull TextView checkoutAdreseItemsNumeLiv, @NonNull TextView checkoutAdreseItemsNumeModPlata, @NonNull TextView checkoutAdreseItemsNumeRid, @NonNull Button checkoutButtonPassUrmator, @NonNull ImageView checkoutFinalizareItemsCheck, @NonNull TextView checkoutFinalizareItemsCheckError, @NonNull TextView checkoutFinalizareItemsCheckTextFix, @NonNull LinearLayout checkoutFinalizareOtherCost, @NonNull TextView checkoutFixNumeAdrFacClick, @NonNull TextView checkoutFixNumeAdrLivClick, @NonNull TextView checkoutFixNumeMedLivClick, @NonNull TextView checkoutFixNumeModPlataClick, @NonNull LinearLayout checkoutLayoutInfAdrRidTitlu, @NonNull LinearLayout checkoutLayoutInfLivrare, @NonNull TextView checkoutLivrareAltaPlata, @NonNull TextView checkoutLivrareAltaPlata2, @NonNull TextView checkoutPretLivrare, @NonNull TextView checkoutPretLivrareAltaPlata, @NonNull TextView checkoutPretLivrareAltaPlata2, @NonNull TextView checkoutPretSubtotal, @NonNull TextView checkoutPretTotal, @NonNull TextView checkoutSubtotalText, @NonNull EditText checkoutTextObs, @NonNull TextView checkoutTextObsCaractereRamase, @NonNull LinearLayout layoutLineartListProd, @NonNull LayoutLoadingBinding layoutLoading, @NonNull RelativeLayout relativecheckoutLivrareAltaPlata, @NonNull RelativeLayout relativecheckoutLivrareAltaPlata2, @NonNull RelativeLayout rootViewPas4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.checkoutAdreseItemsAdresa = checkoutAdreseItemsAdresa;
    this.checkoutAdreseItemsAdresaLiv = checkoutAdreseItemsAdresaLiv;
    this.checkoutAdreseItemsAdresaRid = checkoutAdreseItemsAdresaRid;
    this.checkoutAdreseItemsNume = checkoutAdreseItemsNume;
    this.checkoutAdreseItemsNumeLiv = checkoutAdreseItemsNumeLiv;
    this.checkoutAdreseItemsNumeModPlata = checkoutAdreseItemsNumeModPlata;
    this.checkoutAdreseItemsNumeRid = checkoutAdreseItemsNumeRid;
    this.checkoutButtonPassUrmator = checkoutButtonPassUrmator;
    this.checkoutFinalizareItemsCheck = checkoutFinalizareItemsCheck;
    this.checkoutFinalizareItemsCheckError = checkoutFinalizareItemsCheckError;
    this.checkoutFinalizareItemsCheckTextFix = checkoutFinalizareItemsCheckTextFix;
    this.checkoutFinalizareOtherCost = checkoutFinalizareOtherCost;
    this.checkoutFixNumeAdrFacClick = checkoutFixNumeAdrFacClick;
    this.checkoutFixNumeAdrLivClick = checkoutFixNumeAdrLivClick;
    this.checkoutFixNumeMedLivClick = checkoutFixNumeMedLivClick;
    this.checkoutFixNumeModPlataClick = checkoutFixNumeModPlataClick;
    this.checkoutLayoutInfAdrRidTitlu = checkoutLayoutInfAdrRidTitlu;
    this.checkoutLayoutInfLivrare = checkoutLayoutInfLivrare;
    this.checkoutLivrareAltaPlata = checkoutLivrareAltaPlata;
    this.checkoutLivrareAltaPlata2 = checkoutLivrareAltaPlata2;
    this.checkoutPretLivrare = checkoutPretLivrare;
    this.checkoutPretLivrareAltaPlata = checkoutPretLivrareAltaPlata;
    this.checkoutPretLivrareAltaPlata2 = checkoutPretLivrareAltaPlata2;
    this.checkoutPretSubtotal = checkoutPretSubtotal;
    this.checkoutPretTotal = checkoutPretTotal;
    this.checkoutSubtotalText = checkoutSubtotalText;
    this.checkoutTextObs = checkoutTextObs;
    this.checkoutTextObsCaractereRamase = checkoutTextObsCaractereRamase;
    this.layoutLineartListProd = layoutLineartListProd;
    this.layoutLoading = layoutLoading;
    this.relativecheckoutLivrareAltaPlata = relativecheckoutLivrareAltaPlata;
    this.relativecheckoutLivrareAltaPlata2 = relativecheckoutLivrareAltaPlata2;
    this.rootViewPas4 = rootViewPas4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalizareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalizareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finalizare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalizareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NestedScrollView;
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsAdresa;
      TextView checkoutAdreseItemsAdresa = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsAdresa == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsAdresaLiv;
      TextView checkoutAdreseItemsAdresaLiv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsAdresaLiv == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsAdresaRid;
      TextView checkoutAdreseItemsAdresaRid = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsAdresaRid == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsNume;
      TextView checkoutAdreseItemsNume = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsNume == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsNumeLiv;
      TextView checkoutAdreseItemsNumeLiv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsNumeLiv == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsNumeModPlata;
      TextView checkoutAdreseItemsNumeModPlata = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsNumeModPlata == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsNumeRid;
      TextView checkoutAdreseItemsNumeRid = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsNumeRid == null) {
        break missingId;
      }

      id = R.id.checkoutButtonPassUrmator;
      Button checkoutButtonPassUrmator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonPassUrmator == null) {
        break missingId;
      }

      id = R.id.checkoutFinalizareItemsCheck;
      ImageView checkoutFinalizareItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFinalizareItemsCheck == null) {
        break missingId;
      }

      id = R.id.checkoutFinalizareItemsCheckError;
      TextView checkoutFinalizareItemsCheckError = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFinalizareItemsCheckError == null) {
        break missingId;
      }

      id = R.id.checkoutFinalizareItemsCheckTextFix;
      TextView checkoutFinalizareItemsCheckTextFix = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFinalizareItemsCheckTextFix == null) {
        break missingId;
      }

      id = R.id.checkoutFinalizareOtherCost;
      LinearLayout checkoutFinalizareOtherCost = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFinalizareOtherCost == null) {
        break missingId;
      }

      id = R.id.checkoutFixNumeAdrFacClick;
      TextView checkoutFixNumeAdrFacClick = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFixNumeAdrFacClick == null) {
        break missingId;
      }

      id = R.id.checkoutFixNumeAdrLivClick;
      TextView checkoutFixNumeAdrLivClick = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFixNumeAdrLivClick == null) {
        break missingId;
      }

      id = R.id.checkoutFixNumeMedLivClick;
      TextView checkoutFixNumeMedLivClick = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFixNumeMedLivClick == null) {
        break missingId;
      }

      id = R.id.checkoutFixNumeModPlataClick;
      TextView checkoutFixNumeModPlataClick = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFixNumeModPlataClick == null) {
        break missingId;
      }

      id = R.id.checkoutLayoutInfAdrRidTitlu;
      LinearLayout checkoutLayoutInfAdrRidTitlu = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutInfAdrRidTitlu == null) {
        break missingId;
      }

      id = R.id.checkoutLayoutInfLivrare;
      LinearLayout checkoutLayoutInfLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutInfLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutLivrareAltaPlata;
      TextView checkoutLivrareAltaPlata = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrareAltaPlata == null) {
        break missingId;
      }

      id = R.id.checkoutLivrareAltaPlata2;
      TextView checkoutLivrareAltaPlata2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrareAltaPlata2 == null) {
        break missingId;
      }

      id = R.id.checkoutPretLivrare;
      TextView checkoutPretLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutPretLivrareAltaPlata;
      TextView checkoutPretLivrareAltaPlata = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretLivrareAltaPlata == null) {
        break missingId;
      }

      id = R.id.checkoutPretLivrareAltaPlata2;
      TextView checkoutPretLivrareAltaPlata2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretLivrareAltaPlata2 == null) {
        break missingId;
      }

      id = R.id.checkoutPretSubtotal;
      TextView checkoutPretSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretSubtotal == null) {
        break missingId;
      }

      id = R.id.checkoutPretTotal;
      TextView checkoutPretTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretTotal == null) {
        break missingId;
      }

      id = R.id.checkoutSubtotalText;
      TextView checkoutSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSubtotalText == null) {
        break missingId;
      }

      id = R.id.checkoutTextObs;
      EditText checkoutTextObs = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextObs == null) {
        break missingId;
      }

      id = R.id.checkoutTextObsCaractereRamase;
      TextView checkoutTextObsCaractereRamase = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextObsCaractereRamase == null) {
        break missingId;
      }

      id = R.id.layoutLineartListProd;
      LinearLayout layoutLineartListProd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineartListProd == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.relativecheckoutLivrareAltaPlata;
      RelativeLayout relativecheckoutLivrareAltaPlata = ViewBindings.findChildViewById(rootView, id);
      if (relativecheckoutLivrareAltaPlata == null) {
        break missingId;
      }

      id = R.id.relativecheckoutLivrareAltaPlata2;
      RelativeLayout relativecheckoutLivrareAltaPlata2 = ViewBindings.findChildViewById(rootView, id);
      if (relativecheckoutLivrareAltaPlata2 == null) {
        break missingId;
      }

      RelativeLayout rootViewPas4 = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFinalizareBinding((RelativeLayout) rootView, NestedScrollView, checkoutAdreseItemsAdresa, checkoutAdreseItemsAdresaLiv, checkoutAdreseItemsAdresaRid, checkoutAdreseItemsNume, checkoutAdreseItemsNumeLiv, checkoutAdreseItemsNumeModPlata, checkoutAdreseItemsNumeRid, checkoutButtonPassUrmator, checkoutFinalizareItemsCheck, checkoutFinalizareItemsCheckError, checkoutFinalizareItemsCheckTextFix, checkoutFinalizareOtherCost, checkoutFixNumeAdrFacClick, checkoutFixNumeAdrLivClick, checkoutFixNumeMedLivClick, checkoutFixNumeModPlataClick, checkoutLayoutInfAdrRidTitlu, checkoutLayoutInfLivrare, checkoutLivrareAltaPlata, checkoutLivrareAltaPlata2, checkoutPretLivrare, checkoutPretLivrareAltaPlata, checkoutPretLivrareAltaPlata2, checkoutPretSubtotal, checkoutPretTotal, checkoutSubtotalText, checkoutTextObs, checkoutTextObsCaractereRamase, layoutLineartListProd, binding_layoutLoading, relativecheckoutLivrareAltaPlata, relativecheckoutLivrareAltaPlata2, rootViewPas4, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
