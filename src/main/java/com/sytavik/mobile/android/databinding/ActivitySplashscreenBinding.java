/*
 * Binds the activity_splashscreen layout to an ImageView, a ProgressBar and a RelativeLayout found
 * under R.id.webivew, plus splashRoot, which is the root ConstraintLayout itself. inflate inflates
 * the tree and passes its root to bind. bind checks the three children in that order and throws a
 * NullPointerException naming the first one that is absent. getRoot and splashRoot return the same
 * object.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSytavikLogo;

  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final ProgressBar splashScreanContentLoadingProgressBar;

  /**
   * Looked up under R.id.webivew as a RelativeLayout; bind only stores it and adds nothing to it.
   */
  @NonNull
  public final RelativeLayout webivew;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSytavikLogo, @NonNull ConstraintLayout splashRoot,
      @NonNull ProgressBar splashScreanContentLoadingProgressBar,
      @NonNull RelativeLayout webivew) {
    this.rootView = rootView;
    this.imgSytavikLogo = imgSytavikLogo;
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
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the layout root that bind casts;
    // attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_sytavik_logo;
      ImageView imgSytavikLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSytavikLogo == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for among its children, so no null check
      // applies; the cast throws ClassCastException if the root is not a ConstraintLayout.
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

      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, imgSytavikLogo,
          splashRoot, splashScreanContentLoadingProgressBar, webivew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
