/*
 * Binds the simple image-and-text product layout, a LinearLayout root holding an ImageView and a
 * TextView. The inflate overloads inflate R.layout.layout_product_simple_img_text and hand the
 * result to bind, which resolves both children by ID. The binding is built only when both are
 * found, so its public fields are never null, and getRoot returns the LinearLayout.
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

public final class LayoutProductSimpleImgTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView simpleImageTextImg;

    @NonNull
    public final TextView simpleImageTextText;

    private LayoutProductSimpleImgTextBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView simpleImageTextImg, @NonNull TextView simpleImageTextText) {
        this.rootView = rootView;
        this.simpleImageTextImg = simpleImageTextImg;
        this.simpleImageTextText = simpleImageTextText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductSimpleImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductSimpleImgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not attach the view; parent, if present, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_product_simple_img_text, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductSimpleImgTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each search, so after a break it identifies the first missing
        // child. If simpleImageTextImg is found and simpleImageTextText is not, id is
        // R.id.simpleImageTextText when the exception is built.
        missingId: {
            id = R.id.simpleImageTextImg;
            ImageView simpleImageTextImg = ViewBindings.findChildViewById(rootView, id);
            if (simpleImageTextImg == null) {
                break missingId;
            }

            id = R.id.simpleImageTextText;
            TextView simpleImageTextText = ViewBindings.findChildViewById(rootView, id);
            if (simpleImageTextText == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout bindings, this one needs the root to be a LinearLayout;
            // any other root type throws a ClassCastException here.
            return new LayoutProductSimpleImgTextBinding((LinearLayout) rootView,
                    simpleImageTextImg, simpleImageTextText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
