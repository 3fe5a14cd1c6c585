/*
 * Wraps the fragment_web_view_fix_lolipop layout. inflate creates the view tree and hands its root
 * to bind, which finds the toolbar, the web view and the layout_loading subtree and keeps them in
 * final fields, so callers reach them without their own lookups. The layout_loading view is
 * wrapped again in a LayoutLoadingBinding during bind. A missing view makes bind throw instead of
 * leaving a null field.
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
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView;

public final class FragmentWebViewFixLolipopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentWebViewFixLolipopBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull Toolbar toolbar,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewFixLolipopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewFixLolipopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view_fix_lolipop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewFixLolipopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View layout_loading;
      // id is assigned on its own line before the lookup, so a missing layout_loading leaves id
      // naming it when the block is left by break.
      id = R.id.layout_loading;
      layout_loading = ViewBindings.findChildViewById(rootView, id);
      if (layout_loading == null) {
        break missingId;
      }
      // Wraps layout_loading in its own binding right away, before toolbar and web_view are
      // checked.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layout_loading);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id = R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewFixLolipopBinding((RelativeLayout) rootView, binding_layoutLoading,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
