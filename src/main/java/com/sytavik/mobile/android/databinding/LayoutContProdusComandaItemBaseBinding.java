/*
 * Holds typed references to the root LinearLayout of layout_cont_produs_comanda_item_base and to
 * its name TextView, ImageView and price TextView. Besides standalone inflation,
 * LayoutContProdusComandaItemBinding calls bind on an included copy of this layout, so the same
 * class serves both uses. The private constructor leaves inflate and bind as the only ways to get
 * an instance.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutContProdusComandaItemBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutProductVerticalTextNume;

  @NonNull
  public final ImageView productItemVerticalImage;

  @NonNull
  public final TextView productItemVerticalPrice;

  private LayoutContProdusComandaItemBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutProductVerticalTextNume,
      @NonNull ImageView productItemVerticalImage, @NonNull TextView productItemVerticalPrice) {
    this.rootView = rootView;
    this.layoutProductVerticalTextNume = layoutProductVerticalTextNume;
    this.productItemVerticalImage = productItemVerticalImage;
    this.productItemVerticalPrice = productItemVerticalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContProdusComandaItemBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContProdusComandaItemBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately makes sure bind receives
    // this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cont_produs_comanda_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContProdusComandaItemBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups follow field order and stop at the first absent view: with both the image and the
    // price missing, the exception names product_item_vertical_image.
    missingId: {
      id = R.id.layout_product_vertical_text_nume;
      TextView layoutProductVerticalTextNume = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVerticalTextNume == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_image;
      ImageView productItemVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalImage == null) {
        break missingId;
      }

      id = R.id.product_item_vertical_price;
      TextView productItemVerticalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemVerticalPrice == null) {
        break missingId;
      }

      // When this is bound from a nested caller, the included view also has to be a LinearLayout,
      // or this cast throws ClassCastException.
      return new LayoutContProdusComandaItemBaseBinding((LinearLayout) rootView,
          layoutProductVerticalTextNume, productItemVerticalImage, productItemVerticalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
