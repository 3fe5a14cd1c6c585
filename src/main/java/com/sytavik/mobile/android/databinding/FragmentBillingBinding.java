/*
 * Binds the views of R.layout.fragment_billing, 20 views in all: two RecyclerViews, a Button, ten
 * TextViews, three LinearLayouts, two RelativeLayouts, a Toolbar and the view with id
 * layoutLoading. Callers either inflate the layout, which then delegates to bind, or call bind on
 * a view they have already inflated. bind looks up each id in a fixed order and wraps the
 * layoutLoading view in a LayoutLoadingBinding. It builds the object through the private
 * constructor only when all 20 lookups succeed; otherwise it throws, so a returned instance never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkoutBillingOtherCost;

  /**
   * The two RecyclerViews are found independently, and the binding sets neither an adapter nor a
   * layout manager on either one.
   */
  @NonNull
  public final RecyclerView checkoutBillingRecyclerMain;

  @NonNull
  public final RecyclerView checkoutBillingRecyclerRate;

  @NonNull
  public final Button checkoutButtonPassUrmator;

  @NonNull
  public final LinearLayout checkoutLinearTotal;

  @NonNull
  public final TextView checkoutLivrare;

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
  public final LinearLayout checkoutSectionPlataInRate;

  @NonNull
  public final TextView checkoutSubtotalText;

  @NonNull
  public final TextView checkoutTotal;

  /**
   * Holds the nested LayoutLoadingBinding made from the view with id layoutLoading, not that View
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  /**
   * relativecheckoutLivrareAltaPlata and relativecheckoutLivrareAltaPlata2 are RelativeLayouts
   * with their own ids, separate from the TextViews checkoutLivrareAltaPlata and
   * checkoutLivrareAltaPlata2; the binding does not record which views sit inside which.
   */
  @NonNull
  public final RelativeLayout relativecheckoutLivrareAltaPlata;

  @NonNull
  public final RelativeLayout relativecheckoutLivrareAltaPlata2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order must match
   * the constructor call in bind, which passes the nested binding in the layoutLoading slot.
   */
  private FragmentBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkoutBillingOtherCost,
      @NonNull RecyclerView checkoutBillingRecyclerMain,
      @NonNull RecyclerView checkoutBillingRecyclerRate,
      @NonNull Button checkoutButtonPassUrmator, @NonNull LinearLayout checkoutLinearTotal,
      @NonNull TextView checkoutLivrare, @NonNull TextView checkoutLivrareAltaPlata,
      @NonNull TextView checkoutLivrareAltaPlata2, @NonNull TextView checkoutPretLivrare,
      @NonNull TextView checkoutPretLivrareAltaPlata,
      @NonNull TextView checkoutPretLivrareAltaPlata2, @NonNull TextView checkoutPretSubtotal,
      @NonNull TextView checkoutPretTotal, @NonNull LinearLayout checkoutSectionPlataInRate,
      @NonNull TextView checkoutSubtotalText, @NonNull TextView checkoutTotal,
      @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull RelativeLayout relativecheckoutLivrareAltaPlata,
      @NonNull RelativeLayout relativecheckoutLivrareAltaPlata2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkoutBillingOtherCost = checkoutBillingOtherCost;
    this.checkoutBillingRecyclerMain = checkoutBillingRecyclerMain;
    this.checkoutBillingRecyclerRate = checkoutBillingRecyclerRate;
    this.checkoutButtonPassUrmator = checkoutButtonPassUrmator;
    this.checkoutLinearTotal = checkoutLinearTotal;
    this.checkoutLivrare = checkoutLivrare;
    this.checkoutLivrareAltaPlata = checkoutLivrareAltaPlata;
    this.checkoutLivrareAltaPlata2 = checkoutLivrareAltaPlata2;
    this.checkoutPretLivrare = checkoutPretLivrare;
    this.checkoutPretLivrareAltaPlata = checkoutPretLivrareAltaPlata;
    this.checkoutPretLivrareAltaPlata2 = checkoutPretLivrareAltaPlata2;
    this.checkoutPretSubtotal = checkoutPretSubtotal;
    this.checkoutPretTotal = checkoutPretTotal;
    this.checkoutSectionPlataInRate = checkoutSectionPlataInRate;
    this.checkoutSubtotalText = checkoutSubtotalText;
    this.checkoutTotal = checkoutTotal;
    this.layoutLoading = layoutLoading;
    this.relativecheckoutLivrareAltaPlata = relativecheckoutLivrareAltaPlata;
    this.relativecheckoutLivrareAltaPlata2 = relativecheckoutLivrareAltaPlata2;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as RelativeLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent, which bind
    // needs; parent still supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    // Attachment requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView, so it must be the inflated layout root; a view from
   * inside the layout makes them miss.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order written and the first miss ends them: with both checkoutTotal and
      // toolbar absent, the message names checkoutTotal, checked 16th, not toolbar, checked 20th.
      id = R.id.checkoutBillingOtherCost;
      LinearLayout checkoutBillingOtherCost = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingOtherCost == null) {
        break missingId;
      }

      id = R.id.checkoutBillingRecyclerMain;
      RecyclerView checkoutBillingRecyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingRecyclerMain == null) {
        break missingId;
      }

      id = R.id.checkoutBillingRecyclerRate;
      RecyclerView checkoutBillingRecyclerRate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingRecyclerRate == null) {
        break missingId;
      }

      id = R.id.checkoutButtonPassUrmator;
      Button checkoutButtonPassUrmator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonPassUrmator == null) {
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

      id = R.id.checkoutSectionPlataInRate;
      LinearLayout checkoutSectionPlataInRate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionPlataInRate == null) {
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

      id = R.id.layoutLoading;
      // The view is fetched as a plain View and turned into a LayoutLoadingBinding at once, before
      // the 18th lookup; if it is absent, bind stops here with id set to layoutLoading.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.relativecheckoutLivrareAltaPlata;
      // Here the view type is RelativeLayout; if the layout gives this id to a view of another
      // class, the implicit cast in the assignment throws ClassCastException rather than reporting
      // a missing view.
      RelativeLayout relativecheckoutLivrareAltaPlata = ViewBindings.findChildViewById(rootView, id);
      if (relativecheckoutLivrareAltaPlata == null) {
        break missingId;
      }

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

      // The root cast runs only now, after all 20 lookups, so a root of another class fails with
      // ClassCastException even when every child view exists.
      return new FragmentBillingBinding((RelativeLayout) rootView, checkoutBillingOtherCost,
          checkoutBillingRecyclerMain, checkoutBillingRecyclerRate, checkoutButtonPassUrmator,
          checkoutLinearTotal, checkoutLivrare, checkoutLivrareAltaPlata, checkoutLivrareAltaPlata2,
          checkoutPretLivrare, checkoutPretLivrareAltaPlata, checkoutPretLivrareAltaPlata2,
          checkoutPretSubtotal, checkoutPretTotal, checkoutSectionPlataInRate, checkoutSubtotalText,
          checkoutTotal, binding_layoutLoading, relativecheckoutLivrareAltaPlata,
          relativecheckoutLivrareAltaPlata2, toolbar);
    }
    // Only a break reaches this point. The message carries the full resource name, for example
    // "Missing required view with ID: com.sytavik.mobile.android:id/checkoutTotal".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that binds defensively has to catch that type to
    // detect a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
