/*
 * Binds the layout_setari_notificari tree, whose root is a LinearLayout, into sixteen typed child
 * fields plus the root. The children form four groups: notifInformatiiGenerale,
 * notifLansareCampanie, notifLansareCatalog and notifNoutatiSiOferte. Each group has a
 * LinearLayout, a Titlu TextView and a Descriere TextView, and three groups also have a Swich
 * Switch. One more Switch, LansareCatalogSwich, has no notif prefix. inflate produces the tree and
 * bind looks up all sixteen ids from the root in a fixed order, building the binding only when
 * none is missing and otherwise throwing a NullPointerException naming the first absent id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Every field is public, final and assigned once in the constructor, so a binding's views do not
 * change after bind returns.
 */
public final class LayoutSetariNotificariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with a capital first letter and no notif prefix, unlike the other three Switch fields,
   * and it is the first view bind looks up.
   */
  @NonNull
  public final Switch LansareCatalogSwich;

  @NonNull
  public final LinearLayout notifInformatiiGenerale;

  @NonNull
  public final TextView notifInformatiiGeneraleDescriere;

  @NonNull
  public final Switch notifInformatiiGeneraleSwich;

  @NonNull
  public final TextView notifInformatiiGeneraleTitlu;

  @NonNull
  public final LinearLayout notifLansareCampanie;

  @NonNull
  public final TextView notifLansareCampanieDescriere;

  @NonNull
  public final Switch notifLansareCampanieSwich;

  @NonNull
  public final TextView notifLansareCampanieTitlu;

  /**
   * notifLansareCatalog is the only group with no notif-prefixed Swich field; only its Titlu and
   * Descriere TextViews are bound under its name.
   */
  @NonNull
  public final LinearLayout notifLansareCatalog;

  @NonNull
  public final TextView notifLansareCatalogDescriere;

  @NonNull
  public final TextView notifLansareCatalogTitlu;

  @NonNull
  public final LinearLayout notifNoutatiSiOferte;

  @NonNull
  public final TextView notifNoutatiSiOferteDescriere;

  @NonNull
  public final Switch notifNoutatiSiOferteSwich;

  @NonNull
  public final TextView notifNoutatiSiOferteTitlu;

  /**
   * Takes the root plus sixteen children in the exact order bind passes them. Since many arguments
   * share a type, swapping two of them still compiles but binds the wrong view to a field.
   */
  private LayoutSetariNotificariBinding(@NonNull LinearLayout rootView,
      @NonNull Switch LansareCatalogSwich, @NonNull LinearLayout notifInformatiiGenerale,
      @NonNull TextView notifInformatiiGeneraleDescriere,
      @NonNull Switch notifInformatiiGeneraleSwich, @NonNull TextView notifInformatiiGeneraleTitlu,
      @NonNull LinearLayout notifLansareCampanie,
      @NonNull TextView notifLansareCampanieDescriere,
      @NonNull Switch notifLansareCampanieSwich, @NonNull TextView notifLansareCampanieTitlu,
      @NonNull LinearLayout notifLansareCatalog, @NonNull TextView notifLansareCatalogDescriere,
      @NonNull TextView notifLansareCatalogTitlu, @NonNull LinearLayout notifNoutatiSiOferte,
      @NonNull TextView notifNoutatiSiOferteDescriere, @NonNull Switch notifNoutatiSiOferteSwich,
      @NonNull TextView notifNoutatiSiOferteTitlu) {
    this.rootView = rootView;
    this.LansareCatalogSwich = LansareCatalogSwich;
    this.notifInformatiiGenerale = notifInformatiiGenerale;
    this.notifInformatiiGeneraleDescriere = notifInformatiiGeneraleDescriere;
    this.notifInformatiiGeneraleSwich = notifInformatiiGeneraleSwich;
    this.notifInformatiiGeneraleTitlu = notifInformatiiGeneraleTitlu;
    this.notifLansareCampanie = notifLansareCampanie;
    this.notifLansareCampanieDescriere = notifLansareCampanieDescriere;
    this.notifLansareCampanieSwich = notifLansareCampanieSwich;
    this.notifLansareCampanieTitlu = notifLansareCampanieTitlu;
    this.notifLansareCatalog = notifLansareCatalog;
    this.notifLansareCatalogDescriere = notifLansareCatalogDescriere;
    this.notifLansareCatalogTitlu = notifLansareCatalogTitlu;
    this.notifNoutatiSiOferte = notifNoutatiSiOferte;
    this.notifNoutatiSiOferteDescriere = notifNoutatiSiOferteDescriere;
    this.notifNoutatiSiOferteSwich = notifNoutatiSiOferteSwich;
    this.notifNoutatiSiOferteTitlu = notifNoutatiSiOferteTitlu;
  }

  /**
   * Covariant return narrows ViewBinding's View to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetariNotificariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetariNotificariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches, so the root can take layout params from parent.
    // Attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.layout_setari_notificari, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetariNotificariBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup searches from rootView, not from the group LinearLayout found just before it,
    // so a Titlu, Descriere or Swich view is located the same way wherever it sits below the root.
    missingId: {
      id = R.id.LansareCatalogSwich;
      Switch LansareCatalogSwich = ViewBindings.findChildViewById(rootView, id);
      if (LansareCatalogSwich == null) {
        break missingId;
      }

      id = R.id.notifInformatiiGenerale;
      LinearLayout notifInformatiiGenerale = ViewBindings.findChildViewById(rootView, id);
      if (notifInformatiiGenerale == null) {
        break missingId;
      }

      id = R.id.notifInformatiiGeneraleDescriere;
      TextView notifInformatiiGeneraleDescriere = ViewBindings.findChildViewById(rootView, id);
      if (notifInformatiiGeneraleDescriere == null) {
        break missingId;
      }

      id = R.id.notifInformatiiGeneraleSwich;
      Switch notifInformatiiGeneraleSwich = ViewBindings.findChildViewById(rootView, id);
      if (notifInformatiiGeneraleSwich == null) {
        break missingId;
      }

      id = R.id.notifInformatiiGeneraleTitlu;
      TextView notifInformatiiGeneraleTitlu = ViewBindings.findChildViewById(rootView, id);
      if (notifInformatiiGeneraleTitlu == null) {
        break missingId;
      }

      id = R.id.notifLansareCampanie;
      LinearLayout notifLansareCampanie = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCampanie == null) {
        break missingId;
      }

      id = R.id.notifLansareCampanieDescriere;
      TextView notifLansareCampanieDescriere = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCampanieDescriere == null) {
        break missingId;
      }

      id = R.id.notifLansareCampanieSwich;
      Switch notifLansareCampanieSwich = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCampanieSwich == null) {
        break missingId;
      }

      id = R.id.notifLansareCampanieTitlu;
      TextView notifLansareCampanieTitlu = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCampanieTitlu == null) {
        break missingId;
      }

      id = R.id.notifLansareCatalog;
      LinearLayout notifLansareCatalog = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCatalog == null) {
        break missingId;
      }

      id = R.id.notifLansareCatalogDescriere;
      TextView notifLansareCatalogDescriere = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCatalogDescriere == null) {
        break missingId;
      }

      // With notifLansareCatalogTitlu absent, this twelfth lookup breaks out: the eleven views
      // already found are dropped, id names notifLansareCatalogTitlu, and the four
      // notifNoutatiSiOferte lookups never run, so a second missing view there goes unreported.
      id = R.id.notifLansareCatalogTitlu;
      TextView notifLansareCatalogTitlu = ViewBindings.findChildViewById(rootView, id);
      if (notifLansareCatalogTitlu == null) {
        break missingId;
      }

      id = R.id.notifNoutatiSiOferte;
      LinearLayout notifNoutatiSiOferte = ViewBindings.findChildViewById(rootView, id);
      if (notifNoutatiSiOferte == null) {
        break missingId;
      }

      id = R.id.notifNoutatiSiOferteDescriere;
      TextView notifNoutatiSiOferteDescriere = ViewBindings.findChildViewById(rootView, id);
      if (notifNoutatiSiOferteDescriere == null) {
        break missingId;
      }

      id = R.id.notifNoutatiSiOferteSwich;
      Switch notifNoutatiSiOferteSwich = ViewBindings.findChildViewById(rootView, id);
      if (notifNoutatiSiOferteSwich == null) {
        break missingId;
      }

      id = R.id.notifNoutatiSiOferteTitlu;
      TextView notifNoutatiSiOferteTitlu = ViewBindings.findChildViewById(rootView, id);
      if (notifNoutatiSiOferteTitlu == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups, so a root that is not a
      // LinearLayout throws ClassCastException only when every child was found.
      return new LayoutSetariNotificariBinding((LinearLayout) rootView, LansareCatalogSwich,
          notifInformatiiGenerale, notifInformatiiGeneraleDescriere, notifInformatiiGeneraleSwich,
          notifInformatiiGeneraleTitlu, notifLansareCampanie, notifLansareCampanieDescriere,
          notifLansareCampanieSwich, notifLansareCampanieTitlu, notifLansareCatalog,
          notifLansareCatalogDescriere, notifLansareCatalogTitlu, notifNoutatiSiOferte,
          notifNoutatiSiOferteDescriere, notifNoutatiSiOferteSwich, notifNoutatiSiOferteTitlu);
    }
    // getResourceName turns id, the last one tried, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
