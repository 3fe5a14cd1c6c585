/*
 * Binds layout_banners_home_orizontal, a ConstraintLayout root around one RecyclerView,
 * home_page_recycler_produse. inflate builds the tree and passes it to bind, which finds the
 * RecyclerView and returns a binding, or throws naming its id when it is absent.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutBannersHomeOrizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homePageRecyclerProduse;

  private LayoutBannersHomeOrizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homePageRecyclerProduse) {
    this.rootView = rootView;
    this.homePageRecyclerProduse = homePageRecyclerProduse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannersHomeOrizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannersHomeOrizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root; parent, if present, only provides layout params,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banners_home_orizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannersHomeOrizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView homePageRecyclerProduse = ViewBindings.findChildViewById(rootView, id = R.id.home_page_recycler_produse);
      if (homePageRecyclerProduse == null) {
        break missingId;
      }

      return new LayoutBannersHomeOrizontalBinding((ConstraintLayout) rootView,
          homePageRecyclerProduse);
    }
    // Reached only by the break above; getResourceName gives a readable name such as
    // package:id/home_page_recycler_produse for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
