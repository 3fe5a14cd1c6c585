/*
 * Binds the layout_search_configurable_area tree. inflate creates it, and bind checks four
 * required children in order (image, link list, text and title) before building the binding.
 * rootbranded is not a child but the root view itself, cast to LinearLayout. The first child not
 * found stops bind with a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutSearchConfigurableAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootbranded;

  @NonNull
  public final ImageView searchConfigAreaImage;

  @NonNull
  public final RecyclerView searchConfigAreaLinkList;

  @NonNull
  public final TextView searchConfigAreaText;

  @NonNull
  public final TextView searchConfigAreaTitle;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private LayoutSearchConfigurableAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootbranded, @NonNull ImageView searchConfigAreaImage,
      @NonNull RecyclerView searchConfigAreaLinkList, @NonNull TextView searchConfigAreaText,
      @NonNull TextView searchConfigAreaTitle) {
    this.rootView = rootView;
    this.rootbranded = rootbranded;
    this.searchConfigAreaImage = searchConfigAreaImage;
    this.searchConfigAreaLinkList = searchConfigAreaLinkList;
    this.searchConfigAreaText = searchConfigAreaText;
    this.searchConfigAreaTitle = searchConfigAreaTitle;
  }

  /**
   * Narrowed from View to LinearLayout by covariant return; it is the same object as rootbranded.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchConfigurableAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchConfigurableAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, even when attachToParent is true; parent still
    // supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_search_configurable_area, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchConfigurableAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists.
      LinearLayout rootbranded = (LinearLayout) rootView;

      id = R.id.searchConfigAreaImage;
      ImageView searchConfigAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaImage == null) {
        break missingId;
      }

      id = R.id.searchConfigAreaLinkList;
      RecyclerView searchConfigAreaLinkList = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaLinkList == null) {
        break missingId;
      }

      id = R.id.searchConfigAreaText;
      TextView searchConfigAreaText = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaText == null) {
        break missingId;
      }

      id = R.id.searchConfigAreaTitle;
      TextView searchConfigAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchConfigAreaTitle == null) {
        break missingId;
      }

      return new LayoutSearchConfigurableAreaBinding((LinearLayout) rootView, rootbranded,
          searchConfigAreaImage, searchConfigAreaLinkList, searchConfigAreaText,
          searchConfigAreaTitle);
    }
    // id still holds the last value assigned before the break. With only searchConfigAreaTitle
    // absent, three views are found and dropped, and the message names searchConfigAreaTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
