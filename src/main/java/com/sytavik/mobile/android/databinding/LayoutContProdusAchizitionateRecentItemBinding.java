/*
 * Wraps one inflated layout_cont_produs_achizitionate_recent_item tree in an object that holds
 * typed references to its root LinearLayout and five child views: a Button, two TextViews, a
 * RatingBar and an ImageView. An instance comes either from inflate, which builds the views from
 * the layout resource and then delegates to bind, or from bind on a tree that already exists. bind
 * resolves each child by id once, so callers read the final public fields instead of searching the
 * tree again.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContProdusAchizitionateRecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button opinieProdusAddOpinie;

  @NonNull
  public final TextView opinieProdusDescriere;

  @NonNull
  public final TextView opinieProdusNume;

  @NonNull
  public final RatingBar opiniiItemRatingStarts;

  @NonNull
  public final ImageView productContRecentImage;

  private LayoutContProdusAchizitionateRecentItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button opinieProdusAddOpinie, @NonNull TextView opinieProdusDescriere,
      @NonNull TextView opinieProdusNume, @NonNull RatingBar opiniiItemRatingStarts,
      @NonNull ImageView productContRecentImage) {
    this.rootView = rootView;
    this.opinieProdusAddOpinie = opinieProdusAddOpinie;
    this.opinieProdusDescriere = opinieProdusDescriere;
    this.opinieProdusNume = opinieProdusNume;
    this.opiniiItemRatingStarts = opiniiItemRatingStarts;
    this.productContRecentImage = productContRecentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContProdusAchizitionateRecentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout parameters come from no
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContProdusAchizitionateRecentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects, while parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cont_produs_achizitionate_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContProdusAchizitionateRecentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.opinieProdusAddOpinie;
      Button opinieProdusAddOpinie = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusAddOpinie == null) {
        break missingId;
      }

      id = R.id.opinieProdusDescriere;
      TextView opinieProdusDescriere = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusDescriere == null) {
        break missingId;
      }

      id = R.id.opinieProdusNume;
      TextView opinieProdusNume = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusNume == null) {
        break missingId;
      }

      id = R.id.opiniiItemRatingStarts;
      RatingBar opiniiItemRatingStarts = ViewBindings.findChildViewById(rootView, id);
      if (opiniiItemRatingStarts == null) {
        break missingId;
      }

      id = R.id.productContRecentImage;
      ImageView productContRecentImage = ViewBindings.findChildViewById(rootView, id);
      if (productContRecentImage == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout would raise ClassCastException.
      return new LayoutContProdusAchizitionateRecentItemBinding((LinearLayout) rootView,
          opinieProdusAddOpinie, opinieProdusDescriere, opinieProdusNume, opiniiItemRatingStarts,
          productContRecentImage);
    }
    // Example: if only the RatingBar is absent, id still holds R.id.opiniiItemRatingStarts, and
    // the message ends with its full name in package:id/opiniiItemRatingStarts form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
