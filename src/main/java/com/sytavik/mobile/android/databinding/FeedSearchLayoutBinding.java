/*
 * Holds typed references to the views of the feed_search_layout resource, so callers read them as
 * fields instead of looking each one up by id. Both inflate methods build the tree from
 * R.layout.feed_search_layout and pass its root to bind. bind looks up all seventeen child ids,
 * casts the root to ConstraintLayout and returns an instance. bind can also be called directly on
 * a tree inflated elsewhere. Every field is final and set once in the private constructor, and a
 * missing id makes bind throw rather than return a partly filled binding.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FeedSearchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its declared type is
   * what bind casts the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedSearchButtons;

  @NonNull
  public final AppCompatTextView feedSearchDa;

  @NonNull
  public final ConstraintLayout feedSearchDaNu;

  @NonNull
  public final LinearLayout feedSearchLinearNu;

  @NonNull
  public final AppCompatTextView feedSearchNu;

  @NonNull
  public final LinearLayout feedSearchSuccess;

  @NonNull
  public final AppCompatTextView feedSearchText1;

  /**
   * Declared as plain View, so bind makes no narrower type check on it; the same holds for
   * feedSearchView2 and feedSearchView3, while fields of narrower types are cast where bind
   * assigns them.
   */
  @NonNull
  public final View feedSearchView1;

  @NonNull
  public final View feedSearchView2;

  @NonNull
  public final View feedSearchView3;

  @NonNull
  public final ProgressBar feedsearchTrimiteObsLoading;

  @NonNull
  public final Button noItemsFeedBackButton;

  @NonNull
  public final LinearLayout noItemsLinearObs;

  @NonNull
  public final EditText noItemsObs;

  @NonNull
  public final TextView noItemsTextBeforeObs;

  @NonNull
  public final TextView noItemsTextBeforeObs2;

  @NonNull
  public final TextView noItemsTextErrorObs;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FeedSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedSearchButtons, @NonNull AppCompatTextView feedSearchDa,
      @NonNull ConstraintLayout feedSearchDaNu, @NonNull LinearLayout feedSearchLinearNu,
      @NonNull AppCompatTextView feedSearchNu, @NonNull LinearLayout feedSearchSuccess,
      @NonNull AppCompatTextView feedSearchText1, @NonNull View feedSearchView1,
      @NonNull View feedSearchView2, @NonNull View feedSearchView3,
      @NonNull ProgressBar feedsearchTrimiteObsLoading, @NonNull Button noItemsFeedBackButton,
      @NonNull LinearLayout noItemsLinearObs, @NonNull EditText noItemsObs,
      @NonNull TextView noItemsTextBeforeObs, @NonNull TextView noItemsTextBeforeObs2,
      @NonNull TextView noItemsTextErrorObs) {
    this.rootView = rootView;
    this.feedSearchButtons = feedSearchButtons;
    this.feedSearchDa = feedSearchDa;
    this.feedSearchDaNu = feedSearchDaNu;
    this.feedSearchLinearNu = feedSearchLinearNu;
    this.feedSearchNu = feedSearchNu;
    this.feedSearchSuccess = feedSearchSuccess;
    this.feedSearchText1 = feedSearchText1;
    this.feedSearchView1 = feedSearchView1;
    this.feedSearchView2 = feedSearchView2;
    this.feedSearchView3 = feedSearchView3;
    this.feedsearchTrimiteObsLoading = feedsearchTrimiteObsLoading;
    this.noItemsFeedBackButton = noItemsFeedBackButton;
    this.noItemsLinearObs = noItemsLinearObs;
    this.noItemsObs = noItemsObs;
    this.noItemsTextBeforeObs = noItemsTextBeforeObs;
    this.noItemsTextBeforeObs2 = noItemsTextBeforeObs2;
    this.noItemsTextErrorObs = noItemsTextErrorObs;
  }

  /**
   * Returns the root with its narrow ConstraintLayout type, a covariant override of the View
   * returned by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no LayoutParams from a parent
   * container.
   */
  @NonNull
  public static FeedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while leaving the attach to the addView below, so the view returned is always the layout
    // root and never the parent itself.
    View root = inflater.inflate(R.layout.feed_search_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a check breaks out of the labeled
    // block, id still holds the view that was absent and the code after the block can report it.
    int id;
    // Lookups run in a fixed order and stop at the first null: if both feed_search_da and
    // noItemsObs were absent, only feed_search_da would be named in the exception.
    missingId: {
      id = R.id.feed_search_buttons;
      LinearLayout feedSearchButtons = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchButtons == null) {
        break missingId;
      }

      id = R.id.feed_search_da;
      AppCompatTextView feedSearchDa = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchDa == null) {
        break missingId;
      }

      id = R.id.feed_search_da_nu;
      ConstraintLayout feedSearchDaNu = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchDaNu == null) {
        break missingId;
      }

      id = R.id.feed_search_linear_nu;
      LinearLayout feedSearchLinearNu = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchLinearNu == null) {
        break missingId;
      }

      id = R.id.feed_search_nu;
      AppCompatTextView feedSearchNu = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchNu == null) {
        break missingId;
      }

      id = R.id.feed_search_success;
      LinearLayout feedSearchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchSuccess == null) {
        break missingId;
      }

      id = R.id.feed_search_text1;
      AppCompatTextView feedSearchText1 = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchText1 == null) {
        break missingId;
      }

      id = R.id.feed_search_view1;
      // The generic lookup adds a cast at each assignment, so a view of another class under one of
      // these ids fails here with ClassCastException; this one needs only View and cannot fail
      // that way.
      View feedSearchView1 = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchView1 == null) {
        break missingId;
      }

      id = R.id.feed_search_view2;
      View feedSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchView2 == null) {
        break missingId;
      }

      id = R.id.feed_search_view3;
      View feedSearchView3 = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchView3 == null) {
        break missingId;
      }

      id = R.id.feedsearchTrimiteObsLoading;
      ProgressBar feedsearchTrimiteObsLoading = ViewBindings.findChildViewById(rootView, id);
      if (feedsearchTrimiteObsLoading == null) {
        break missingId;
      }

      id = R.id.noItemsFeedBackButton;
      Button noItemsFeedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (noItemsFeedBackButton == null) {
        break missingId;
      }

      id = R.id.noItemsLinearObs;
      LinearLayout noItemsLinearObs = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLinearObs == null) {
        break missingId;
      }

      id = R.id.noItemsObs;
      EditText noItemsObs = ViewBindings.findChildViewById(rootView, id);
      if (noItemsObs == null) {
        break missingId;
      }

      id = R.id.noItemsTextBeforeObs;
      TextView noItemsTextBeforeObs = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTextBeforeObs == null) {
        break missingId;
      }

      id = R.id.noItemsTextBeforeObs2;
      TextView noItemsTextBeforeObs2 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTextBeforeObs2 == null) {
        break missingId;
      }

      id = R.id.noItemsTextErrorObs;
      TextView noItemsTextErrorObs = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTextErrorObs == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FeedSearchLayoutBinding((ConstraintLayout) rootView, feedSearchButtons,
          feedSearchDa, feedSearchDaNu, feedSearchLinearNu, feedSearchNu, feedSearchSuccess,
          feedSearchText1, feedSearchView1, feedSearchView2, feedSearchView3,
          feedsearchTrimiteObsLoading, noItemsFeedBackButton, noItemsLinearObs, noItemsObs,
          noItemsTextBeforeObs, noItemsTextBeforeObs2, noItemsTextErrorObs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the absent view is reported as a NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
