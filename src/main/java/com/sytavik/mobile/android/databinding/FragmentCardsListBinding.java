/*
 * Binds R.layout.fragment_cards_list and exposes four views: a RecyclerView, a TextView, the
 * loadingLayout view wrapped as a LayoutLoadingBinding, and a Toolbar. The RelativeLayout root
 * comes from getRoot. Both inflate overloads inflate without attaching, add the root to parent
 * only on request, and hand it to bind. bind looks up the ids in order and returns an instance
 * only if all four are found.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentCardsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contCardsRecyclerview;

  @NonNull
  public final TextView contLayoutTextNuAiCardSalvat;

  /**
   * Nested binding of the view with id loadingLayout; here the id matches the field name.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contCardsRecyclerview, @NonNull TextView contLayoutTextNuAiCardSalvat,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contCardsRecyclerview = contCardsRecyclerview;
    this.contLayoutTextNuAiCardSalvat = contLayoutTextNuAiCardSalvat;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent only supplies
    // layout params until addView runs, and attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first missing id wins: with the RecyclerView and toolbar both absent, the message
      // names cont_cards_recyclerview.
      id = R.id.cont_cards_recyclerview;
      RecyclerView contCardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contCardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.cont_layout_text_nu_ai_card_salvat;
      TextView contLayoutTextNuAiCardSalvat = ViewBindings.findChildViewById(rootView, id);
      if (contLayoutTextNuAiCardSalvat == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a root of another type throws
      // ClassCastException, not the missing-view NullPointerException.
      return new FragmentCardsListBinding((RelativeLayout) rootView, contCardsRecyclerview,
          contLayoutTextNuAiCardSalvat, binding_loadingLayout, toolbar);
    }
    // A missing view fails the whole bind; the resource name in the message reads like
    // "com.sytavik.mobile.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
