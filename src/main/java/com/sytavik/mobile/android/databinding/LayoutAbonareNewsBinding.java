/*
 * Holds the four views of the layout_abonare_news layout, two LinearLayouts and two Switch
 * widgets, under a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which looks up each view by id in a fixed order and builds the binding only if all four are
 * found. Callers then use the public final fields and getRoot instead of calling findViewById.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutAbonareNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout abonareLinearTextNews;

  @NonNull
  public final LinearLayout abonareLinearTextNot;

  @NonNull
  public final Switch abonareSwichNews;

  @NonNull
  public final Switch abonareSwichNot;

  private LayoutAbonareNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout abonareLinearTextNews, @NonNull LinearLayout abonareLinearTextNot,
      @NonNull Switch abonareSwichNews, @NonNull Switch abonareSwichNot) {
    this.rootView = rootView;
    this.abonareLinearTextNews = abonareLinearTextNews;
    this.abonareLinearTextNot = abonareLinearTextNot;
    this.abonareSwichNews = abonareSwichNews;
    this.abonareSwichNot = abonareSwichNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbonareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbonareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent, when given, only
    // lends layout params here. If attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_abonare_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbonareNewsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so a break leaves id at the first missing view; if
    // abonareSwichNews is absent, the last lookup never runs.
    missingId: {
      LinearLayout abonareLinearTextNews = ViewBindings.findChildViewById(rootView, id = R.id.abonareLinearTextNews);
      if (abonareLinearTextNews == null) {
        break missingId;
      }

      LinearLayout abonareLinearTextNot = ViewBindings.findChildViewById(rootView, id = R.id.abonareLinearTextNot);
      if (abonareLinearTextNot == null) {
        break missingId;
      }

      Switch abonareSwichNews = ViewBindings.findChildViewById(rootView, id = R.id.abonareSwichNews);
      if (abonareSwichNews == null) {
        break missingId;
      }

      Switch abonareSwichNot = ViewBindings.findChildViewById(rootView, id = R.id.abonareSwichNot);
      if (abonareSwichNot == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new LayoutAbonareNewsBinding((ConstraintLayout) rootView, abonareLinearTextNews,
          abonareLinearTextNot, abonareSwichNews, abonareSwichNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
