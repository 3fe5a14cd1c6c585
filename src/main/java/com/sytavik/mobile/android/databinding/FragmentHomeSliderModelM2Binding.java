/*
 * Binds the six child views of R.layout.fragment_home_slider_model_m2 to final fields under a
 * ConstraintLayout root. Both inflate forms create the tree and delegate to bind. bind checks each
 * id in a fixed order and throws on the first one it cannot find. None of the children is wrapped
 * in another binding class, so every field holds the view itself.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentHomeSliderModelM2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homePageSliderBackgroundImage;

  @NonNull
  public final TextView homePageSliderTextTitlu;

  @NonNull
  public final LinearLayout homePageSliderVeziOferta;

  @NonNull
  public final Button homePageSliderVeziOfertaButton;

  @NonNull
  public final TextView homePageSliderVeziOfertaText;

  @NonNull
  public final TextView homePageSliderVeziOfertaTextDesc;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentHomeSliderModelM2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homePageSliderBackgroundImage,
      @NonNull TextView homePageSliderTextTitlu, @NonNull LinearLayout homePageSliderVeziOferta,
      @NonNull Button homePageSliderVeziOfertaButton,
      @NonNull TextView homePageSliderVeziOfertaText,
      @NonNull TextView homePageSliderVeziOfertaTextDesc) {
    this.rootView = rootView;
    this.homePageSliderBackgroundImage = homePageSliderBackgroundImage;
    this.homePageSliderTextTitlu = homePageSliderTextTitlu;
    this.homePageSliderVeziOferta = homePageSliderVeziOferta;
    this.homePageSliderVeziOfertaButton = homePageSliderVeziOfertaButton;
    this.homePageSliderVeziOfertaText = homePageSliderVeziOfertaText;
    this.homePageSliderVeziOfertaTextDesc = homePageSliderVeziOfertaTextDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSliderModelM2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its layout parameters from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSliderModelM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_slider_model_m2, parent, false);
    // Needs a non-null parent when the flag is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSliderModelM2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaking out of this block skips the remaining lookups and keeps the failing id. Example: a
    // missing home_page_slider_vezi_oferta_text_desc is the sixth and final check, so the message
    // names it after five successful lookups.
    missingId: {
      id = R.id.home_page_slider_background_image;
      ImageView homePageSliderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.home_page_slider_text_titlu;
      TextView homePageSliderTextTitlu = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderTextTitlu == null) {
        break missingId;
      }

      id = R.id.home_page_slider_vezi_oferta;
      LinearLayout homePageSliderVeziOferta = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderVeziOferta == null) {
        break missingId;
      }

      id = R.id.home_page_slider_vezi_oferta_button;
      Button homePageSliderVeziOfertaButton = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderVeziOfertaButton == null) {
        break missingId;
      }

      id = R.id.home_page_slider_vezi_oferta_text;
      TextView homePageSliderVeziOfertaText = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderVeziOfertaText == null) {
        break missingId;
      }

      id = R.id.home_page_slider_vezi_oferta_text_desc;
      TextView homePageSliderVeziOfertaTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderVeziOfertaTextDesc == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a ConstraintLayout makes this cast throw a
      // ClassCastException.
      return new FragmentHomeSliderModelM2Binding((ConstraintLayout) rootView,
          homePageSliderBackgroundImage, homePageSliderTextTitlu, homePageSliderVeziOferta,
          homePageSliderVeziOfertaButton, homePageSliderVeziOfertaText,
          homePageSliderVeziOfertaTextDesc);
    }
    // The id still set by the break becomes the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
