/*
 * Wraps the inflated delivery-method checkout section, a LinearLayout holding two RecyclerViews
 * and four TextViews. One list holds delivery options, with a text for the case where there are
 * none. The other list holds products, with texts for the section name and subtotal. inflate
 * produces the view and hands it to bind. bind resolves the six ids in a fixed order and either
 * returns a binding with every field filled or throws NullPointerException naming the first
 * missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutCheckoutModLivrareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delivery options list. Its companion text view below is a separate child, so showing one
   * or the other is left to the code using this binding.
   */
  @NonNull
  public final RecyclerView checkoutRecyclerModLivrare;

  @NonNull
  public final TextView checkoutRecyclerModLivrareNoItems;

  /**
   * Resolved with the same R.id.checkoutRecyclerProducts constant used by other checkout bindings.
   * Since bind searches only under this root, it finds this layout's own list.
   */
  @NonNull
  public final RecyclerView checkoutRecyclerProducts;

  @NonNull
  public final TextView checkoutSectionName;

  @NonNull
  public final TextView checkoutSectionSubTotal;

  @NonNull
  public final TextView checkoutSubtotalTextPart;

  /**
   * Private, reached only from bind once all six lookups have succeeded.
   */
  private LayoutCheckoutModLivrareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkoutRecyclerModLivrare,
      @NonNull TextView checkoutRecyclerModLivrareNoItems,
      @NonNull RecyclerView checkoutRecyclerProducts, @NonNull TextView checkoutSectionName,
      @NonNull TextView checkoutSectionSubTotal, @NonNull TextView checkoutSubtotalTextPart) {
    this.rootView = rootView;
    this.checkoutRecyclerModLivrare = checkoutRecyclerModLivrare;
    this.checkoutRecyclerModLivrareNoItems = checkoutRecyclerModLivrareNoItems;
    this.checkoutRecyclerProducts = checkoutRecyclerProducts;
    this.checkoutSectionName = checkoutSectionName;
    this.checkoutSectionSubTotal = checkoutSectionSubTotal;
    this.checkoutSubtotalTextPart = checkoutSubtotalTextPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutModLivrareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutModLivrareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached. The root is added by hand
    // only when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.layout_checkout_mod_livrare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutModLivrareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Six lookups follow in this order: delivery list, no-items text, product list, section name,
    // subtotal, subtotal text part. Each assigns id before looking up its child.
    missingId: {
      id = R.id.checkoutRecyclerModLivrare;
      RecyclerView checkoutRecyclerModLivrare = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerModLivrare == null) {
        break missingId;
      }

      id = R.id.checkoutRecyclerModLivrareNoItems;
      TextView checkoutRecyclerModLivrareNoItems = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerModLivrareNoItems == null) {
        break missingId;
      }

      id = R.id.checkoutRecyclerProducts;
      RecyclerView checkoutRecyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerProducts == null) {
        break missingId;
      }

      id = R.id.checkoutSectionName;
      TextView checkoutSectionName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionName == null) {
        break missingId;
      }

      // The two subtotal texts are separate ids, so both must exist in the layout for bind to
      // succeed.
      id = R.id.checkoutSectionSubTotal;
      TextView checkoutSectionSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionSubTotal == null) {
        break missingId;
      }

      id = R.id.checkoutSubtotalTextPart;
      TextView checkoutSubtotalTextPart = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSubtotalTextPart == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. All six children are known
      // non-null at this point.
      return new LayoutCheckoutModLivrareBinding((LinearLayout) rootView,
          checkoutRecyclerModLivrare, checkoutRecyclerModLivrareNoItems, checkoutRecyclerProducts,
          checkoutSectionName, checkoutSectionSubTotal, checkoutSubtotalTextPart);
    }
    // For example, if the first four views exist but checkoutSectionSubTotal is missing, id holds
    // R.id.checkoutSectionSubTotal. The subtotal text part is never looked up, and the message
    // names the subtotal id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
