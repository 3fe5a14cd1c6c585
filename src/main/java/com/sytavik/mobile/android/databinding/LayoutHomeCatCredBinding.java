/*
 * Gives typed access to two image views and two text views inside the RelativeLayout root of
 * layout_home_cat_cred, and exposes that same root a second time as homeSolCreditare. inflate
 * builds the tree and hands it to bind. bind finds the four children by ID and throws on the first
 * one absent, so a returned instance always has every field set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutHomeCatCredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeCreditArrow;

  @NonNull
  public final TextView homeCreditText1;

  @NonNull
  public final TextView homeCreditTextSubText1;

  @NonNull
  public final ImageView homeImageCredit;

  /**
   * Refers to the same object as rootView and getRoot(), because bind takes it from the root
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout homeSolCreditare;

  private LayoutHomeCatCredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeCreditArrow, @NonNull TextView homeCreditText1,
      @NonNull TextView homeCreditTextSubText1, @NonNull ImageView homeImageCredit,
      @NonNull RelativeLayout homeSolCreditare) {
    this.rootView = rootView;
    this.homeCreditArrow = homeCreditArrow;
    this.homeCreditText1 = homeCreditText1;
    this.homeCreditTextSubText1 = homeCreditTextSubText1;
    this.homeImageCredit = homeImageCredit;
    this.homeSolCreditare = homeSolCreditare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCatCredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCatCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_home_cat_cred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCatCredBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.homeCreditArrow;
      ImageView homeCreditArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditArrow == null) {
        break missingId;
      }

      id = R.id.homeCreditText1;
      TextView homeCreditText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditText1 == null) {
        break missingId;
      }

      id = R.id.homeCreditTextSubText1;
      TextView homeCreditTextSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditTextSubText1 == null) {
        break missingId;
      }

      id = R.id.homeImageCredit;
      ImageView homeImageCredit = ViewBindings.findChildViewById(rootView, id);
      if (homeImageCredit == null) {
        break missingId;
      }

      // No lookup is made for this view: the root itself is cast and reused, so this step cannot
      // fail. findChildViewById would not examine the root itself.
      RelativeLayout homeSolCreditare = (RelativeLayout) rootView;

      // Both the root argument and homeSolCreditare come from the same cast of rootView.
      return new LayoutHomeCatCredBinding((RelativeLayout) rootView, homeCreditArrow,
          homeCreditText1, homeCreditTextSubText1, homeImageCredit, homeSolCreditare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
