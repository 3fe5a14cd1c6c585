/*
 * Binds an ImageView and a TextView from the layout_error_simple layout under a LinearLayout root.
 * Both inflate methods end in bind, which looks up error_image and then error_text_code and throws
 * a NullPointerException naming the first absent id, so a returned instance holds both views.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutErrorSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTextCode;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private LayoutErrorSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorTextCode) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorTextCode = errorTextCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach below calls addView on parent, so it must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If error_image is absent, id stays R.id.error_image and error_text_code is not searched for,
    // so the message names only the first gap even when both views are absent.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text_code;
      TextView errorTextCode = ViewBindings.findChildViewById(rootView, id);
      if (errorTextCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutErrorSimpleBinding((LinearLayout) rootView, errorImage, errorTextCode);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
