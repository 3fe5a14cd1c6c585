/*
 * Binds a horizontal home-page product category row, a ConstraintLayout holding a RecyclerView for
 * products and a TextView for the product type. Both inflate overloads inflate
 * R.layout.layout_products_category_home_orizontal and delegate to bind. bind resolves both
 * children by ID and creates the binding only when both exist, so callers can use the RecyclerView
 * and the TextView without null checks.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductsCategoryHomeOrizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView homePageRecyclerProduse;

    @NonNull
    public final TextView homePageTextTipProduse;

    private LayoutProductsCategoryHomeOrizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView homePageRecyclerProduse,
            @NonNull TextView homePageTextTipProduse) {
        this.rootView = rootView;
        this.homePageRecyclerProduse = homePageRecyclerProduse;
        this.homePageTextTipProduse = homePageTextTipProduse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductsCategoryHomeOrizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductsCategoryHomeOrizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout parameters; the view is attached in the
        // next step, and only when asked for.
        View root = inflater.inflate(R.layout.layout_products_category_home_orizontal, parent, false);
        // A true attachToParent with a null parent throws at addView, so callers that set it must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductsCategoryHomeOrizontalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The IDs looked up here are home_page_recycler_produse and home_page_text_tip_produse,
        // while the fields use camel-case names. id is set before each search, so if the
        // RecyclerView is present but the text view is not, id is R.id.home_page_text_tip_produse
        // after the break.
        missingId: {
            id = R.id.home_page_recycler_produse;
            // The result is assigned to a RecyclerView, so the view with this ID must be a
            // RecyclerView or a ClassCastException is thrown.
            RecyclerView homePageRecyclerProduse = ViewBindings.findChildViewById(rootView, id);
            if (homePageRecyclerProduse == null) {
                break missingId;
            }

            id = R.id.home_page_text_tip_produse;
            TextView homePageTextTipProduse = ViewBindings.findChildViewById(rootView, id);
            if (homePageTextTipProduse == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws a
            // ClassCastException.
            return new LayoutProductsCategoryHomeOrizontalBinding((ConstraintLayout) rootView,
                    homePageRecyclerProduse, homePageTextTipProduse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
