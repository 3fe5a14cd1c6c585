/*
 * Holds typed references to the views of the fragment_abonari resource, including a nested binding
 * for the included loading layout. inflate builds the tree from R.layout.fragment_abonari and
 * hands its root to bind, which looks up ten ids in a fixed order. bind then casts the root to
 * RelativeLayout and fills the final fields through the private constructor. Any absent id stops
 * bind with an exception naming that id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentAbonariBinding implements ViewBinding {
  /**
   * Root of the tree, reached only through getRoot; bind casts the root view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout abonareLinearTextNews;

  @NonNull
  public final LinearLayout abonareLinearTextNot;

  @NonNull
  public final Switch abonareSwichNews;

  @NonNull
  public final Switch abonareSwichNot;

  @NonNull
  public final TextView abonariNewsDescriere;

  @NonNull
  public final TextView abonariNewsTitlu;

  @NonNull
  public final TextView abonariNotDescriere;

  @NonNull
  public final TextView abonariNotTitlu;

  /**
   * Typed as a nested binding rather than a View, built by LayoutLoadingBinding.bind from the view
   * found under R.id.loadingLayout, so callers reach the included layout through it.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private FragmentAbonariBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout abonareLinearTextNews, @NonNull LinearLayout abonareLinearTextNot,
      @NonNull Switch abonareSwichNews, @NonNull Switch abonareSwichNot,
      @NonNull TextView abonariNewsDescriere, @NonNull TextView abonariNewsTitlu,
      @NonNull TextView abonariNotDescriere, @NonNull TextView abonariNotTitlu,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abonareLinearTextNews = abonareLinearTextNews;
    this.abonareLinearTextNot = abonareLinearTextNot;
    this.abonareSwichNews = abonareSwichNews;
    this.abonareSwichNot = abonareSwichNot;
    this.abonariNewsDescriere = abonariNewsDescriere;
    this.abonariNewsTitlu = abonariNewsTitlu;
    this.abonariNotDescriere = abonariNotDescriere;
    this.abonariNotTitlu = abonariNotTitlu;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no LayoutParams from a container.
   */
  @NonNull
  public static FragmentAbonariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbonariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams, while attaching is left to
    // the explicit addView, which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_abonari, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbonariBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the first view not found.
    int id;
    // Checks run top to bottom and stop at the first null, so only one missing id is ever reported
    // even if several are absent.
    missingId: {
      id = R.id.abonareLinearTextNews;
      LinearLayout abonareLinearTextNews = ViewBindings.findChildViewById(rootView, id);
      if (abonareLinearTextNews == null) {
        break missingId;
      }

      id = R.id.abonareLinearTextNot;
      LinearLayout abonareLinearTextNot = ViewBindings.findChildViewById(rootView, id);
      if (abonareLinearTextNot == null) {
        break missingId;
      }

      id = R.id.abonareSwichNews;
      Switch abonareSwichNews = ViewBindings.findChildViewById(rootView, id);
      if (abonareSwichNews == null) {
        break missingId;
      }

      id = R.id.abonareSwichNot;
      Switch abonareSwichNot = ViewBindings.findChildViewById(rootView, id);
      if (abonareSwichNot == null) {
        break missingId;
      }

      id = R.id.abonariNewsDescriere;
      TextView abonariNewsDescriere = ViewBindings.findChildViewById(rootView, id);
      if (abonariNewsDescriere == null) {
        break missingId;
      }

      id = R.id.abonariNewsTitlu;
      TextView abonariNewsTitlu = ViewBindings.findChildViewById(rootView, id);
      if (abonariNewsTitlu == null) {
        break missingId;
      }

      id = R.id.abonariNotDescriere;
      TextView abonariNotDescriere = ViewBindings.findChildViewById(rootView, id);
      if (abonariNotDescriere == null) {
        break missingId;
      }

      id = R.id.abonariNotTitlu;
      TextView abonariNotTitlu = ViewBindings.findChildViewById(rootView, id);
      if (abonariNotTitlu == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The included layout is first found as a plain View and null-checked here, then wrapped
      // into its own binding before the toolbar lookup runs.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentAbonariBinding((RelativeLayout) rootView, abonareLinearTextNews,
          abonareLinearTextNot, abonareSwichNews, abonareSwichNot, abonariNewsDescriere,
          abonariNewsTitlu, abonariNotDescriere, abonariNotTitlu, binding_loadingLayout, toolbar);
    }
    // Converts the numeric id into its resource name for the message; absence is signalled by
    // NullPointerException, never by a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
