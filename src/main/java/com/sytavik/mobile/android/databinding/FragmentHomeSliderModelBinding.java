/*
 * Gives typed access to the seven child views of R.layout.fragment_home_slider_model, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind
 * looks each child up by id, stopping at the first one it cannot find. It wraps the
 * home_page_slider_single_items_price child in a LayoutProductItemVerticalBinding and then builds
 * the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class FragmentHomeSliderModelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homePageSliderBackgroundImage;

  @NonNull
  public final RecyclerView homePageSliderRecycler;

  /**
   * Stores a LayoutProductItemVerticalBinding made from the found child rather than a plain view.
   */
  @NonNull
  public final LayoutProductItemVerticalBinding homePageSliderSingleItemsPrice;

  @NonNull
  public final TextView homePageSliderTextTitlu;

  @NonNull
  public final LinearLayout homePageSliderVeziOferta;

  @NonNull
  public final Button homePageSliderVeziOfertaButton;

  @NonNull
  public final TextView homePageSliderVeziOfertaText;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private FragmentHomeSliderModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homePageSliderBackgroundImage,
      @NonNull RecyclerView homePageSliderRecycler,
      @NonNull LayoutProductItemVerticalBinding homePageSliderSingleItemsPrice,
      @NonNull TextView homePageSliderTextTitlu, @NonNull LinearLayout homePageSliderVeziOferta,
      @NonNull Button homePageSliderVeziOfertaButton,
      @NonNull TextView homePageSliderVeziOfertaText) {
    this.rootView = rootView;
    this.homePageSliderBackgroundImage = homePageSliderBackgroundImage;
    this.homePageSliderRecycler = homePageSliderRecycler;
    this.homePageSliderSingleItemsPrice = homePageSliderSingleItemsPrice;
    this.homePageSliderTextTitlu = homePageSliderTextTitlu;
    this.homePageSliderVeziOferta = homePageSliderVeziOferta;
    this.homePageSliderVeziOfertaButton = homePageSliderVeziOfertaButton;
    this.homePageSliderVeziOfertaText = homePageSliderVeziOfertaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSliderModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSliderModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home_slider_model, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSliderModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // Example: if home_page_slider_text_titlu is absent, the first three views were found, and the
    // message names that id. The last three lookups are skipped.
    missingId: {
      id = R.id.home_page_slider_background_image;
      ImageView homePageSliderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.home_page_slider_recycler;
      RecyclerView homePageSliderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderRecycler == null) {
        break missingId;
      }

      id = R.id.home_page_slider_single_items_price;
      View homePageSliderSingleItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (homePageSliderSingleItemsPrice == null) {
        break missingId;
      }
      // Bound immediately after the null check, before the lookups that follow.
      LayoutProductItemVerticalBinding binding_homePageSliderSingleItemsPrice = LayoutProductItemVerticalBinding.bind(homePageSliderSingleItemsPrice);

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

      // All seven lookups succeeded; the cast to ConstraintLayout throws a ClassCastException for
      // any other root type.
      return new FragmentHomeSliderModelBinding((ConstraintLayout) rootView,
          homePageSliderBackgroundImage, homePageSliderRecycler, binding_homePageSliderSingleItemsPrice, homePageSliderTextTitlu,
          homePageSliderVeziOferta, homePageSliderVeziOfertaButton, homePageSliderVeziOfertaText);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
