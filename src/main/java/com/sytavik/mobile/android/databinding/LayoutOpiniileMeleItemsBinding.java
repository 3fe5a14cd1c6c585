/*
 * Binds a LinearLayout-rooted layout that embeds the layout handled by LayoutOpiniiItemsBinding.
 * It exposes that part as a nested binding alongside an ImageView, an inner LinearLayout, a
 * TextView and a RatingBar. bind first finds the embedded view by id and binds it through
 * LayoutOpiniiItemsBinding.bind, then checks the remaining four children. As a result, the outer
 * and nested bindings share one view tree.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutOpiniileMeleItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its fields point into the same tree as this binding's root, and
   * its own root is the view found under id layoutopiniiitems.
   */
  @NonNull
  public final LayoutOpiniiItemsBinding layoutopiniiitems;

  @NonNull
  public final ImageView opinieProdusImage;

  @NonNull
  public final LinearLayout opinieProdusInfoLayout;

  @NonNull
  public final TextView opinieProdusNume;

  @NonNull
  public final RatingBar opinieProdusRating;

  private LayoutOpiniileMeleItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOpiniiItemsBinding layoutopiniiitems, @NonNull ImageView opinieProdusImage,
      @NonNull LinearLayout opinieProdusInfoLayout, @NonNull TextView opinieProdusNume,
      @NonNull RatingBar opinieProdusRating) {
    this.rootView = rootView;
    this.layoutopiniiitems = layoutopiniiitems;
    this.opinieProdusImage = opinieProdusImage;
    this.opinieProdusInfoLayout = opinieProdusInfoLayout;
    this.opinieProdusNume = opinieProdusNume;
    this.opinieProdusRating = opinieProdusRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpiniileMeleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpiniileMeleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_opiniile_mele_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root, but the cast is applied only when building the result, after
   * every lookup.
   */
  @NonNull
  public static LayoutOpiniileMeleItemsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutopiniiitems;
      // Looked up as a plain View because the nested bind does its own type check by casting it to
      // ConstraintLayout.
      View layoutopiniiitems = ViewBindings.findChildViewById(rootView, id);
      if (layoutopiniiitems == null) {
        break missingId;
      }
      // A missing inner child makes the nested bind throw its own NullPointerException, which
      // leaves this method directly. The remaining outer lookups never run, and the message names
      // the inner id, for example opiniiItemsTitle.
      LayoutOpiniiItemsBinding binding_layoutopiniiitems = LayoutOpiniiItemsBinding.bind(layoutopiniiitems);

      id = R.id.opinieProdusImage;
      ImageView opinieProdusImage = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusImage == null) {
        break missingId;
      }

      id = R.id.opinieProdusInfoLayout;
      LinearLayout opinieProdusInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusInfoLayout == null) {
        break missingId;
      }

      id = R.id.opinieProdusNume;
      TextView opinieProdusNume = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusNume == null) {
        break missingId;
      }

      id = R.id.opinieProdusRating;
      RatingBar opinieProdusRating = ViewBindings.findChildViewById(rootView, id);
      if (opinieProdusRating == null) {
        break missingId;
      }

      return new LayoutOpiniileMeleItemsBinding((LinearLayout) rootView, binding_layoutopiniiitems,
          opinieProdusImage, opinieProdusInfoLayout, opinieProdusNume, opinieProdusRating);
    }
    // Reached only through a break for one of the five outer ids; inner failures never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
