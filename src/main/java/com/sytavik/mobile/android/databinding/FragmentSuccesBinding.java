/*
 * Binds the fragment_succes layout to typed fields: text views, buttons, a progress bar, a radio
 * group with three radio buttons, a Material Slider, a TextInputEditText and the included loading
 * layout. inflate builds the view tree and hands it to bind. bind searches for nineteen children
 * by id in a fixed order and throws at the first absent one, so a returned binding has no null
 * field. One field, rootViewSucces, is never searched for: it is the root view itself, so it and
 * getRoot() return the same object.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSuccesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText checkboxSuccesCommentObs;

  @NonNull
  public final TextView checkboxSuccesIdComanada;

  @NonNull
  public final Button checkboxSuccesInapoiCumaparaturi;

  @NonNull
  public final LinearLayout checkboxSuccesLayoutObs;

  @NonNull
  public final TextView checkboxSuccesTextComanada2;

  @NonNull
  public final Button checkboxSuccesToateComenzile;

  @NonNull
  public final TextView checkboxSuccesTotal;

  @NonNull
  public final Button checkboxSuccesTrimiteObs;

  @NonNull
  public final ProgressBar checkboxSuccesTrimiteObsLoading;

  @NonNull
  public final LinearLayout checkboxSuccesTrimiteObsSucces;

  @NonNull
  public final TextView checkboxSuccesTrimiteObsSucces1;

  @NonNull
  public final RadioButton feedRadioDificil;

  /**
   * The group and each of its three radio buttons are found and stored separately; this class does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup feedRadioGroup;

  @NonNull
  public final RadioButton feedRadioModerat;

  @NonNull
  public final RadioButton feedRadioUsor;

  @NonNull
  public final Slider feedSlider;

  @NonNull
  public final TextView finaliareFeedText2;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by id, so code
   * using either name acts on the one top view.
   */
  @NonNull
  public final RelativeLayout rootViewSucces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the call at the end of bind. Many neighbouring parameters share
   * a type (TextView, Button, RadioButton), so a swapped pair would compile and bind the wrong
   * views.
   */
  private FragmentSuccesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText checkboxSuccesCommentObs,
      @NonNull TextView checkboxSuccesIdComanada,
      @NonNull Button checkboxSuccesInapoiCumaparaturi,
      @NonNull LinearLayout checkboxSuccesLayoutObs,
      @NonNull TextView checkboxSuccesTextComanada2, @NonNull Button checkboxSuccesToateComenzile,
      @NonNull TextView checkboxSuccesTotal, @NonNull Button checkboxSuccesTrimiteObs,
      @NonNull ProgressBar checkboxSuccesTrimiteObsLoading,
      @NonNull LinearLayout checkboxSuccesTrimiteObsSucces,
      @NonNull TextView checkboxSuccesTrimiteObsSucces1, @NonNull RadioButton feedRadioDificil,
      @NonNull RadioGroup feedRadioGroup, @NonNull RadioButton feedRadioModerat,
      @NonNull RadioButton feedRadioUsor, @NonNull Slider feedSlider,
      @NonNull TextView finaliareFeedText2, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull RelativeLayout rootViewSucces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkboxSuccesCommentObs = checkboxSuccesCommentObs;
    this.checkboxSuccesIdComanada = checkboxSuccesIdComanada;
    this.checkboxSuccesInapoiCumaparaturi = checkboxSuccesInapoiCumaparaturi;
    this.checkboxSuccesLayoutObs = checkboxSuccesLayoutObs;
    this.checkboxSuccesTextComanada2 = checkboxSuccesTextComanada2;
    this.checkboxSuccesToateComenzile = checkboxSuccesToateComenzile;
    this.checkboxSuccesTotal = checkboxSuccesTotal;
    this.checkboxSuccesTrimiteObs = checkboxSuccesTrimiteObs;
    this.checkboxSuccesTrimiteObsLoading = checkboxSuccesTrimiteObsLoading;
    this.checkboxSuccesTrimiteObsSucces = checkboxSuccesTrimiteObsSucces;
    this.checkboxSuccesTrimiteObsSucces1 = checkboxSuccesTrimiteObsSucces1;
    this.feedRadioDificil = feedRadioDificil;
    this.feedRadioGroup = feedRadioGroup;
    this.feedRadioModerat = feedRadioModerat;
    this.feedRadioUsor = feedRadioUsor;
    this.feedSlider = feedSlider;
    this.finaliareFeedText2 = finaliareFeedText2;
    this.layoutLoading = layoutLoading;
    this.rootViewSucces = rootViewSucces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the false argument
    // leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_succes, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccesBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Every lookup first stores its id and then searches. A break jumps past the constructor call
    // to the throw, with id still naming the missing view: for example, if the slider is absent
    // after the first fifteen lookups succeeded, id equals R.id.feed_slider at the throw.
    missingId: {
      id = R.id.checkboxSuccesCommentObs;
      TextInputEditText checkboxSuccesCommentObs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesCommentObs == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesIdComanada;
      TextView checkboxSuccesIdComanada = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesIdComanada == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesInapoiCumaparaturi;
      Button checkboxSuccesInapoiCumaparaturi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesInapoiCumaparaturi == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesLayoutObs;
      LinearLayout checkboxSuccesLayoutObs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesLayoutObs == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTextComanada2;
      TextView checkboxSuccesTextComanada2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTextComanada2 == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesToateComenzile;
      Button checkboxSuccesToateComenzile = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesToateComenzile == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTotal;
      TextView checkboxSuccesTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTotal == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTrimiteObs;
      Button checkboxSuccesTrimiteObs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTrimiteObs == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTrimiteObsLoading;
      ProgressBar checkboxSuccesTrimiteObsLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTrimiteObsLoading == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTrimiteObsSucces;
      LinearLayout checkboxSuccesTrimiteObsSucces = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTrimiteObsSucces == null) {
        break missingId;
      }

      id = R.id.checkboxSuccesTrimiteObsSucces1;
      TextView checkboxSuccesTrimiteObsSucces1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuccesTrimiteObsSucces1 == null) {
        break missingId;
      }

      // From here on the ids are written with underscores, so the layout must keep exactly these
      // spellings for the lookups to succeed.
      id = R.id.feed_radio_dificil;
      RadioButton feedRadioDificil = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioDificil == null) {
        break missingId;
      }

      id = R.id.feed_radio_group;
      RadioGroup feedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioGroup == null) {
        break missingId;
      }

      id = R.id.feed_radio_moderat;
      RadioButton feedRadioModerat = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioModerat == null) {
        break missingId;
      }

      id = R.id.feed_radio_usor;
      RadioButton feedRadioUsor = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioUsor == null) {
        break missingId;
      }

      id = R.id.feed_slider;
      Slider feedSlider = ViewBindings.findChildViewById(rootView, id);
      if (feedSlider == null) {
        break missingId;
      }

      id = R.id.finaliare_feed_text_2;
      TextView finaliareFeedText2 = ViewBindings.findChildViewById(rootView, id);
      if (finaliareFeedText2 == null) {
        break missingId;
      }

      // The loading include is looked up under R.id.layoutLoading and then wrapped in its own
      // binding, which resolves the include's inner views.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      // No lookup or null check is needed because the root is already in hand, so id is not set
      // here. The cast throws ClassCastException, not the missing-view error, if the root is some
      // other type.
      RelativeLayout rootViewSucces = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have found their views.
      return new FragmentSuccesBinding((RelativeLayout) rootView, checkboxSuccesCommentObs,
          checkboxSuccesIdComanada, checkboxSuccesInapoiCumaparaturi, checkboxSuccesLayoutObs,
          checkboxSuccesTextComanada2, checkboxSuccesToateComenzile, checkboxSuccesTotal,
          checkboxSuccesTrimiteObs, checkboxSuccesTrimiteObsLoading,
          checkboxSuccesTrimiteObsSucces, checkboxSuccesTrimiteObsSucces1, feedRadioDificil,
          feedRadioGroup, feedRadioModerat, feedRadioUsor, feedSlider, finaliareFeedText2,
          binding_layoutLoading, rootViewSucces, toolbar);
    }
    // Converts the failing id to its full package:type/entry name, so the exception message
    // identifies the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
