/*
 * Wraps the shop-selection row layout and exposes its five children, three texts and two images,
 * as final fields. Every inflate path ends in bind, which can also wrap a view the caller already
 * has. bind looks the children up by id in a fixed order and throws on the first one it cannot
 * find, so a binding it returns has every field set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutShopsSelectItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutProductVerticalTextNume;

  @NonNull
  public final TextView shopSelectAdresa;

  @NonNull
  public final ImageView shopSelectSytavikLogoSimplu;

  @NonNull
  public final ImageView shopSelectImgArrow;

  @NonNull
  public final TextView shopSelectProgram;

  private LayoutShopsSelectItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutProductVerticalTextNume, @NonNull TextView shopSelectAdresa,
      @NonNull ImageView shopSelectSytavikLogoSimplu, @NonNull ImageView shopSelectImgArrow,
      @NonNull TextView shopSelectProgram) {
    this.rootView = rootView;
    this.layoutProductVerticalTextNume = layoutProductVerticalTextNume;
    this.shopSelectAdresa = shopSelectAdresa;
    this.shopSelectSytavikLogoSimplu = shopSelectSytavikLogoSimplu;
    this.shopSelectImgArrow = shopSelectImgArrow;
    this.shopSelectProgram = shopSelectProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopsSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopsSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, not the parent.
    // The parent still supplies layout params. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_shops_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopsSelectItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its search, so after a break it names the view that failed. For
    // example, if shop_select_adresa is absent, the block exits at the second check and the last
    // three views are never searched.
    missingId: {
      id = R.id.layout_product_vertical_text_nume;
      TextView layoutProductVerticalTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVerticalTextNume == null) {
        break missingId;
      }

      id = R.id.shop_select_adresa;
      TextView shopSelectAdresa = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectAdresa == null) {
        break missingId;
      }

      id = R.id.shop_select_sytavik_logo_simplu;
      ImageView shopSelectSytavikLogoSimplu = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectSytavikLogoSimplu == null) {
        break missingId;
      }

      id = R.id.shop_select_img_arrow;
      ImageView shopSelectImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectImgArrow == null) {
        break missingId;
      }

      id = R.id.shop_select_program;
      TextView shopSelectProgram = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectProgram == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new LayoutShopsSelectItemsBinding((ConstraintLayout) rootView,
          layoutProductVerticalTextNume, shopSelectAdresa, shopSelectSytavikLogoSimplu,
          shopSelectImgArrow, shopSelectProgram);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
