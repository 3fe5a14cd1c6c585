/*
 * Binds the ConstraintLayout root of the layout_product_label_gift layout and its four child views
 * to typed fields. inflate builds the tree and passes the root to bind, which checks the image,
 * link, text and title IDs in that order before calling the private constructor. A missing child
 * makes bind throw with that ID's name instead of returning a binding.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductLabelGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelGiftImage;

  @NonNull
  public final TextView labelGiftLink;

  @NonNull
  public final TextView labelGiftText;

  @NonNull
  public final TextView labelGiftTitle;

  /**
   * Private and unchecked. bind has already ensured all four views are non-null before calling it.
   */
  private LayoutProductLabelGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView labelGiftImage, @NonNull TextView labelGiftLink,
      @NonNull TextView labelGiftText, @NonNull TextView labelGiftTitle) {
    this.rootView = rootView;
    this.labelGiftImage = labelGiftImage;
    this.labelGiftLink = labelGiftLink;
    this.labelGiftText = labelGiftText;
    this.labelGiftTitle = labelGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductLabelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductLabelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. Attaching is done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_label_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductLabelGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.labelGiftImage;
      // The ImageView type is enforced at this assignment, so a different view class under this ID
      // throws ClassCastException.
      ImageView labelGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (labelGiftImage == null) {
        break missingId;
      }

      id = R.id.labelGiftLink;
      TextView labelGiftLink = ViewBindings.findChildViewById(rootView, id);
      if (labelGiftLink == null) {
        break missingId;
      }

      id = R.id.labelGiftText;
      TextView labelGiftText = ViewBindings.findChildViewById(rootView, id);
      if (labelGiftText == null) {
        break missingId;
      }

      id = R.id.labelGiftTitle;
      TextView labelGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelGiftTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutProductLabelGiftBinding((ConstraintLayout) rootView, labelGiftImage,
          labelGiftLink, labelGiftText, labelGiftTitle);
    }
    // Example: if labelGiftImage and labelGiftLink are found but labelGiftText is not, id holds
    // R.id.labelGiftText, and the message ends with ":id/labelGiftText" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
