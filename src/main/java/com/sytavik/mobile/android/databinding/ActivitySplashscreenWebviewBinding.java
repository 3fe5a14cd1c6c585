/*
 * Binds the activity_splashscreen_webview layout, a ConstraintLayout root that holds a ProgressBar
 * and a RelativeLayout found under R.id.webivew. inflate inflates the tree and hands its root to
 * bind. bind checks the progress bar first and then webivew, throwing a NullPointerException that
 * names the first absent ID. splashRoot and getRoot both return the root view.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class ActivitySplashscreenWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final ProgressBar splashScreanContentLoadingProgressBar;

  @NonNull
  public final RelativeLayout webivew;

  private ActivitySplashscreenWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashRoot,
      @NonNull ProgressBar splashScreanContentLoadingProgressBar,
      @NonNull RelativeLayout webivew) {
    this.rootView = rootView;
    this.splashRoot = splashRoot;
    this.splashScreanContentLoadingProgressBar = splashScreanContentLoadingProgressBar;
    this.webivew = webivew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splashscreen_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // First step, with no check: the root is cast rather than looked up, so a wrong root type
      // fails with ClassCastException before either child lookup runs.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      id = R.id.splash_screan_content_loading_progressBar;
      ProgressBar splashScreanContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashScreanContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.webivew;
      RelativeLayout webivew = ViewBindings.findChildViewById(rootView, id);
      if (webivew == null) {
        break missingId;
      }

      return new ActivitySplashscreenWebviewBinding((ConstraintLayout) rootView, splashRoot,
          splashScreanContentLoadingProgressBar, webivew);
    }
    // Converts the ID left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
