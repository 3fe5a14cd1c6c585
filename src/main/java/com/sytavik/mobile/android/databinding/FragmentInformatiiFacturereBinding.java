/*
 * Maps the fifteen child views of R.layout.fragment_informatii_facturere onto typed final fields,
 * with a RelativeLayout as root. The inflate methods build the tree and pass its root to bind.
 * bind looks each child up by id in declaration order, wraps the layoutLoading child in a
 * LayoutLoadingBinding, and constructs the instance only when all fifteen are present. If any
 * child is missing, bind throws a NullPointerException naming that id, so a returned object never
 * holds a null field. Field names are camel-case forms of the ids; for example,
 * checkout_section_name becomes checkoutSectionName.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentInformatiiFacturereBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkoutButtonAdresaNoua;

  @NonNull
  public final Button checkoutButtonAdresaNouaLiv;

  @NonNull
  public final Button checkoutButtonPassUrmator;

  @NonNull
  public final CheckBox checkoutFacturareAdreseDiferite;

  @NonNull
  public final LinearLayout checkoutInformatiiFacurare;

  @NonNull
  public final LinearLayout checkoutInformatiiLivrare;

  @NonNull
  public final TextView checkoutNuAiAdreseFac;

  @NonNull
  public final TextView checkoutNuAiAdreseLiv;

  @NonNull
  public final RecyclerView checkoutRecyclerItemsFacturare;

  @NonNull
  public final RecyclerView checkoutRecyclerItemsLivrare;

  @NonNull
  public final TextView checkoutSectionName;

  @NonNull
  public final TextView checkoutSectionName2;

  /**
   * A LayoutLoadingBinding built from the layoutLoading child, not the raw view.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final NestedScrollView pas1NestedScrool;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the sole caller and passes only non-null references, which are stored
   * unchanged.
   */
  private FragmentInformatiiFacturereBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkoutButtonAdresaNoua, @NonNull Button checkoutButtonAdresaNouaLiv,
      @NonNull Button checkoutButtonPassUrmator,
      @NonNull CheckBox checkoutFacturareAdreseDiferite,
      @NonNull LinearLayout checkoutInformatiiFacurare,
      @NonNull LinearLayout checkoutInformatiiLivrare, @NonNull TextView checkoutNuAiAdreseFac,
      @NonNull TextView checkoutNuAiAdreseLiv,
      @NonNull RecyclerView checkoutRecyclerItemsFacturare,
      @NonNull RecyclerView checkoutRecyclerItemsLivrare, @NonNull TextView checkoutSectionName,
      @NonNull TextView checkoutSectionName2, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull NestedScrollView pas1NestedScrool, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkoutButtonAdresaNoua = checkoutButtonAdresaNoua;
    this.checkoutButtonAdresaNouaLiv = checkoutButtonAdresaNouaLiv;
    this.checkoutButtonPassUrmator = checkoutButtonPassUrmator;
    this.checkoutFacturareAdreseDiferite = checkoutFacturareAdreseDiferite;
    this.checkoutInformatiiFacurare = checkoutInformatiiFacurare;
    this.checkoutInformatiiLivrare = checkoutInformatiiLivrare;
    this.checkoutNuAiAdreseFac = checkoutNuAiAdreseFac;
    this.checkoutNuAiAdreseLiv = checkoutNuAiAdreseLiv;
    this.checkoutRecyclerItemsFacturare = checkoutRecyclerItemsFacturare;
    this.checkoutRecyclerItemsLivrare = checkoutRecyclerItemsLivrare;
    this.checkoutSectionName = checkoutSectionName;
    this.checkoutSectionName2 = checkoutSectionName2;
    this.layoutLoading = layoutLoading;
    this.pas1NestedScrool = pas1NestedScrool;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformatiiFacturereBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result stands alone until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformatiiFacturereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. When a parent is given, it
    // still provides matching layout params.
    View root = inflater.inflate(R.layout.fragment_informatii_facturere, parent, false);
    // When attaching is requested, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformatiiFacturereBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // missing view. Example: if pas1NestedScrool is absent, thirteen lookups have succeeded,
    // including the layoutLoading binding. The break skips the toolbar lookup, and all earlier
    // results are discarded when the exception is thrown.
    missingId: {
      id = R.id.checkoutButtonAdresaNoua;
      Button checkoutButtonAdresaNoua = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonAdresaNoua == null) {
        break missingId;
      }

      id = R.id.checkoutButtonAdresaNouaLiv;
      Button checkoutButtonAdresaNouaLiv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonAdresaNouaLiv == null) {
        break missingId;
      }

      id = R.id.checkoutButtonPassUrmator;
      Button checkoutButtonPassUrmator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonPassUrmator == null) {
        break missingId;
      }

      id = R.id.checkoutFacturareAdreseDiferite;
      CheckBox checkoutFacturareAdreseDiferite = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFacturareAdreseDiferite == null) {
        break missingId;
      }

      id = R.id.checkoutInformatiiFacurare;
      LinearLayout checkoutInformatiiFacurare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformatiiFacurare == null) {
        break missingId;
      }

      id = R.id.checkoutInformatiiLivrare;
      LinearLayout checkoutInformatiiLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformatiiLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutNuAiAdreseFac;
      TextView checkoutNuAiAdreseFac = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNuAiAdreseFac == null) {
        break missingId;
      }

      id = R.id.checkoutNuAiAdreseLiv;
      TextView checkoutNuAiAdreseLiv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNuAiAdreseLiv == null) {
        break missingId;
      }

      id = R.id.checkoutRecyclerItemsFacturare;
      RecyclerView checkoutRecyclerItemsFacturare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerItemsFacturare == null) {
        break missingId;
      }

      id = R.id.checkoutRecyclerItemsLivrare;
      RecyclerView checkoutRecyclerItemsLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerItemsLivrare == null) {
        break missingId;
      }

      id = R.id.checkout_section_name;
      TextView checkoutSectionName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionName == null) {
        break missingId;
      }

      id = R.id.checkout_section_name2;
      TextView checkoutSectionName2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionName2 == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The sub-binding is created right after its child is found, so the field receives a
      // LayoutLoadingBinding.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.pas1NestedScrool;
      NestedScrollView pas1NestedScrool = ViewBindings.findChildViewById(rootView, id);
      if (pas1NestedScrool == null) {
        break missingId;
      }

      // Last of the fifteen checks; passing it means every required view exists.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if bind was given a root of another
      // type.
      return new FragmentInformatiiFacturereBinding((RelativeLayout) rootView,
          checkoutButtonAdresaNoua, checkoutButtonAdresaNouaLiv, checkoutButtonPassUrmator,
          checkoutFacturareAdreseDiferite, checkoutInformatiiFacurare, checkoutInformatiiLivrare,
          checkoutNuAiAdreseFac, checkoutNuAiAdreseLiv, checkoutRecyclerItemsFacturare,
          checkoutRecyclerItemsLivrare, checkoutSectionName, checkoutSectionName2,
          binding_layoutLoading, pas1NestedScrool, toolbar);
    }
    // Looks up the resource name of the id left by the break so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
