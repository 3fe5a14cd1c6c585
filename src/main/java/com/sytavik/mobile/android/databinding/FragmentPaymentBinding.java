/*
 * Inflates or wraps the fragment_payment layout and exposes its included loading layout, toolbar
 * and web view container as typed fields. The inflate overloads produce the root view and pass it
 * to bind, which finds each child by ID in order and wraps the loading container in its own
 * binding. The first missing view stops the process with a NullPointerException naming its
 * resource, so only a complete binding is returned.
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

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built in bind from the included loading view, not the raw container view.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A RelativeLayout container, looked up under the web view container ID.
   */
  @NonNull
  public final RelativeLayout webviewcontainer;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout webviewcontainer) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webviewcontainer = webviewcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself comes back; the attach step below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the camel-case ID layoutLoading, while other layouts in this package use
      // layout_loading for the same kind of include.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check above, so the nested bind never
      // receives null.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webviewcontainer;
      RelativeLayout webviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewcontainer == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and builds the binding from the three checked children.
      return new FragmentPaymentBinding((RelativeLayout) rootView, binding_layoutLoading, toolbar,
          webviewcontainer);
    }
    // Reached only after a break; getResourceName gives the full name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
