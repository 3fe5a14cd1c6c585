/*
 * Binds layout_retur_active_simple_item_text: a RelativeLayout root with the returActiveProduct
 * TextView and the returActiveProductDot ImageView. Both inflate paths call bind. bind locates the
 * two views in that order and, if either is absent, throws with the name of the first missing id.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

/**
 * Final, with only a private constructor, so instances always come from bind with both views
 * present.
 */
public final class LayoutReturActiveSimpleItemTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView returActiveProduct;

    @NonNull
    public final ImageView returActiveProductDot;

    /**
     * Stores the two child references as given and does no lookups itself.
     */
    private LayoutReturActiveSimpleItemTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView returActiveProduct, @NonNull ImageView returActiveProductDot) {
        this.rootView = rootView;
        this.returActiveProduct = returActiveProduct;
        this.returActiveProductDot = returActiveProductDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReturActiveSimpleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller must attach getRoot() where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReturActiveSimpleItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that bind receives the RelativeLayout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.layout_retur_active_simple_item_text, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws from this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReturActiveSimpleItemTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it.
        int id;
        missingId: {
            // The text view is checked before the dot image, so if both are missing, the message
            // names returActiveProduct.
            id = R.id.returActiveProduct;
            TextView returActiveProduct = ViewBindings.findChildViewById(rootView, id);
            if (returActiveProduct == null) {
                break missingId;
            }

            id = R.id.returActiveProductDot;
            ImageView returActiveProductDot = ViewBindings.findChildViewById(rootView, id);
            if (returActiveProductDot == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast requires a RelativeLayout root.
            return new LayoutReturActiveSimpleItemTextBinding((RelativeLayout) rootView,
                    returActiveProduct, returActiveProductDot);
        }
        // Example name: com.sytavik.mobile.android:id/returActiveProductDot.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException that carries the full resource name, so a caller
        // catching by type must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
