/*
 * Inflates or wraps the layout R.layout.fragment_adaugare_opinie_coment_frament and gives callers
 * typed, non-null references to 22 of its views, with the RelativeLayout root available from
 * getRoot. Both inflate overloads end in bind, and bind is the only place an instance is built. It
 * looks up each view by id in a fixed order and wraps the view with id layout_loading in a nested
 * LayoutLoadingBinding. It calls the private constructor only after every lookup has succeeded. If
 * any view is absent, bind throws instead of returning a partial binding, so every public field of
 * a returned instance refers to a view that was found.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAdaugareOpinieComentFramentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to RelativeLayout by the cast there; getRoot is its
   * only way out and the field is never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adaugaOpinieComentTrimite;

  /**
   * Holds the nested LayoutLoadingBinding built from the view with id layout_loading, not that
   * View itself, so the loading views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextView numeTextComented;

  @NonNull
  public final RelativeLayout opinieComentAnyRelativelayout;

  @NonNull
  public final ImageView opinieComentItemsCheck;

  @NonNull
  public final TextView opinieComentItemsCheckError;

  @NonNull
  public final TextView opinieComentItemsCheckTextFix;

  @NonNull
  public final LinearLayout opinieComentNumeEmailLinearlayout;

  @NonNull
  public final NestedScrollView opinieComentScrool;

  /**
   * The text fields come in pairs, such as the TextInputEditText opinieComentedittextemail and the
   * TextInputLayout opinieComentedittextemaillayout; each has its own lookup in bind, so renaming
   * one id in the layout breaks only that lookup.
   */
  @NonNull
  public final TextInputEditText opinieComentedittextemail;

  @NonNull
  public final TextInputLayout opinieComentedittextemaillayout;

  @NonNull
  public final LinearLayout opinieComentedittextemaillinear;

  @NonNull
  public final TextInputEditText opinieComentedittextnume;

  @NonNull
  public final TextInputLayout opinieComentedittextnumelayout;

  @NonNull
  public final TextInputEditText opinieEdittextOpinieComent;

  @NonNull
  public final TextInputLayout opinieEdittextOpinieComentLayout;

  @NonNull
  public final RatingBar opiniiComentItemRatingStarts;

  @NonNull
  public final TextView opiniiComentItemsTitle;

  @NonNull
  public final TextView opiniiComentTextNickNameDate;

  @NonNull
  public final TextView opiniiComentTextReview;

  @NonNull
  public final TextView opiniiTermenTest;

  /**
   * Typed as the androidx.appcompat Toolbar; findChildViewById returns whatever view carries the
   * id, so if the layout uses another Toolbar class the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * non-null. Fields, parameters and lookups share one order, so adding a view means adding a
   * field, a parameter, an assignment, a lookup in bind and an argument in the constructor call at
   * the end of bind.
   */
  private FragmentAdaugareOpinieComentFramentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button adaugaOpinieComentTrimite, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull TextView numeTextComented, @NonNull RelativeLayout opinieComentAnyRelativelayout,
      @NonNull ImageView opinieComentItemsCheck, @NonNull TextView opinieComentItemsCheckError,
      @NonNull TextView opinieComentItemsCheckTextFix,
      @NonNull LinearLayout opinieComentNumeEmailLinearlayout,
      @NonNull NestedScrollView opinieComentScrool,
      @NonNull TextInputEditText opinieComentedittextemail,
      @NonNull TextInputLayout opinieComentedittextemaillayout,
      @NonNull LinearLayout opinieComentedittextemaillinear,
      @NonNull TextInputEditText opinieComentedittextnume,
      @NonNull TextInputLayout opinieComentedittextnumelayout,
      @NonNull TextInputEditText opinieEdittextOpinieComent,
      @NonNull TextInputLayout opinieEdittextOpinieComentLayout,
      @NonNull RatingBar opiniiComentItemRatingStarts, @NonNull TextView opiniiComentItemsTitle,
      @NonNull TextView opiniiComentTextNickNameDate, @NonNull TextView opiniiComentTextReview,
      @NonNull TextView opiniiTermenTest, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adaugaOpinieComentTrimite = adaugaOpinieComentTrimite;
    this.layoutLoading = layoutLoading;
    this.numeTextComented = numeTextComented;
    this.opinieComentAnyRelativelayout = opinieComentAnyRelativelayout;
    this.opinieComentItemsCheck = opinieComentItemsCheck;
    this.opinieComentItemsCheckError = opinieComentItemsCheckError;
    this.opinieComentItemsCheckTextFix = opinieComentItemsCheckTextFix;
    this.opinieComentNumeEmailLinearlayout = opinieComentNumeEmailLinearlayout;
    this.opinieComentScrool = opinieComentScrool;
    this.opinieComentedittextemail = opinieComentedittextemail;
    this.opinieComentedittextemaillayout = opinieComentedittextemaillayout;
    this.opinieComentedittextemaillinear = opinieComentedittextemaillinear;
    this.opinieComentedittextnume = opinieComentedittextnume;
    this.opinieComentedittextnumelayout = opinieComentedittextnumelayout;
    this.opinieEdittextOpinieComent = opinieEdittextOpinieComent;
    this.opinieEdittextOpinieComentLayout = opinieEdittextOpinieComentLayout;
    this.opiniiComentItemRatingStarts = opiniiComentItemRatingStarts;
    this.opiniiComentItemsTitle = opiniiComentItemsTitle;
    this.opiniiComentTextNickNameDate = opiniiComentTextNickNameDate;
    this.opiniiComentTextReview = opiniiComentTextReview;
    this.opiniiTermenTest = opiniiTermenTest;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAdaugareOpinieComentFramentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdaugareOpinieComentFramentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attachment is left to the explicit addView below; this way inflate
    // returns the layout root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_adaugare_opinie_coment_frament, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated hierarchy. Each lookup searches the children of rootView, so
   * rootView must be the layout's own root; passing a view from inside the layout makes lookups
   * miss or the final cast fail.
   */
  @NonNull
  public static FragmentAdaugareOpinieComentFramentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: with both numeTextComented and
      // toolbar absent, the error names numeTextComented, because its check comes third and the
      // toolbar's comes last.
      id = R.id.adauga_opinie_coment_trimite;
      Button adaugaOpinieComentTrimite = ViewBindings.findChildViewById(rootView, id);
      if (adaugaOpinieComentTrimite == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // The view is fetched as a plain View because only its nested binding is kept;
      // LayoutLoadingBinding.bind turns it into that binding before the next lookup runs.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.numeTextComented;
      TextView numeTextComented = ViewBindings.findChildViewById(rootView, id);
      if (numeTextComented == null) {
        break missingId;
      }

      id = R.id.opinieComentAnyRelativelayout;
      RelativeLayout opinieComentAnyRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentAnyRelativelayout == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheck;
      ImageView opinieComentItemsCheck = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheck == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheckError;
      TextView opinieComentItemsCheckError = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheckError == null) {
        break missingId;
      }

      id = R.id.opinieComentItemsCheckTextFix;
      TextView opinieComentItemsCheckTextFix = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentItemsCheckTextFix == null) {
        break missingId;
      }

      id = R.id.opinieComentNumeEmailLinearlayout;
      LinearLayout opinieComentNumeEmailLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentNumeEmailLinearlayout == null) {
        break missingId;
      }

      id = R.id.opinieComentScrool;
      NestedScrollView opinieComentScrool = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentScrool == null) {
        break missingId;
      }

      id = R.id.opinieComentedittextemail;
      TextInputEditText opinieComentedittextemail = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentedittextemail == null) {
        break missingId;
      }

      id = R.id.opinieComentedittextemaillayout;
      TextInputLayout opinieComentedittextemaillayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentedittextemaillayout == null) {
        break missingId;
      }

      id = R.id.opinieComentedittextemaillinear;
      LinearLayout opinieComentedittextemaillinear = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentedittextemaillinear == null) {
        break missingId;
      }

      id = R.id.opinieComentedittextnume;
      TextInputEditText opinieComentedittextnume = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentedittextnume == null) {
        break missingId;
      }

      id = R.id.opinieComentedittextnumelayout;
      TextInputLayout opinieComentedittextnumelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieComentedittextnumelayout == null) {
        break missingId;
      }

      // Ids do not always read like their fields: opinie_edittext_opinieComent maps to
      // opinieEdittextOpinieComent, with each underscore dropped and the following letter
      // capitalised, so search the layout by the id written here.
      id = R.id.opinie_edittext_opinieComent;
      TextInputEditText opinieEdittextOpinieComent = ViewBindings.findChildViewById(rootView, id);
      if (opinieEdittextOpinieComent == null) {
        break missingId;
      }

      id = R.id.opinie_edittext_opinieComent_layout;
      TextInputLayout opinieEdittextOpinieComentLayout = ViewBindings.findChildViewById(rootView, id);
      if (opinieEdittextOpinieComentLayout == null) {
        break missingId;
      }

      id = R.id.opiniiComentItemRatingStarts;
      RatingBar opiniiComentItemRatingStarts = ViewBindings.findChildViewById(rootView, id);
      if (opiniiComentItemRatingStarts == null) {
        break missingId;
      }

      id = R.id.opiniiComentItemsTitle;
      TextView opiniiComentItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (opiniiComentItemsTitle == null) {
        break missingId;
      }

      id = R.id.opiniiComentTextNickNameDate;
      TextView opiniiComentTextNickNameDate = ViewBindings.findChildViewById(rootView, id);
      if (opiniiComentTextNickNameDate == null) {
        break missingId;
      }

      id = R.id.opiniiComentTextReview;
      TextView opiniiComentTextReview = ViewBindings.findChildViewById(rootView, id);
      if (opiniiComentTextReview == null) {
        break missingId;
      }

      id = R.id.opinii_termen_test;
      TextView opiniiTermenTest = ViewBindings.findChildViewById(rootView, id);
      if (opiniiTermenTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all 22 lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException even when every child view is present.
      return new FragmentAdaugareOpinieComentFramentBinding((RelativeLayout) rootView,
          adaugaOpinieComentTrimite, binding_layoutLoading, numeTextComented,
          opinieComentAnyRelativelayout, opinieComentItemsCheck, opinieComentItemsCheckError,
          opinieComentItemsCheckTextFix, opinieComentNumeEmailLinearlayout, opinieComentScrool,
          opinieComentedittextemail, opinieComentedittextemaillayout, opinieComentedittextemaillinear,
          opinieComentedittextnume, opinieComentedittextnumelayout, opinieEdittextOpinieComent,
          opinieEdittextOpinieComentLayout, opiniiComentItemRatingStarts, opiniiComentItemsTitle,
          opiniiComentTextNickNameDate, opiniiComentTextReview, opiniiTermenTest, toolbar);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing toolbar reads as "Missing required view with ID:
    // com.sytavik.mobile.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle that case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
