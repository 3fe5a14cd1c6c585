/*
 * Holds typed references to the views of the R.layout.fragment_acasa layout, so callers can reach
 * them without repeated id lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind looks up each required view by id and passes them all to the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. The
 * included loading layout is wrapped in its own LayoutLoadingBinding rather than stored as a plain
 * view. Every field is final and set once, so a binding describes one inflated view tree and must
 * be rebuilt if that tree is replaced.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytavik.mobile.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot(). The public fields
 * are the handles callers use, and every one of them comes from a single call to bind in which all
 * lookups succeeded.
 */
public final class FragmentAcasaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(). bind stores this
   * same object in rootHome as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeActivityNotificationClose;

  @NonNull
  public final ConstraintLayout homeActivityNotificationConstrain;

  @NonNull
  public final TextView homeActivityNotificationText;

  @NonNull
  public final ConstraintLayout homeActivityStoreSelect;

  @NonNull
  public final RelativeLayout homeCatalog;

  @NonNull
  public final ImageView homeCatalogArrow;

  @NonNull
  public final TextView homeCatalogText1;

  @NonNull
  public final TextView homeCatalogTextSubText1;

  @NonNull
  public final ImageView homeCreditArrow;

  @NonNull
  public final TextView homeCreditText1;

  @NonNull
  public final TextView homeCreditTextSubText1;

  @NonNull
  public final ImageView homeImageCatalog;

  @NonNull
  public final ImageView homeImageCredit;

  @NonNull
  public final AppCompatTextView homePageAncp;

  @NonNull
  public final NestedScrollView homePageNestedscroolview;

  @NonNull
  public final Button homePageNewslaterAbomareButton;

  /**
   * Paired with homePageNewslaterEmaillayout below. Holding both the edit field and its
   * TextInputLayout lets callers read the entered text from one and use the layout's own features,
   * such as error display, on the other.
   */
  @NonNull
  public final TextInputEditText homePageNewslaterEmail;

  @NonNull
  public final TextInputLayout homePageNewslaterEmaillayout;

  @NonNull
  public final LinearLayout homePageNewslaterLayout;

  @NonNull
  public final RelativeLayout homePageNewslaterPolSytavikRelativelayout;

  @NonNull
  public final AppCompatTextView homePageOdr;

  @NonNull
  public final LinearLayout homePageProductCategoryLinear;

  @NonNull
  public final AppCompatTextView homePageSal;

  @NonNull
  public final ViewPager homePageSlider;

  @NonNull
  public final RelativeLayout homeSolCreditare;

  @NonNull
  public final TextView homeTextLocatie;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageWiewArrow;

  /**
   * A binding for the included loading layout instead of a raw View. bind finds the included root
   * by R.id.layout_loading and wraps it, so the views inside the include are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final ImageView opinieComentItemsCheck;

  @NonNull
  public final TextView opinieComentItemsCheckError;

  @NonNull
  public final TextView opinieComentItemsCheckTextFix;

  @NonNull
  public final ProgressBar progressHomeData;

  @NonNull
  public final ProgressBar progressHomeStore;

  /**
   * The same ConstraintLayout instance as rootView, because bind casts the root itself instead of
   * searching for a child. Changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout rootHome;

  @NonNull
  public final ImageView searchClearText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout searchTextRelative;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAcasaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeActivityNotificationClose,
      @NonNull ConstraintLayout homeActivityNotificationConstrain,
      @NonNull TextView homeActivityNotificationText,
      @NonNull ConstraintLayout homeActivityStoreSelect, @NonNull RelativeLayout homeCatalog,
      @NonNull ImageView homeCatalogArrow, @NonNull TextView homeCatalogText1,
      @NonNull TextView homeCatalogTextSubText1, @NonNull ImageView homeCreditArrow,
      @NonNull TextView homeCreditText1, @NonNull TextView homeCreditTextSubText1,
      @NonNull ImageView homeImageCatalog, @NonNull ImageView homeImageCredit,
      @NonNull AppCompatTextView homePageAncp, @NonNull NestedScrollView homePageNestedscroolview,
      @NonNull Button homePageNewslaterAbomareButton,
      @NonNull TextInputEditText homePageNewslaterEmail,
      @NonNull TextInputLayout homePageNewslaterEmaillayout,
      @NonNull LinearLayout homePageNewslaterLayout,
      @NonNull RelativeLayout homePageNewslaterPolSytavikRelativelayout,
      @NonNull AppCompatTextView homePageOdr, @NonNull LinearLayout homePageProductCategoryLinear,
      @NonNull AppCompatTextView homePageSal, @NonNull ViewPager homePageSlider,
      @NonNull RelativeLayout homeSolCreditare, @NonNull TextView homeTextLocatie,
      @NonNull ImageView imageView, @NonNull ImageView imageWiewArrow,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull ImageView opinieComentItemsCheck,
      @NonNull TextView opinieComentItemsCheckError, @NonNull TextView opinieComentItemsCheckTextFix,
      @NonNull ProgressBar progressHomeData, @NonNull ProgressBar progressHomeStore,
      @NonNull ConstraintLayout rootHome, @NonNull ImageView searchClearText,
      @NonNull TextView searchText, @NonNull RelativeLayout searchTextRelative,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.homeActivityNotificationClose = homeActivityNotificationClose;
    this.homeActivityNotificationConstrain = homeActivityNotificationConstrain;
    this.homeActivityNotificationText = homeActivityNotificationText;
    this.homeActivityStoreSelect = homeActivityStoreSelect;
    this.homeCatalog = homeCatalog;
    this.homeCatalogArrow = homeCatalogArrow;
    this.homeCatalogText1 = homeCatalogText1;
    this.homeCatalogTextSubText1 = homeCatalogTextSubText1;
    this.homeCreditArrow = homeCreditArrow;
    this.homeCreditText1 = homeCreditText1;
    this.homeCreditTextSubText1 = homeCreditTextSubText1;
    this.homeImageCatalog = homeImageCatalog;
    this.homeImageCredit = homeImageCredit;
    this.homePageAncp = homePageAncp;
    this.homePageNestedscroolview = homePageNestedscroolview;
    this.homePageNewslaterAbomareButton = homePageNewslaterAbomareButton;
    this.homePageNewslaterEmail = homePageNewslaterEmail;
    this.homePageNewslaterEmaillayout = homePageNewslaterEmaillayout;
    this.homePageNewslaterLayout = homePageNewslaterLayout;
    this.homePageNewslaterPolSytavikRelativelayout = homePageNewslaterPolSytavikRelativelayout;
    this.homePageOdr = homePageOdr;
    this.homePageProductCategoryLinear = homePageProductCategoryLinear;
    this.homePageSal = homePageSal;
    this.homePageSlider = homePageSlider;
    this.homeSolCreditare = homeSolCreditare;
    this.homeTextLocatie = homeTextLocatie;
    this.imageView = imageView;
    this.imageWiewArrow = imageWiewArrow;
    this.layoutLoading = layoutLoading;
    this.opinieComentItemsCheck = opinieComentItemsCheck;
    this.opinieComentItemsCheckError = opinieComentItemsCheckError;
    this.opinieComentItemsCheckTextFix = opinieComentItemsCheckTextFix;
    this.progressHomeData = progressHomeData;
    this.progressHomeStore = progressHomeStore;
    this.rootHome = rootHome;
    this.searchClearText = searchClearText;
    this.searchText = searchText;
    this.searchTextRelative = searchTextRelative;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acasa, parent, false);
    // Adding after inflation keeps the root and the container distinct. bind relies on this,
    // because it must receive the layout's ConstraintLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout that lacks a required id
    // fails here with the exception raised at the end of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentAcasaBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is then reported.
    int id;
    // A labeled block rather than a loop. break missingId jumps to the statement just after the
    // closing brace, which is the error path.
    missingId: {
      id = R.id.home_activity_notification_close;
      // findChildViewById searches only the descendants of rootView and casts the match to the
      // declared type. A view under this id with a different class would fail with
      // ClassCastException, not with the missing-view error.
      ImageView homeActivityNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNotificationClose == null) {
        break missingId;
      }

      id = R.id.home_activity_notification_constrain;
      ConstraintLayout homeActivityNotificationConstrain = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNotificationConstrain == null) {
        break missingId;
      }

      id = R.id.home_activity_notification_text;
      TextView homeActivityNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNotificationText == null) {
        break missingId;
      }

      id = R.id.home_activity_store_select;
      ConstraintLayout homeActivityStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityStoreSelect == null) {
        break missingId;
      }

      id = R.id.home_catalog;
      RelativeLayout homeCatalog = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalog == null) {
        break missingId;
      }

      id = R.id.homeCatalogArrow;
      ImageView homeCatalogArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogArrow == null) {
        break missingId;
      }

      id = R.id.homeCatalogText1;
      TextView homeCatalogText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogText1 == null) {
        break missingId;
      }

      id = R.id.homeCatalogTextSubText1;
      TextView homeCatalogTextSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogTextSubText1 == null) {
        break missingId;
      }

      id = R.id.homeCreditArrow;
      ImageView homeCreditArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditArrow == null) {
        break missingId;
      }

      id = R.id.homeCreditText1;
      TextView homeCreditText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditText1 == null) {
        break missingId;
      }

      id = R.id.homeCreditTextSubText1;
      TextView homeCreditTextSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCreditTextSubText1 == null) {
        break missingId;
      }

      id = R.id.homeImageCatalog;
      ImageView homeImageCatalog = ViewBindings.findChildViewById(rootView, id);
      if (homeImageCatalog == null) {
        break missingId;
      }

      id = R.id.homeImageCredit;
      ImageView homeImageCredit = ViewBindings.findChildViewById(rootView, id);
      if (homeImageCredit == null) {
        break missingId;
      }

      id = R.id.homePageAncp;
      AppCompatTextView homePageAncp = ViewBindings.findChildViewById(rootView, id);
      if (homePageAncp == null) {
        break missingId;
      }

      id = R.id.home_page_nestedscroolview;
      NestedScrollView homePageNestedscroolview = ViewBindings.findChildViewById(rootView, id);
      if (homePageNestedscroolview == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterAbomareButton;
      Button homePageNewslaterAbomareButton = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterAbomareButton == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterEmail;
      TextInputEditText homePageNewslaterEmail = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterEmail == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterEmaillayout;
      TextInputLayout homePageNewslaterEmaillayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterEmaillayout == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterLayout;
      LinearLayout homePageNewslaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterLayout == null) {
        break missingId;
      }

      id = R.id.homePageNewslaterPolSytavikRelativelayout;
      RelativeLayout homePageNewslaterPolSytavikRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageNewslaterPolSytavikRelativelayout == null) {
        break missingId;
      }

      id = R.id.homePageOdr;
      AppCompatTextView homePageOdr = ViewBindings.findChildViewById(rootView, id);
      if (homePageOdr == null) {
        break missingId;
      }

      id = R.id.home_page_product_category_linear;
      LinearLayout homePageProductCategoryLinear = ViewBindings.findChildViewById(rootView, id);
      if (homePageProductCategoryLinear == null) {
        break missingId;
      }

      id = R.id.homePageSal;
      AppCompatTextView homePageSal = ViewBindings.findChildViewById(rootView, id);
      if (homePageSal == null) {
        break missingId;
      }

      id = R.id.home_page_slider;
      ViewPager homePageSlider = ViewBindings.findChildViewById(rootView, id);
      if (homePageSlider == null) {
        break missingId;
      }

      id = R.id.homeSolCreditare;
      RelativeLayout homeSolCreditare = ViewBindings.findChildViewById(rootView, id);
      if (homeSolCreditare == null) {
        break missingId;
      }

      id = R.id.home_text_locatie;
      TextView homeTextLocatie = ViewBindings.findChildViewById(rootView, id);
      if (homeTextLocatie == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_wiew_arrow;
      ImageView imageWiewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageWiewArrow == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Held as a plain View because its concrete type is handled by LayoutLoadingBinding.bind,
      // which builds the nested binding from it.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The constructor receives and exposes this nested binding, not the raw View found above.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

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

      id = R.id.progressHomeData;
      ProgressBar progressHomeData = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeData == null) {
        break missingId;
      }

      id = R.id.progressHomeStore;
      ProgressBar progressHomeStore = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeStore == null) {
        break missingId;
      }

      // There is no lookup for rootHome: it is the root itself, and findChildViewById searches
      // only descendants. The cast throws ClassCastException, not the missing-view error, if
      // rootView is not a ConstraintLayout. The constructor's first argument repeats the same
      // cast.
      ConstraintLayout rootHome = (ConstraintLayout) rootView;

      id = R.id.search_clear_text;
      ImageView searchClearText = ViewBindings.findChildViewById(rootView, id);
      if (searchClearText == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchTextRelative;
      RelativeLayout searchTextRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchTextRelative == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, every local passed to the constructor below is
      // non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameters one for one.
      return new FragmentAcasaBinding((ConstraintLayout) rootView, homeActivityNotificationClose,
          homeActivityNotificationConstrain, homeActivityNotificationText,
          homeActivityStoreSelect, homeCatalog, homeCatalogArrow, homeCatalogText1,
          homeCatalogTextSubText1, homeCreditArrow, homeCreditText1, homeCreditTextSubText1,
          homeImageCatalog, homeImageCredit, homePageAncp, homePageNestedscroolview,
          homePageNewslaterAbomareButton, homePageNewslaterEmail, homePageNewslaterEmaillayout,
          homePageNewslaterLayout, homePageNewslaterPolSytavikRelativelayout, homePageOdr,
          homePageProductCategoryLinear, homePageSal, homePageSlider, homeSolCreditare,
          homeTextLocatie, imageView, imageWiewArrow, binding_layoutLoading, opinieComentItemsCheck,
          opinieComentItemsCheckError, opinieComentItemsCheckTextFix, progressHomeData,
          progressHomeStore, rootHome, searchClearText, searchText, searchTextRelative, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form. The message therefore names the id as written in the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message holds only the first missing id, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
