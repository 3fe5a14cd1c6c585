/*
 * Binds a ConstraintLayout-rooted layout to typed fields: a RatingBar, two CheckBoxes, a
 * RecyclerView and five TextViews. inflate builds the layout and hands its root to bind. bind
 * looks up the nine children in order and throws on the first one absent, so a returned binding
 * has every field set. LayoutOpiniileMeleItemsBinding also uses this class, passing it an embedded
 * view it found rather than inflating one.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * The root has no public field of its own here; it is reached only through getRoot.
 */
public final class LayoutOpiniiItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar opiniiItemRatingStarts;

  @NonNull
  public final TextView opiniiItemRatingVerificareAchizitie;

  @NonNull
  public final TextView opiniiItemsTitle;

  @NonNull
  public final TextView opiniiTextButtonAddComents;

  /**
   * Two children are CheckBoxes, each with its own checked state. The layout must declare them as
   * CheckBox or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox opiniiTextButtonMaimult;

  @NonNull
  public final CheckBox opiniiTextButtonViewComents;

  @NonNull
  public final TextView opiniiTextNickNameDate;

  /**
   * The RecyclerView is only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView opiniiTextRecyclerComments;

  @NonNull
  public final TextView opiniiTextReview;

  private LayoutOpiniiItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar opiniiItemRatingStarts,
      @NonNull TextView opiniiItemRatingVerificareAchizitie, @NonNull TextView opiniiItemsTitle,
      @NonNull TextView opiniiTextButtonAddComents, @NonNull CheckBox opiniiTextButtonMaimult,
      @NonNull CheckBox opiniiTextButtonViewComents, @NonNull TextView opiniiTextNickNameDate,
      @NonNull RecyclerView opiniiTextRecyclerComments, @NonNull TextView opiniiTextReview) {
    this.rootView = rootView;
    this.opiniiItemRatingStarts = opiniiItemRatingStarts;
    this.opiniiItemRatingVerificareAchizitie = opiniiItemRatingVerificareAchizitie;
    this.opiniiItemsTitle = opiniiItemsTitle;
    this.opiniiTextButtonAddComents = opiniiTextButtonAddComents;
    this.opiniiTextButtonMaimult = opiniiTextButtonMaimult;
    this.opiniiTextButtonViewComents = opiniiTextButtonViewComents;
    this.opiniiTextNickNameDate = opiniiTextNickNameDate;
    this.opiniiTextRecyclerComments = opiniiTextRecyclerComments;
    this.opiniiTextReview = opiniiTextReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpiniiItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand, so bind always receives the layout's
   * own root. If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutOpiniiItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_opinii_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only when building the result, after all nine lookups. So a
   * missing child is reported before a wrong root type would surface as ClassCastException.
   */
  @NonNull
  public static LayoutOpiniiItemsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // If opiniiTextButtonMaimult is absent, the first four lookups succeed, the fifth returns
    // null, and the break leaves id at R.id.opiniiTextButtonMaimult; the last four children are
    // never searched.
    missingId: {
      id = R.id.opiniiItemRatingStarts;
      RatingBar opiniiItemRatingStarts = ViewBindings.findChildViewById(rootView, id);
      if (opiniiItemRatingStarts == null) {
        break missingId;
      }

      id = R.id.opiniiItemRatingVerificareAchizitie;
      TextView opiniiItemRatingVerificareAchizitie = ViewBindings.findChildViewById(rootView, id);
      if (opiniiItemRatingVerificareAchizitie == null) {
        break missingId;
      }

      id = R.id.opiniiItemsTitle;
      TextView opiniiItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (opiniiItemsTitle == null) {
        break missingId;
      }

      id = R.id.opiniiTextButtonAddComents;
      TextView opiniiTextButtonAddComents = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextButtonAddComents == null) {
        break missingId;
      }

      id = R.id.opiniiTextButtonMaimult;
      CheckBox opiniiTextButtonMaimult = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextButtonMaimult == null) {
        break missingId;
      }

      id = R.id.opiniiTextButtonViewComents;
      CheckBox opiniiTextButtonViewComents = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextButtonViewComents == null) {
        break missingId;
      }

      id = R.id.opiniiTextNickNameDate;
      TextView opiniiTextNickNameDate = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextNickNameDate == null) {
        break missingId;
      }

      id = R.id.opiniiTextRecyclerComments;
      RecyclerView opiniiTextRecyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextRecyclerComments == null) {
        break missingId;
      }

      id = R.id.opiniiTextReview;
      TextView opiniiTextReview = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTextReview == null) {
        break missingId;
      }

      // Argument order must mirror the constructor. Two TextViews swapped here would still
      // compile.
      return new LayoutOpiniiItemsBinding((ConstraintLayout) rootView, opiniiItemRatingStarts,
          opiniiItemRatingVerificareAchizitie, opiniiItemsTitle, opiniiTextButtonAddComents,
          opiniiTextButtonMaimult, opiniiTextButtonViewComents, opiniiTextNickNameDate,
          opiniiTextRecyclerComments, opiniiTextReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
