/*
 * Inflates or wraps the fragment_product_descriere layout, whose only required child is a
 * RelativeLayout container. Both inflate overloads pass the root to bind, which looks that
 * container up by ID and either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentProductDescriereBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single required child; bind fails unless a view with this ID is present.
   */
  @NonNull
  public final RelativeLayout webViewContainer;

  private FragmentProductDescriereBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDescriereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDescriereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching, when requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_descriere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDescriereBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the id can only ever be the container's ID when the break is taken.
    missingId: {
      id = R.id.web_view_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Root and container are both cast to RelativeLayout, so either being another type raises a
      // ClassCastException.
      return new FragmentProductDescriereBinding((RelativeLayout) rootView, webViewContainer);
    }
    // Builds the exception message from the resource name of the missing container ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
