/*
 * Wraps one inflated checkout section, a LinearLayout holding a product RecyclerView, a section
 * name and a delivery time text. inflate creates the view and hands it to bind. bind resolves the
 * three ids in order and either returns a binding with all fields set or throws
 * NullPointerException naming the first id it could not find.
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

public final class LayoutCheckoutFinalizareItemListBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot for attaching the section to its parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list of products inside this section. The binding only locates it, and adapters or layout
   * managers are set elsewhere.
   */
  @NonNull
  public final RecyclerView checkoutRecyclerProducts;

  @NonNull
  public final TextView checkoutSectionDeliveryTime;

  @NonNull
  public final TextView checkoutSectionName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private LayoutCheckoutFinalizareItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkoutRecyclerProducts, @NonNull TextView checkoutSectionDeliveryTime,
      @NonNull TextView checkoutSectionName) {
    this.rootView = rootView;
    this.checkoutRecyclerProducts = checkoutRecyclerProducts;
    this.checkoutSectionDeliveryTime = checkoutSectionDeliveryTime;
    this.checkoutSectionName = checkoutSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutFinalizareItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutFinalizareItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, since attachToRoot is false. The explicit
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_checkout_finalizare_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutFinalizareItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The RecyclerView is checked first, then the delivery time, then the section name. That order
    // decides which id the exception reports when several are missing.
    missingId: {
      id = R.id.checkoutRecyclerProducts;
      RecyclerView checkoutRecyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerProducts == null) {
        break missingId;
      }

      id = R.id.checkoutSectionDeliveryTime;
      TextView checkoutSectionDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionDeliveryTime == null) {
        break missingId;
      }

      id = R.id.checkoutSectionName;
      TextView checkoutSectionName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionName == null) {
        break missingId;
      }

      // All three lookups returned non-null. The root must be a LinearLayout for this cast to
      // pass.
      return new LayoutCheckoutFinalizareItemListBinding((LinearLayout) rootView,
          checkoutRecyclerProducts, checkoutSectionDeliveryTime, checkoutSectionName);
    }
    // For example, if checkoutRecyclerProducts exists but checkoutSectionDeliveryTime does not, id
    // holds R.id.checkoutSectionDeliveryTime here, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
