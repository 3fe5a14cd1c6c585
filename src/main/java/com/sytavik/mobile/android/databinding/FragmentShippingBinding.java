/*
 * Gives the fragment_shipping layout a typed handle: one final field per required child, a nested
 * binding for the included loading layout, and the RelativeLayout root. inflate builds the view
 * tree and delegates to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up fifteen children in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it, so a returned binding never holds a null field. The private constructor
 * sets every field once, so a binding points at the same views for its whole life.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkoutButtonPassUrmator;

  @NonNull
  public final LinearLayout checkoutLayoutModalitatiLivrare;

  @NonNull
  public final LinearLayout checkoutLinearTotal;

  @NonNull
  public final TextView checkoutLivrare;

  @NonNull
  public final TextView checkoutLivrareAltaPlata2;

  @NonNull
  public final LinearLayout checkoutLivrareOtherCost;

  @NonNull
  public final TextView checkoutPretLivrare;

  @NonNull
  public final TextView checkoutPretLivrareAltaPlata2;

  @NonNull
  public final TextView checkoutPretSubtotal;

  @NonNull
  public final TextView checkoutPretTotal;

  @NonNull
  public final TextView checkoutSubtotalText;

  @NonNull
  public final TextView checkoutTotal;

  /**
   * The included loading layout is exposed through its own binding type, so its inner views keep
   * their typed fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RelativeLayout relativecheckoutLivrareAltaPlata2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The parameter order must match the call at the end of bind: most arguments are
   * TextViews, so a swapped pair would still compile and bind the wrong views.
   */
  private FragmentShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkoutButtonPassUrmator,
      @NonNull LinearLayout checkoutLayoutModalitatiLivrare,
      @NonNull LinearLayout checkoutLinearTotal, @NonNull TextView checkoutLivrare,
      @NonNull TextView checkoutLivrareAltaPlata2, @NonNull LinearLayout checkoutLivrareOtherCost,
      @NonNull TextView checkoutPretLivrare, @NonNull TextView checkoutPretLivrareAltaPlata2,
      @NonNull TextView checkoutPretSubtotal, @NonNull TextView checkoutPretTotal,
      @NonNull TextView checkoutSubtotalText, @NonNull TextView checkoutTotal,
      @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull RelativeLayout relativecheckoutLivrareAltaPlata2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkoutButtonPassUrmator = checkoutButtonPassUrmator;
    this.checkoutLayoutModalitatiLivrare = checkoutLayoutModalitatiLivrare;
    this.checkoutLinearTotal = checkoutLinearTotal;
    this.checkoutLivrare = checkoutLivrare;
    this.checkoutLivrareAltaPlata2 = checkoutLivrareAltaPlata2;
    this.checkoutLivrareOtherCost = checkoutLivrareOtherCost;
    this.checkoutPretLivrare = checkoutPretLivrare;
    this.checkoutPretLivrareAltaPlata2 = checkoutPretLivrareAltaPlata2;
    this.checkoutPretSubtotal = checkoutPretSubtotal;
    this.checkoutPretTotal = checkoutPretTotal;
    this.checkoutSubtotalText = checkoutSubtotalText;
    this.checkoutTotal = checkoutTotal;
    this.layoutLoading = layoutLoading;
    this.relativecheckoutLivrareAltaPlata2 = relativecheckoutLivrareAltaPlata2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is left unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToRoot is false here, and the
    // branch below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // pass true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. Because
    // id is assigned before each search, it still holds the id that failed: for example,
    // R.id.checkoutPretTotal if that TextView is missing after the nine lookups before it
    // succeeded.
    missingId: {
      id = R.id.checkoutButtonPassUrmator;
      Button checkoutButtonPassUrmator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonPassUrmator == null) {
        break missingId;
      }

      id = R.id.checkoutLayoutModalitatiLivrare;
      LinearLayout checkoutLayoutModalitatiLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutModalitatiLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutLinearTotal;
      LinearLayout checkoutLinearTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLinearTotal == null) {
        break missingId;
      }

      id = R.id.checkoutLivrare;
      TextView checkoutLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutLivrareAltaPlata2;
      TextView checkoutLivrareAltaPlata2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrareAltaPlata2 == null) {
        break missingId;
      }

      id = R.id.checkoutLivrareOtherCost;
      LinearLayout checkoutLivrareOtherCost = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLivrareOtherCost == null) {
        break missingId;
      }

      id = R.id.checkoutPretLivrare;
      TextView checkoutPretLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPretLivrare == null) {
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

      id = R.id.checkoutTotal;
      TextView checkoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotal == null) {
        break missingId;
      }

      // This screen looks up the loading include under R.id.layoutLoading, so the include tag in
      // fragment_shipping must carry that id.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The found include is wrapped in its nested binding before the remaining two lookups run.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.relativecheckoutLivrareAltaPlata2;
      RelativeLayout relativecheckoutLivrareAltaPlata2 = ViewBindings.findChildViewById(rootView, id);
      if (relativecheckoutLivrareAltaPlata2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentShippingBinding((RelativeLayout) rootView, checkoutButtonPassUrmator,
          checkoutLayoutModalitatiLivrare, checkoutLinearTotal, checkoutLivrare,
          checkoutLivrareAltaPlata2, checkoutLivrareOtherCost, checkoutPretLivrare,
          checkoutPretLivrareAltaPlata2, checkoutPretSubtotal, checkoutPretTotal,
          checkoutSubtotalText, checkoutTotal, binding_layoutLoading,
          relativecheckoutLivrareAltaPlata2, toolbar);
    }
    // Turns the failing numeric id into its full resource name so the message names the view; the
    // NullPointerException then ends bind without returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
