/*
 * Binds the home category variant of the image-and-text layout, a LinearLayout root with an
 * ImageView and a TextView. It inflates R.layout.layout_product_simple_img_text_home_cat and then
 * looks up the same two child ID names used by the plain image-and-text binding, but only inside
 * this layout's own tree. bind returns a binding only when both children exist and otherwise
 * throws with the missing ID's name.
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

public final class LayoutProductSimpleImgTextHomeCatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView simpleImageTextImg;

    @NonNull
    public final TextView simpleImageTextText;

    private LayoutProductSimpleImgTextHomeCatBinding(@NonNull LinearLayout rootView,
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
    public static LayoutProductSimpleImgTextHomeCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductSimpleImgTextHomeCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false here leaves attachment to the code below; parent is used only for the layout
        // parameters of the new root.
        View root = inflater.inflate(R.layout.layout_product_simple_img_text_home_cat, parent, false);
        // If attachToParent is true, a null parent causes a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductSimpleImgTextHomeCatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Setting id before each lookup lets the code after the block report the exact view that
        // is missing. If the image is absent, the first check breaks while id is still
        // R.id.simpleImageTextImg, and the text lookup never runs.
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

            // This cast succeeds only when the inflated or supplied root is a LinearLayout.
            return new LayoutProductSimpleImgTextHomeCatBinding((LinearLayout) rootView,
                    simpleImageTextImg, simpleImageTextText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
