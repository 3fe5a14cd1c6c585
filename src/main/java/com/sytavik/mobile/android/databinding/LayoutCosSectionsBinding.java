/*
 * Gives typed access to the views of the layout_cos_sections layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass a view inflated elsewhere straight to bind. bind looks up sixteen
 * child views by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, so a returned binding always holds every view. After
 * construction the instance only keeps these references and does no further work.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Every field is public and final, so callers read the views directly and cannot reassign them;
 * the binding holds no other state.
 */
public final class LayoutCosSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cosItemsCheck;

  @NonNull
  public final RecyclerView cosRecyclerItems;

  @NonNull
  public final LinearLayout cosSectionAlert;

  @NonNull
  public final TextView cosSectionAlertText;

  @NonNull
  public final LinearLayout cosSectionAlertTransport;

  @NonNull
  public final TextView cosSectionAlertTransportText;

  @NonNull
  public final TextView cosSectionAlertTransportText2;

  @NonNull
  public final LinearLayout cosSectionLinearTotal;

  @NonNull
  public final TextView cosSectionLivrare;

  @NonNull
  public final RelativeLayout cosSectionLivrareRelativ;

  @NonNull
  public final TextView cosSectionName;

  @NonNull
  public final TextView cosSectionPretLivrare;

  @NonNull
  public final TextView cosSectionPretSubtotal;

  @NonNull
  public final TextView cosSectionPretTotal;

  @NonNull
  public final TextView cosSectionSubtotalText;

  @NonNull
  public final TextView cosSectionTotal;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups have
   * returned non-null views; the parameters follow the same order as the fields.
   */
  private LayoutCosSectionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cosItemsCheck,
      @NonNull RecyclerView cosRecyclerItems, @NonNull LinearLayout cosSectionAlert,
      @NonNull TextView cosSectionAlertText, @NonNull LinearLayout cosSectionAlertTransport,
      @NonNull TextView cosSectionAlertTransportText,
      @NonNull TextView cosSectionAlertTransportText2,
      @NonNull LinearLayout cosSectionLinearTotal, @NonNull TextView cosSectionLivrare,
      @NonNull RelativeLayout cosSectionLivrareRelativ, @NonNull TextView cosSectionName,
      @NonNull TextView cosSectionPretLivrare, @NonNull TextView cosSectionPretSubtotal,
      @NonNull TextView cosSectionPretTotal, @NonNull TextView cosSectionSubtotalText,
      @NonNull TextView cosSectionTotal) {
    this.rootView = rootView;
    this.cosItemsCheck = cosItemsCheck;
    this.cosRecyclerItems = cosRecyclerItems;
    this.cosSectionAlert = cosSectionAlert;
    this.cosSectionAlertText = cosSectionAlertText;
    this.cosSectionAlertTransport = cosSectionAlertTransport;
    this.cosSectionAlertTransportText = cosSectionAlertTransportText;
    this.cosSectionAlertTransportText2 = cosSectionAlertTransportText2;
    this.cosSectionLinearTotal = cosSectionLinearTotal;
    this.cosSectionLivrare = cosSectionLivrare;
    this.cosSectionLivrareRelativ = cosSectionLivrareRelativ;
    this.cosSectionName = cosSectionName;
    this.cosSectionPretLivrare = cosSectionPretLivrare;
    this.cosSectionPretSubtotal = cosSectionPretSubtotal;
    this.cosSectionPretTotal = cosSectionPretTotal;
    this.cosSectionSubtotalText = cosSectionSubtotalText;
    this.cosSectionTotal = cosSectionTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind was given, so adding it to or removing it from a hierarchy
    // moves the views the fields point into as well.
    return rootView;
  }

  @NonNull
  public static LayoutCosSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCosSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while leaving the attach to the step below; with a null parent no such params are
    // built.
    View root = inflater.inflate(R.layout.layout_cos_sections, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCosSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so at a break id still names the view just found absent;
    // for example, if cosItemsCheck is found but cos_recycler_items is not, id ends as
    // R.id.cos_recycler_items and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.cosItemsCheck;
      ImageView cosItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (cosItemsCheck == null) {
        break missingId;
      }

      id = R.id.cos_recycler_items;
      RecyclerView cosRecyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (cosRecyclerItems == null) {
        break missingId;
      }

      id = R.id.cos_section_alert;
      LinearLayout cosSectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionAlert == null) {
        break missingId;
      }

      id = R.id.cos_section_alert_text;
      TextView cosSectionAlertText = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionAlertText == null) {
        break missingId;
      }

      id = R.id.cos_section_alert_transport;
      LinearLayout cosSectionAlertTransport = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionAlertTransport == null) {
        break missingId;
      }

      id = R.id.cos_section_alert_transport_text;
      TextView cosSectionAlertTransportText = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionAlertTransportText == null) {
        break missingId;
      }

      id = R.id.cos_section_alert_transport_text2;
      TextView cosSectionAlertTransportText2 = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionAlertTransportText2 == null) {
        break missingId;
      }

      id = R.id.cosSectionLinearTotal;
      LinearLayout cosSectionLinearTotal = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionLinearTotal == null) {
        break missingId;
      }

      id = R.id.cosSectionLivrare;
      TextView cosSectionLivrare = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionLivrare == null) {
        break missingId;
      }

      id = R.id.cosSectionLivrareRelativ;
      RelativeLayout cosSectionLivrareRelativ = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionLivrareRelativ == null) {
        break missingId;
      }

      id = R.id.cos_section_name;
      TextView cosSectionName = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionName == null) {
        break missingId;
      }

      id = R.id.cosSectionPretLivrare;
      TextView cosSectionPretLivrare = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionPretLivrare == null) {
        break missingId;
      }

      id = R.id.cosSectionPretSubtotal;
      TextView cosSectionPretSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionPretSubtotal == null) {
        break missingId;
      }

      id = R.id.cosSectionPretTotal;
      TextView cosSectionPretTotal = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionPretTotal == null) {
        break missingId;
      }

      id = R.id.cosSectionSubtotalText;
      TextView cosSectionSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionSubtotalText == null) {
        break missingId;
      }

      id = R.id.cosSectionTotal;
      TextView cosSectionTotal = ViewBindings.findChildViewById(rootView, id);
      if (cosSectionTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child view was found.
      return new LayoutCosSectionsBinding((LinearLayout) rootView, cosItemsCheck, cosRecyclerItems,
          cosSectionAlert, cosSectionAlertText, cosSectionAlertTransport,
          cosSectionAlertTransportText, cosSectionAlertTransportText2, cosSectionLinearTotal,
          cosSectionLivrare, cosSectionLivrareRelativ, cosSectionName, cosSectionPretLivrare,
          cosSectionPretSubtotal, cosSectionPretTotal, cosSectionSubtotalText, cosSectionTotal);
    }
    // Reached only through a break, and turns the numeric id into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
