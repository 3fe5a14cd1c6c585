package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCheckoutModLivrareItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkouAdditionalInfoCurier;

  @NonNull
  public final TextView checkouDescriereLivCurier;

  @NonNull
  public final TextView checkouInfoCurier;

  @NonNull
  public final LinearLayout checkouLinearServDescPeleti;

  @NonNull
  public final TextView checkouNumeCurier;

  @NonNull
  public final TextView checkouTermenLivCurier;

  @NonNull
  public final ImageView checkoutAdreseItemsCheck;

  @NonNull
  public final TextView checkoutItemsDescriptionAflaMaimulteLiv;

  @NonNull
  public final TextView checkoutPretCurier;

  @NonNull
  public final TextView lockerAddress;

  @NonNull
  public final TextView lockerAvailable;

  @NonNull
  public final TextView lockerChange;

  @NonNull
  public final TextView lockerDirections;

  @NonNull
  public final TextView lockerFavorite;

  @NonNull
  public final TextView lockerIsFavorite;

  @NonNull
  public final LinearLayout lockerLayout;

  @NonNull
  public final TextView lockerName;

  @NonNull
  public final LinearLayout lockerNoFavorite;

  @NonNull
  public final TextView lockerNoLockerSelect;

  @NonNull
  public final TextView lockerSchedule;

  private LayoutCheckoutModLivrareItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView checkouAdditionalInfoCurier, @NonNull TextView checkouDescriereLivCurier, @NonNull TextView checkouInfoCurier, @NonNull LinearLayout checkouLinearServDescPeleti, @NonNull TextView checkouNumeCurier, @NonNull TextView checkouTermenLivCurier, @NonNull ImageView checkoutAdreseItemsCheck, @NonNull TextView checkoutItemsDescriptionAflaMaimulteLiv, @NonNull TextView checkoutPretCurier, @NonNull TextView lockerAddress, @NonNull TextView lockerAvailable, @NonNull TextView lockerChange, @NonNull TextView lockerDirections, @NonNull TextView lockerFavorite, @NonNull TextView lockerIsFavorite, @NonNull LinearLayout lockerLayout, @NonNull TextView lockerName, @NonNull LinearLayout lockerNoFavorite, @NonNull TextView lockerNoLockerSelect, @NonNull TextView lockerSchedule) {
    this.rootView = rootView;
    this.checkouAdditionalInfoCurier = checkouAdditionalInfoCurier;
    this.checkouDescriereLivCurier = checkouDescriereLivCurier;
    this.checkouInfoCurier = checkouInfoCurier;
    this.checkouLinearServDescPeleti = checkouLinearServDescPeleti;
    this.checkouNumeCurier = checkouNumeCurier;
    this.checkouTermenLivCurier = checkouTermenLivCurier;
    this.checkoutAdreseItemsCheck = checkoutAdreseItemsCheck;
    this.checkoutItemsDescriptionAflaMaimulteLiv = checkoutItemsDescriptionAflaMaimulteLiv;
    this.checkoutPretCurier = checkoutPretCurier;
    this.lockerAddress = lockerAddress;
    this.lockerAvailable = lockerAvailable;
    this.lockerChange = lockerChange;
    this.lockerDirections = lockerDirections;
    this.lockerFavorite = lockerFavorite;
    this.lockerIsFavorite = lockerIsFavorite;
    this.lockerLayout = lockerLayout;
    this.lockerName = lockerName;
    this.lockerNoFavorite = lockerNoFavorite;
    this.lockerNoLockerSelect = lockerNoLockerSelect;
    this.lockerSchedule = lockerSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutModLivrareItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutModLivrareItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_mod_livrare_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutModLivrareItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkouAdditionalInfoCurier;
      TextView checkouAdditionalInfoCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouAdditionalInfoCurier == null) {
        break missingId;
      }

      id = R.id.checkouDescriereLivCurier;
      TextView checkouDescriereLivCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouDescriereLivCurier == null) {
        break missingId;
      }

      id = R.id.checkouInfoCurier;
      TextView checkouInfoCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouInfoCurier == null) {
        break missingId;
      }

      id = R.id.checkouLinearServDescPeleti;
      LinearLayout checkouLinearServDescPeleti = ViewBindings.findChildViewById(rootView, id);
      if (checkouLinearServDescPeleti == null) {
        break missingId;
      }

      id = R.id.checkouNumeCurier;
      TextView checkouNumeCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouNumeCurier == null) {
        break missingId;
      }

      id = R.id.checkouTermenLivCurier;
      TextView checkouTermenLivCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkouTermenLivCurier == null) {
        break missingId;
      }

      id = R.id.checkoutAdreseItemsCheck;
      ImageView checkoutAdreseItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdreseItemsCheck == null) {
        break missingId;
      }

      id = R.id.checkoutItemsDescriptionAflaMaimulteLiv;
      TextView checkoutItemsDescriptionAflaMaimulteLiv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemsDescriptionAflaMaimulteLiv == null) {
        break missingId;
      }

      id = R.id.checkoutPretCurier;
      TextView checkoutPretCurier = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretCurier == null) {
        break missingId;
      }

      id = R.id.locker_address;
      TextView lockerAddress = ViewBindings.findChildViewById(rootView, id);
      if (lockerAddress == null) {
        break missingId;
      }

      id = R.id.locker_available;
      TextView lockerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lockerAvailable == null) {
        break missingId;
      }

      id = R.id.lockerChange;
      TextView lockerChange = ViewBindings.findChildViewById(rootView, id);
      if (lockerChange == null) {
        break missingId;
      }

      id = R.id.locker_directions;
      TextView lockerDirections = ViewBindings.findChildViewById(rootView, id);
      if (lockerDirections == null) {
        break missingId;
      }

      id = R.id.locker_favorite;
      TextView lockerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lockerFavorite == null) {
        break missingId;
      }

      id = R.id.lockerIsFavorite;
      TextView lockerIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lockerIsFavorite == null) {
        break missingId;
      }

      id = R.id.lockerLayout;
      LinearLayout lockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockerLayout == null) {
        break missingId;
      }

      id = R.id.locker_name;
      TextView lockerName = ViewBindings.findChildViewById(rootView, id);
      if (lockerName == null) {
        break missingId;
      }

      id = R.id.lockerNoFavorite;
      LinearLayout lockerNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lockerNoFavorite == null) {
        break missingId;
      }

      id = R.id.lockerNoLockerSelect;
      TextView lockerNoLockerSelect = ViewBindings.findChildViewById(rootView, id);
      if (lockerNoLockerSelect == null) {
        break missingId;
      }

      id = R.id.locker_schedule;
      TextView lockerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lockerSchedule == null) {
        break missingId;
      }

      return new LayoutCheckoutModLivrareItem2Binding((LinearLayout) rootView, checkouAdditionalInfoCurier, checkouDescriereLivCurier, checkouInfoCurier, checkouLinearServDescPeleti, checkouNumeCurier, checkouTermenLivCurier, checkoutAdreseItemsCheck, checkoutItemsDescriptionAflaMaimulteLiv, checkoutPretCurier, lockerAddress, lockerAvailable, lockerChange, lockerDirections, lockerFavorite, lockerIsFavorite, lockerLayout, lockerName, lockerNoFavorite, lockerNoLockerSelect, lockerSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
