/*
 * Binds the activity_splashscreen2 layout: three ImageViews, a ProgressBar and the root
 * ConstraintLayout, which is exposed both through getRoot and as splashRoot. inflate inflates the
 * tree, and bind looks up the children in a fixed order, throwing a NullPointerException with the
 * resource name of the first one missing. splashRoot needs no lookup because it is the root view
 * itself, so it can never be the missing one.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class ActivitySplashscreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSytavikLogo;

  @NonNull
  public final ImageView imgSytavikLogo2;

  @NonNull
  public final ImageView imgSytavikLogoText;

  /**
   * Same object as rootView: bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final ProgressBar splashScreanContentLoadingProgressBar;

  private ActivitySplashscreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSytavikLogo, @NonNull ImageView imgSytavikLogo2,
      @NonNull ImageView imgSytavikLogoText, @NonNull ConstraintLayout splashRoot,
      @NonNull ProgressBar splashScreanContentLoadingProgressBar) {
    this.rootView = rootView;
    this.imgSytavikLogo = imgSytavikLogo;
    this.imgSytavikLogo2 = imgSytavikLogo2;
    this.imgSytavikLogoText = imgSytavikLogoText;
    this.splashRoot = splashRoot;
    this.splashScreanContentLoadingProgressBar = splashScreanContentLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splashscreen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreen2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookup order is img_sytavik_logo, img_sytavik_logo2, img_sytavik_logo_text, then the
    // progress bar; if the first two are both absent, the message names img_sytavik_logo.
    missingId: {
      id = R.id.img_sytavik_logo;
      ImageView imgSytavikLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSytavikLogo == null) {
        break missingId;
      }

      id = R.id.img_sytavik_logo2;
      ImageView imgSytavikLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSytavikLogo2 == null) {
        break missingId;
      }

      id = R.id.img_sytavik_logo_text;
      ImageView imgSytavikLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imgSytavikLogoText == null) {
        break missingId;
      }

      // Set between lookups with no null check: it is the root itself, so there is nothing to
      // find, and a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      id = R.id.splash_screan_content_loading_progressBar;
      ProgressBar splashScreanContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashScreanContentLoadingProgressBar == null) {
        break missingId;
      }

      return new ActivitySplashscreen2Binding((ConstraintLayout) rootView, imgSytavikLogo,
          imgSytavikLogo2, imgSytavikLogoText, splashRoot, splashScreanContentLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
