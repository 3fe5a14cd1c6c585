/*
 * Wraps an inflated view tree in an object whose final fields hold typed references to thirteen
 * child views, so callers need no ID lookups of their own. The inflate methods inflate the
 * abonare_news_guest_fragment layout and hand its root to bind. bind looks up every required child
 * by ID in a fixed order, wraps the included loading view in its own LayoutLoadingBinding, and
 * only then calls the private constructor. A missing view aborts with a NullPointerException that
 * names it, so an instance exists only when every field is non-null. getRoot returns the root
 * RelativeLayout so it can be placed on screen.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final, and built only through bind because the constructor is private: callers get either a
 * fully populated instance or an exception.
 */
public final class AbonareNewsGuestFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button homePageNewslaterAbomareButton;

  @NonNull
  public final TextInputEditText homePageNewslaterEmail;

  @NonNull
  public final TextInputLayout homePageNewslaterEmaillayout;

  @NonNull
  public final LinearLayout homePageNewslaterLayout;

  @NonNull
  public final TextInputEditText homePageNewslaterNume;

  @NonNull
  public final TextInputLayout homePageNewslaterNumelayout;

  @NonNull
  public final RelativeLayout homePageNewslaterPolSytavikRelativelayout;

  /**
   * Holds a nested binding rather than a raw View: bind wraps the view found under
   * R.id.layoutLoading with LayoutLoadingBinding.bind, so its children are also reached as typed
   * fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final NestedScrollView newsNestedscroolview;

  @NonNull
  public final ImageView opinieComentItemsCheck;

  @NonNull
  public final TextView opinieComentItemsCheckError;

  @NonNull
  public final TextView opinieComentItemsCheckTextFix;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns fields; bind is its sole caller and has already checked every argument for null.
   */
  private AbonareNewsGuestFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button homePageNewslaterAbomareButton,
      @NonNull TextInputEditText homePageNewslaterEmail,
      @NonNull TextInputLayout homePageNewslaterEmaillayout,
      @NonNull LinearLayout homePageNewslaterLayout,
      @NonNull TextInputEditText homePageNewslaterNume,
      @NonNull TextInputLayout homePageNewslaterNumelayout,
      @NonNull RelativeLayout homePageNewslaterPolSytavikRelativelayout,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull NestedScrollView newsNestedscroolview,
      @NonNull ImageView opinieComentItemsCheck, @NonNull TextView opinieComentItemsCheckError,
      @NonNull TextView opinieComentItemsCheckTextFix, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.homePageNewslaterAbomareButton = homePageNewslaterAbomareButton;
    this.homePageNewslaterEmail = homePageNewslaterEmail;
    this.homePageNewslaterEmaillayout = homePageNewslaterEmaillayout;
    this.homePageNewslaterLayout = homePageNewslaterLayout;
    this.homePageNewslaterNume = homePageNewslaterNume;
    this.homePageNewslaterNumelayout = homePageNewslaterNumelayout;
    this.homePageNewslaterPolSytavikRelativelayout = homePageNewslaterPolSytavikRelativelayout;
    this.layoutLoading = layoutLoading;
    this.newsNestedscroolview = newsNestedscroolview;
    this.opinieComentItemsCheck = opinieComentItemsCheck;
    this.opinieComentItemsCheckError = opinieComentItemsCheckError;
    this.opinieComentItemsCheckTextFix = opinieComentItemsCheckTextFix;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AbonareNewsGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbonareNewsGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not parent, which is what bind needs; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.abonare_news_guest_fragment, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout, not only one made by inflate; every
   * child lookup goes through ViewBindings.findChildViewById under rootView.
   */
  @NonNull
  public static AbonareNewsGuestFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The labelled block is a jump target: each failed lookup breaks out with id still holding the
    // ID just tried, and the code after the block turns it into the error. The order of checks
    // decides which ID is reported; for example, with both the email field and the toolbar absent,
    // the email ID is named because it is looked up first.
    missingId: {
      id = R.id.homePageNewslaterAbomareButton;
      Button homePageNewslaterAbomareButton = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterAbomareButton == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterEmail;
      TextInputEditText homePageNewslaterEmail = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterEmail == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterEmaillayout;
      TextInputLayout homePageNewslaterEmaillayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterEmaillayout == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterLayout;
      LinearLayout homePageNewslaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterLayout == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterNume;
      TextInputEditText homePageNewslaterNume = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterNume == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterNumelayout;
      TextInputLayout homePageNewslaterNumelayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterNumelayout == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterPolSytavikRelativelayout;
      RelativeLayout homePageNewslaterPolSytavikRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterPolSytavikRelativelayout == null) {
        break missingId;
      }

      // The included loading layout is found as a plain View and wrapped afterwards; the null
      // check comes before LayoutLoadingBinding.bind so a missing include is reported under this
      // ID.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.newsNestedscroolview;
      NestedScrollView newsNestedscroolview = ViewBindings.findChildViewById(rootView, id);
      if (newsNestedscroolview == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheck;
      ImageView opinieComentItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheck == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheckError;
      TextView opinieComentItemsCheckError = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheckError == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheckTextFix;
      TextView opinieComentItemsCheckTextFix = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheckTextFix == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new AbonareNewsGuestFragmentBinding((RelativeLayout) rootView,
          homePageNewslaterAbomareButton, homePageNewslaterEmail, homePageNewslaterEmaillayout,
          homePageNewslaterLayout, homePageNewslaterNume, homePageNewslaterNumelayout,
          homePageNewslaterPolSytavikRelativelayout, binding_layoutLoading, newsNestedscroolview,
          opinieComentItemsCheck, opinieComentItemsCheckError, opinieComentItemsCheckTextFix,
          toolbar);
    }
    // Turns the numeric ID of the failed lookup into its resource name, in the form
    // package:type/entry, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
