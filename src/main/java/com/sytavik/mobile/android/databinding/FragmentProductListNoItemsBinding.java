/*
 * Binds the 17 required views of the fragment_product_list_no_items layout, whose root is a
 * RelativeLayout, to final fields. inflate builds the layout and passes its root to bind, which
 * fetches each id in a fixed order and hands the results to the private constructor. Four of the
 * ids point at included layouts. bind fetches each as a plain View and wraps it at once: one in a
 * LayoutSearchConfigurableAreaBinding and three in LayoutSimpleTextDotStartBinding objects. A
 * missing id stops the process with a NullPointerException that names the first id missing in that
 * order.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Only bind creates instances, and it does so only after all 17 lookups succeed, so every public
 * field is non-null.
 */
public final class FragmentProductListNoItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedSearchSuccess;

  /**
   * Kept as a plain View, so any view class in the layout satisfies it. The lookup for it can fail
   * only by absence, never by a wrong class.
   */
  @NonNull
  public final View feedSearchView3;

  /**
   * Wraps the view under include_search_config. That layout's own child views are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutSearchConfigurableAreaBinding includeSearchConfig;

  @NonNull
  public final Button noItemsFeedBackButton;

  @NonNull
  public final LinearLayout noItemsLinearObs;

  @NonNull
  public final EditText noItemsObs;

  @NonNull
  public final TextView noItemsSearchText;

  /**
   * noItemsSugestie1, 2 and 3 are three separate bindings of the same type, each over the view
   * under its own id.
   */
  @NonNull
  public final LayoutSimpleTextDotStartBinding noItemsSugestie1;

  @NonNull
  public final LayoutSimpleTextDotStartBinding noItemsSugestie2;

  @NonNull
  public final LayoutSimpleTextDotStartBinding noItemsSugestie3;

  @NonNull
  public final TextView noItemsTextBeforeObs;

  @NonNull
  public final TextView noItemsTextBeforeObs2;

  @NonNull
  public final TextView noItemsTextErrorObs;

  @NonNull
  public final ProgressBar noItemsTrimiteObsLoading;

  @NonNull
  public final RecyclerView searchRecyclerview1;

  @NonNull
  public final TextView searchTextRecyclerview1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments as given with no checks. bind is its only caller, so the fields are
   * non-null by the time it runs.
   */
  private FragmentProductListNoItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedSearchSuccess, @NonNull View feedSearchView3,
      @NonNull LayoutSearchConfigurableAreaBinding includeSearchConfig,
      @NonNull Button noItemsFeedBackButton, @NonNull LinearLayout noItemsLinearObs,
      @NonNull EditText noItemsObs, @NonNull TextView noItemsSearchText,
      @NonNull LayoutSimpleTextDotStartBinding noItemsSugestie1,
      @NonNull LayoutSimpleTextDotStartBinding noItemsSugestie2,
      @NonNull LayoutSimpleTextDotStartBinding noItemsSugestie3,
      @NonNull TextView noItemsTextBeforeObs, @NonNull TextView noItemsTextBeforeObs2,
      @NonNull TextView noItemsTextErrorObs, @NonNull ProgressBar noItemsTrimiteObsLoading,
      @NonNull RecyclerView searchRecyclerview1, @NonNull TextView searchTextRecyclerview1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedSearchSuccess = feedSearchSuccess;
    this.feedSearchView3 = feedSearchView3;
    this.includeSearchConfig = includeSearchConfig;
    this.noItemsFeedBackButton = noItemsFeedBackButton;
    this.noItemsLinearObs = noItemsLinearObs;
    this.noItemsObs = noItemsObs;
    this.noItemsSearchText = noItemsSearchText;
    this.noItemsSugestie1 = noItemsSugestie1;
    this.noItemsSugestie2 = noItemsSugestie2;
    this.noItemsSugestie3 = noItemsSugestie3;
    this.noItemsTextBeforeObs = noItemsTextBeforeObs;
    this.noItemsTextBeforeObs2 = noItemsTextBeforeObs2;
    this.noItemsTextErrorObs = noItemsTextErrorObs;
    this.noItemsTrimiteObsLoading = noItemsTrimiteObsLoading;
    this.searchRecyclerview1 = searchRecyclerview1;
    this.searchTextRecyclerview1 = searchTextRecyclerview1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent LayoutParams and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the view returned is the layout
    // root itself. A non-null parent is used only for that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_product_list_no_items, parent, false);
    // With attachToParent true, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListNoItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any of the 17 checks skips the return and lands on the error path after this
    // block.
    missingId: {
      // Order decides the message. If both feed_search_success and toolbar are absent, id still
      // holds feed_search_success when the break happens, so only that one is named.
      id = R.id.feed_search_success;
      LinearLayout feedSearchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchSuccess == null) {
        break missingId;
      }

      id = R.id.feed_search_view3;
      View feedSearchView3 = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchView3 == null) {
        break missingId;
      }

      id = R.id.include_search_config;
      // Looked up as a View and wrapped a few lines later. The nested bind runs before later ids
      // are checked, and its result is dropped if one of them turns out to be missing.
      View includeSearchConfig = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchConfig == null) {
        break missingId;
      }
      LayoutSearchConfigurableAreaBinding binding_includeSearchConfig = LayoutSearchConfigurableAreaBinding.bind(includeSearchConfig);

      id = R.id.noItemsFeedBackButton;
      // Typed lookups like this one throw a ClassCastException, not the missing-view exception,
      // when the id exists but holds a different widget class.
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

      id = R.id.noItemsSearchText;
      TextView noItemsSearchText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSearchText == null) {
        break missingId;
      }

      id = R.id.noItemsSugestie1;
      View noItemsSugestie1 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSugestie1 == null) {
        break missingId;
      }
      // Each suggestion binding is created right after its view is found, so the three are built
      // in the order 1, 2, 3.
      LayoutSimpleTextDotStartBinding binding_noItemsSugestie1 = LayoutSimpleTextDotStartBinding.bind(noItemsSugestie1);

      id = R.id.noItemsSugestie2;
      View noItemsSugestie2 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSugestie2 == null) {
        break missingId;
      }
      LayoutSimpleTextDotStartBinding binding_noItemsSugestie2 = LayoutSimpleTextDotStartBinding.bind(noItemsSugestie2);

      id = R.id.noItemsSugestie3;
      View noItemsSugestie3 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSugestie3 == null) {
        break missingId;
      }
      LayoutSimpleTextDotStartBinding binding_noItemsSugestie3 = LayoutSimpleTextDotStartBinding.bind(noItemsSugestie3);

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

      id = R.id.noItemsTrimiteObsLoading;
      ProgressBar noItemsTrimiteObsLoading = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTrimiteObsLoading == null) {
        break missingId;
      }

      id = R.id.search_recyclerview_1;
      RecyclerView searchRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.search_text_recyclerview_1;
      TextView searchTextRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (searchTextRecyclerview1 == null) {
        break missingId;
      }

      // The toolbar is checked last. A layout lacking only the toolbar still runs the 16 earlier
      // lookups and all four nested binds first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A root of another class given straight to bind
      // throws a ClassCastException here.
      return new FragmentProductListNoItemsBinding((RelativeLayout) rootView, feedSearchSuccess,
          feedSearchView3, binding_includeSearchConfig, noItemsFeedBackButton, noItemsLinearObs,
          noItemsObs, noItemsSearchText, binding_noItemsSugestie1, binding_noItemsSugestie2,
          binding_noItemsSugestie3, noItemsTextBeforeObs, noItemsTextBeforeObs2, noItemsTextErrorObs,
          noItemsTrimiteObsLoading, searchRecyclerview1, searchTextRecyclerview1, toolbar);
    }
    // The message carries the full resource name, for example
    // com.sytavik.mobile.android:id/noItemsObs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull result of bind holds. The
    // ClassCastException cases above never reach this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
