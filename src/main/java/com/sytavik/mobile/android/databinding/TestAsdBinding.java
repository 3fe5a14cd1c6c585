/*
 * Wraps a RelativeLayout root holding a LinearLayout and the same three cont_status ids that
 * LayoutStatusComenziListItemsBinding looks up. bind searches four children in order and throws
 * with the first missing id. The main field is filled from the root itself, so a binding it
 * returns has all six references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class TestAsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout asd;

  @NonNull
  public final TextView contStatusComandaImg;

  @NonNull
  public final View contStatusComandaListLineProgress;

  @NonNull
  public final TextView contStatusComandaStatus;

  /**
   * Not a child lookup: bind assigns the root here, so this is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private TestAsdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout asd,
      @NonNull TextView contStatusComandaImg, @NonNull View contStatusComandaListLineProgress,
      @NonNull TextView contStatusComandaStatus, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.asd = asd;
    this.contStatusComandaImg = contStatusComandaImg;
    this.contStatusComandaListLineProgress = contStatusComandaListLineProgress;
    this.contStatusComandaStatus = contStatusComandaStatus;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. Attaching by hand later requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_asd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAsdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // asd is searched first. For example, if asd and cont_status_comanda_status are both missing,
    // only asd is reported.
    missingId: {
      id = R.id.asd;
      LinearLayout asd = ViewBindings.findChildViewById(rootView, id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_img;
      TextView contStatusComandaImg = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaImg == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_list_line_progress;
      View contStatusComandaListLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaListLineProgress == null) {
        break missingId;
      }

      id = R.id.cont_status_comanda_status;
      TextView contStatusComandaStatus = ViewBindings.findChildViewById(rootView, id);
      if (contStatusComandaStatus == null) {
        break missingId;
      }

      // No search and no id update, so main can never be the one named in the exception.
      RelativeLayout main = (RelativeLayout) rootView;

      return new TestAsdBinding((RelativeLayout) rootView, asd, contStatusComandaImg,
          contStatusComandaListLineProgress, contStatusComandaStatus, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
