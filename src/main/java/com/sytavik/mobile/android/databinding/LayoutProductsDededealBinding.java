/*
 * Holds typed references to the twelve child views of the layout_products_dededeal layout, found
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view inflated elsewhere. bind looks
 * each id up in a fixed order and either returns a fully filled binding or throws. Every public
 * field of a returned instance therefore refers to a found view, and the binding keeps no state
 * beyond these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing this layout's fields.
 */
public final class LayoutProductsDededealBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
     * another type fails there with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dededealAddCart;

    @NonNull
    public final LinearLayout dededealReducereLayout;

    @NonNull
    public final RelativeLayout layoutLineartPretDededeal;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The binding only holds this list; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView reciclerDededeal;

    @NonNull
    public final TextView textDededeal;

    @NonNull
    public final TextView textDededealNrProd;

    @NonNull
    public final TextView textDededealPrice;

    @NonNull
    public final TextView textDededealPriceOld;

    @NonNull
    public final TextView textOfertaDededeal;

    @NonNull
    public final TextView textOfertaDededealDiscount;

    @NonNull
    public final TextView textSubDededeal;

    /**
     * Private, so instances come only from bind, which has already checked every view before
     * calling it.
     */
    private LayoutProductsDededealBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dededealAddCart, @NonNull LinearLayout dededealReducereLayout,
            @NonNull RelativeLayout layoutLineartPretDededeal, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView reciclerDededeal, @NonNull TextView textDededeal,
            @NonNull TextView textDededealNrProd, @NonNull TextView textDededealPrice,
            @NonNull TextView textDededealPriceOld, @NonNull TextView textOfertaDededeal,
            @NonNull TextView textOfertaDededealDiscount, @NonNull TextView textSubDededeal) {
        this.rootView = rootView;
        this.dededealAddCart = dededealAddCart;
        this.dededealReducereLayout = dededealReducereLayout;
        this.layoutLineartPretDededeal = layoutLineartPretDededeal;
        this.linearLayout = linearLayout;
        this.reciclerDededeal = reciclerDededeal;
        this.textDededeal = textDededeal;
        this.textDededealNrProd = textDededealNrProd;
        this.textDededealPrice = textDededealPrice;
        this.textDededealPriceOld = textDededealPriceOld;
        this.textOfertaDededeal = textOfertaDededeal;
        this.textOfertaDededealDiscount = textOfertaDededealDiscount;
        this.textSubDededeal = textSubDededeal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind received.
        return rootView;
    }

    @NonNull
    public static LayoutProductsDededealBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater does not apply the root's layout_width and layout_height
        // attributes, and nothing is attached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductsDededealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params are generated for it, but attachment is fixed
        // at false; attaching is done by hand below so that bind receives the layout's own root
        // rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.layout_products_dededeal, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the view has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutProductsDededealBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; reaching the
        // return means all twelve lookups succeeded.
        missingId: {
            // Lookup order matters only for the error: if several views are missing, the one
            // earliest in this sequence is reported, for example dededealAddCart ahead of
            // textSubDededeal.
            id = R.id.dededealAddCart;
            LinearLayout dededealAddCart = ViewBindings.findChildViewById(rootView, id);
            if (dededealAddCart == null) {
                break missingId;
            }

            id = R.id.dededealReducereLayout;
            LinearLayout dededealReducereLayout = ViewBindings.findChildViewById(rootView, id);
            if (dededealReducereLayout == null) {
                break missingId;
            }

            id = R.id.layoutLineartPretDededeal;
            RelativeLayout layoutLineartPretDededeal = ViewBindings.findChildViewById(rootView, id);
            if (layoutLineartPretDededeal == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.reciclerDededeal;
            RecyclerView reciclerDededeal = ViewBindings.findChildViewById(rootView, id);
            if (reciclerDededeal == null) {
                break missingId;
            }

            id = R.id.textDededeal;
            TextView textDededeal = ViewBindings.findChildViewById(rootView, id);
            if (textDededeal == null) {
                break missingId;
            }

            id = R.id.textDededealNrProd;
            TextView textDededealNrProd = ViewBindings.findChildViewById(rootView, id);
            if (textDededealNrProd == null) {
                break missingId;
            }

            id = R.id.textDededealPrice;
            TextView textDededealPrice = ViewBindings.findChildViewById(rootView, id);
            if (textDededealPrice == null) {
                break missingId;
            }

            id = R.id.textDededealPriceOld;
            TextView textDededealPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (textDededealPriceOld == null) {
                break missingId;
            }

            id = R.id.textOfertaDededeal;
            TextView textOfertaDededeal = ViewBindings.findChildViewById(rootView, id);
            if (textOfertaDededeal == null) {
                break missingId;
            }

            id = R.id.textOfertaDededealDiscount;
            TextView textOfertaDededealDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textOfertaDededealDiscount == null) {
                break missingId;
            }

            id = R.id.textSubDededeal;
            TextView textSubDededeal = ViewBindings.findChildViewById(rootView, id);
            if (textSubDededeal == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, matching the rootView field
            // type.
            return new LayoutProductsDededealBinding((ConstraintLayout) rootView, dededealAddCart,
                    dededealReducereLayout, layoutLineartPretDededeal, linearLayout,
                    reciclerDededeal, textDededeal, textDededealNrProd, textDededealPrice,
                    textDededealPriceOld, textOfertaDededeal, textOfertaDededealDiscount,
                    textSubDededeal);
        }
        // Gives the full resource name, for example com.sytavik.mobile.android:id/textSubDededeal,
        // so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, not an inflate or resource exception, so code
        // that catches by type must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
