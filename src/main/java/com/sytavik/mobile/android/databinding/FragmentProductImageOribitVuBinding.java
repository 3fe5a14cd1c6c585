/*
 * Inflates or wraps the fragment_product_image_oribit_vu layout and exposes two included layouts
 * (error and loading), a white toolbar and a web view container. The inflate overloads pass the
 * root to bind, which finds each child by ID in a fixed order and wraps each included view in its
 * own binding as soon as it is found. The first missing view stops the process with a
 * NullPointerException naming that resource, so a returned binding is always complete.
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

public final class FragmentProductImageOribitVuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included simple error layout, reached through this field rather than
   * by a raw view.
   */
  @NonNull
  public final LayoutErrorSimpleBinding layoutError;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbarWhite;

  @NonNull
  public final RelativeLayout webViewContainer;

  private FragmentProductImageOribitVuBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorSimpleBinding layoutError,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull Toolbar toolbarWhite,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.toolbarWhite = toolbarWhite;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageOribitVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageOribitVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned and bound; the attach below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_image_oribit_vu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageOribitVuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error include is checked first, so if both includes are missing the exception names
      // layoutError.
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Wraps the found error view right after its null check, before the next lookup reuses id.
      LayoutErrorSimpleBinding binding_layoutError = LayoutErrorSimpleBinding.bind(layoutError);

      // This layout uses layout_loading in snake case for the loading include, while its error
      // include uses the camel-case ID layoutError.
      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.toolbar_white;
      Toolbar toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Both nested bindings and the two plain views are passed in the order the constructor
      // declares them.
      return new FragmentProductImageOribitVuBinding((RelativeLayout) rootView,
          binding_layoutError, binding_layoutLoading, toolbarWhite, webViewContainer);
    }
    // Reached only after a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
