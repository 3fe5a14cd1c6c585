/*
 * Binds the fragment_comenzi_no_tabs layout to ten typed references. Eight are plain views: three
 * RecyclerViews, two LinearLayouts, two TextViews and a Toolbar. The other two are included
 * layouts, each wrapped in its own binding class. inflate creates the view tree without attaching
 * it, adds it to the parent if asked, then calls bind. bind looks each id up in a fixed order and
 * either builds the object or throws at the first view it cannot find.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentComenziNoTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contComenziNoTabsRecyclerview;

  @NonNull
  public final LayoutNuSuntComenziBinding contNuSuntComenziLayout;

  @NonNull
  public final RecyclerView contRecyclerActiveOrderList;

  @NonNull
  public final RecyclerView contRecyclerAnterioareOrderList;

  @NonNull
  public final LinearLayout layoutComenziActive;

  @NonNull
  public final LinearLayout layoutComenziAnterioare;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextView textComentziFix;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Toolbar toolbar;

  private FragmentComenziNoTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contComenziNoTabsRecyclerview,
      @NonNull LayoutNuSuntComenziBinding contNuSuntComenziLayout,
      @NonNull RecyclerView contRecyclerActiveOrderList,
      @NonNull RecyclerView contRecyclerAnterioareOrderList,
      @NonNull LinearLayout layoutComenziActive, @NonNull LinearLayout layoutComenziAnterioare,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull TextView textComentziFix,
      @NonNull TextView textView12, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contComenziNoTabsRecyclerview = contComenziNoTabsRecyclerview;
    this.contNuSuntComenziLayout = contNuSuntComenziLayout;
    this.contRecyclerActiveOrderList = contRecyclerActiveOrderList;
    this.contRecyclerAnterioareOrderList = contRecyclerAnterioareOrderList;
    this.layoutComenziActive = layoutComenziActive;
    this.layoutComenziAnterioare = layoutComenziAnterioare;
    this.layoutLoading = layoutLoading;
    this.textComentziFix = textComentziFix;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComenziNoTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComenziNoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; passing parent only lets it build the root's
    // layout params. When attachToParent is true, the view is added next, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_comenzi_no_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComenziNoTabsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the lookups after it, so only the
    // first missing id in this order reaches the message. For example, if both textView12 and
    // toolbar are absent, textView12 is reported because it is looked up first, and toolbar is
    // never searched.
    missingId: {
      id = R.id.contComenziNoTabsRecyclerview;
      RecyclerView contComenziNoTabsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contComenziNoTabsRecyclerview == null) {
        break missingId;
      }

      id = R.id.cont_nu_sunt_comenzi_layout;
      View contNuSuntComenziLayout = ViewBindings.findChildViewById(rootView, id);
      if (contNuSuntComenziLayout == null) {
        break missingId;
      }
      // The included view is handed to its own binding class, and the field stores that binding
      // rather than the View.
      LayoutNuSuntComenziBinding binding_contNuSuntComenziLayout = LayoutNuSuntComenziBinding.bind(contNuSuntComenziLayout);

      id = R.id.cont_recycler_active_order_list;
      RecyclerView contRecyclerActiveOrderList = ViewBindings.findChildViewById(rootView, id);
      if (contRecyclerActiveOrderList == null) {
        break missingId;
      }

      id = R.id.cont_recycler_anterioare_order_list;
      RecyclerView contRecyclerAnterioareOrderList = ViewBindings.findChildViewById(rootView, id);
      if (contRecyclerAnterioareOrderList == null) {
        break missingId;
      }

      id = R.id.layout_comenzi_active;
      LinearLayout layoutComenziActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutComenziActive == null) {
        break missingId;
      }

      id = R.id.layout_comenzi_anterioare;
      LinearLayout layoutComenziAnterioare = ViewBindings.findChildViewById(rootView, id);
      if (layoutComenziAnterioare == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Same pattern as the other include: the layout_loading view becomes a LayoutLoadingBinding.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.text_comentzi_fix;
      TextView textComentziFix = ViewBindings.findChildViewById(rootView, id);
      if (textComentziFix == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The arguments must follow the private
      // constructor's parameter order, and the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentComenziNoTabsBinding((RelativeLayout) rootView,
          contComenziNoTabsRecyclerview, binding_contNuSuntComenziLayout,
          contRecyclerActiveOrderList, contRecyclerAnterioareOrderList, layoutComenziActive,
          layoutComenziAnterioare, binding_layoutLoading, textComentziFix, textView12, toolbar);
    }
    // Gives the full name in package:type/entry form, such as
    // com.sytavik.mobile.android:id/toolbar. The thrown message names the view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it surfaces at the inflate or bind call site without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
