/*
 * Binds the activity_mentenanta layout into typed fields: a nested LayoutLoadingBinding, a Toolbar
 * and a RelativeLayout found under R.id.web_view_container_mentenanta. inflate inflates the tree
 * and passes its root to bind. bind checks the three children in that order and throws a
 * NullPointerException naming the first one that is absent. getRoot returns the top RelativeLayout
 * so it can be placed on screen.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class ActivityMentenantaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under R.id.web_view_container_mentenanta; bind only finds and stores it and adds no
   * child views.
   */
  @NonNull
  public final RelativeLayout webViewContainerMentenanta;

  private ActivityMentenantaBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout webViewContainerMentenanta) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webViewContainerMentenanta = webViewContainerMentenanta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentenantaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentenantaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mentenanta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentenantaBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wrapping follows the null check, so an absent include is reported under
      // R.id.layoutLoading.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_container_mentenanta;
      RelativeLayout webViewContainerMentenanta = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainerMentenanta == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException follows even when all children were found.
      return new ActivityMentenantaBinding((RelativeLayout) rootView, binding_layoutLoading,
          toolbar, webViewContainerMentenanta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
