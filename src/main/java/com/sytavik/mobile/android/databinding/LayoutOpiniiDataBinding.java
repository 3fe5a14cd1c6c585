/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * doing their own lookups. Either inflate overload inflates the layout and hands its root to bind,
 * or a caller passes an existing root straight to bind. bind casts the root to ConstraintLayout
 * and looks up twenty-two children by id in a fixed order, including a LinearLayout, a
 * ConstraintLayout, five ProgressBars, a RatingBar, a Spinner and thirteen TextViews. Only after
 * every lookup succeeds does it call the private constructor. A missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from; binding a new root yields a new instance.
 */
public final class LayoutOpiniiDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as constraintLayout,
   * because bind derives both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout filterTextOrderType;

  @NonNull
  public final ConstraintLayout opiniiFilter;

  @NonNull
  public final TextView opiniiNrOpinii;

  @NonNull
  public final ProgressBar opiniiProgressBar1;

  @NonNull
  public final ProgressBar opiniiProgressBar2;

  @NonNull
  public final ProgressBar opiniiProgressBar3;

  @NonNull
  public final ProgressBar opiniiProgressBar4;

  @NonNull
  public final ProgressBar opiniiProgressBar5;

  @NonNull
  public final TextView opiniiProgressBarText1;

  @NonNull
  public final TextView opiniiProgressBarText2;

  @NonNull
  public final TextView opiniiProgressBarText3;

  @NonNull
  public final TextView opiniiProgressBarText4;

  @NonNull
  public final TextView opiniiProgressBarText5;

  @NonNull
  public final RatingBar opiniiRatingStarts;

  @NonNull
  public final TextView opiniiTextRating;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, after it has checked every child for null, so each argument really is
   * non-null as its annotation says.
   */
  private LayoutOpiniiDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout filterTextOrderType,
      @NonNull ConstraintLayout opiniiFilter, @NonNull TextView opiniiNrOpinii,
      @NonNull ProgressBar opiniiProgressBar1, @NonNull ProgressBar opiniiProgressBar2,
      @NonNull ProgressBar opiniiProgressBar3, @NonNull ProgressBar opiniiProgressBar4,
      @NonNull ProgressBar opiniiProgressBar5, @NonNull TextView opiniiProgressBarText1,
      @NonNull TextView opiniiProgressBarText2, @NonNull TextView opiniiProgressBarText3,
      @NonNull TextView opiniiProgressBarText4, @NonNull TextView opiniiProgressBarText5,
      @NonNull RatingBar opiniiRatingStarts, @NonNull TextView opiniiTextRating,
      @NonNull Spinner spinner1, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.filterTextOrderType = filterTextOrderType;
    this.opiniiFilter = opiniiFilter;
    this.opiniiNrOpinii = opiniiNrOpinii;
    this.opiniiProgressBar1 = opiniiProgressBar1;
    this.opiniiProgressBar2 = opiniiProgressBar2;
    this.opiniiProgressBar3 = opiniiProgressBar3;
    this.opiniiProgressBar4 = opiniiProgressBar4;
    this.opiniiProgressBar5 = opiniiProgressBar5;
    this.opiniiProgressBarText1 = opiniiProgressBarText1;
    this.opiniiProgressBarText2 = opiniiProgressBarText2;
    this.opiniiProgressBarText3 = opiniiProgressBarText3;
    this.opiniiProgressBarText4 = opiniiProgressBarText4;
    this.opiniiProgressBarText5 = opiniiProgressBarText5;
    this.opiniiRatingStarts = opiniiRatingStarts;
    this.opiniiTextRating = opiniiTextRating;
    this.spinner1 = spinner1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the interface's View, so callers can
   * use layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes are dropped until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutOpiniiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent, even without attaching, lets the inflater build layout params for the root
   * from the parent's type. If attachToParent is true, parent must be non-null, since the addView
   * call would otherwise throw NullPointerException.
   */
  @NonNull
  public static LayoutOpiniiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_opinii_data, parent, false);
    // The root is added here by hand rather than by the inflater, so root is always the layout's
    // own root, which bind needs. An attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws, so callers never see a part-built one.
   */
  @NonNull
  public static LayoutOpiniiDataBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, and the first null wins. If opinii_progress_bar_3 and
    // textView9 were both absent, id would hold R.id.opinii_progress_bar_3 at the break, and only
    // that name would be reported.
    missingId: {
      // No id lookup backs this field: the cast of the root is its only check. A root that is not
      // a ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.filter_text_order_type;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment. A view with this id but another type fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout filterTextOrderType = ViewBindings.findChildViewById(rootView, id);
      if (filterTextOrderType == null) {
        break missingId;
      }

      id = R.id.opinii_filter;
      ConstraintLayout opiniiFilter = ViewBindings.findChildViewById(rootView, id);
      if (opiniiFilter == null) {
        break missingId;
      }

      id = R.id.opinii_nr_opinii;
      TextView opiniiNrOpinii = ViewBindings.findChildViewById(rootView, id);
      if (opiniiNrOpinii == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_1;
      ProgressBar opiniiProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBar1 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_2;
      ProgressBar opiniiProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBar2 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_3;
      ProgressBar opiniiProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBar3 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_4;
      ProgressBar opiniiProgressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBar4 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_5;
      ProgressBar opiniiProgressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBar5 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_text_1;
      TextView opiniiProgressBarText1 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBarText1 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_text_2;
      TextView opiniiProgressBarText2 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBarText2 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_text_3;
      TextView opiniiProgressBarText3 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBarText3 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_text_4;
      TextView opiniiProgressBarText4 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBarText4 == null) {
        break missingId;
      }

      id = R.id.opinii_progress_bar_text_5;
      TextView opiniiProgressBarText5 = ViewBindings.findChildViewById(rootView, id);
      if (opiniiProgressBarText5 == null) {
        break missingId;
      }

      id = R.id.opinii_rating_starts;
      RatingBar opiniiRatingStarts = ViewBindings.findChildViewById(rootView, id);
      if (opiniiRatingStarts == null) {
        break missingId;
      }

      id = R.id.opinii_text_rating;
      TextView opiniiTextRating = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextRating == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The constructor takes thirteen TextView and five ProgressBar parameters, so the argument
      // order must mirror it exactly. Swapping two of the same type still compiles and quietly
      // binds the wrong view.
      return new LayoutOpiniiDataBinding((ConstraintLayout) rootView, constraintLayout,
          filterTextOrderType, opiniiFilter, opiniiNrOpinii, opiniiProgressBar1, opiniiProgressBar2,
          opiniiProgressBar3, opiniiProgressBar4, opiniiProgressBar5, opiniiProgressBarText1,
          opiniiProgressBarText2, opiniiProgressBarText3, opiniiProgressBarText4,
          opiniiProgressBarText5, opiniiRatingStarts, opiniiTextRating, spinner1, textView4,
          textView5, textView6, textView7, textView8, textView9);
    }
    // Runs only after a break, when id holds the missing child's id. getResourceName turns that
    // int into its full resource name, so the message names the view instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at call sites, and it stops binding before any
    // field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
