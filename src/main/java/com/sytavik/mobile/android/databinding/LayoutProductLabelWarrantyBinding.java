/*
 * Binds the product warranty label layout, a ConstraintLayout holding one ImageView and three
 * TextViews for text, title and link. Callers either inflate
 * R.layout.layout_product_label_warranty through one of the inflate overloads, which then call
 * bind, or pass an existing view to bind directly. bind checks the four children in order and
 * throws on the first one that is missing, so a returned binding always has all four fields set.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductLabelWarrantyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView labelWarrantyImage;

    @NonNull
    public final TextView labelWarrantyText;

    @NonNull
    public final TextView labelWarrantyTitle;

    @NonNull
    public final TextView labelWarrantytLink;

    /**
     * Only bind calls this constructor, and it does so after every argument has been checked for
     * null.
     */
    private LayoutProductLabelWarrantyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView labelWarrantyImage, @NonNull TextView labelWarrantyText,
            @NonNull TextView labelWarrantyTitle, @NonNull TextView labelWarrantytLink) {
        this.rootView = rootView;
        this.labelWarrantyImage = labelWarrantyImage;
        this.labelWarrantyText = labelWarrantyText;
        this.labelWarrantyTitle = labelWarrantyTitle;
        this.labelWarrantytLink = labelWarrantytLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductLabelWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductLabelWarrantyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means parent contributes only layout parameters; the
        // view is attached separately so it is never added twice.
        View root = inflater.inflate(R.layout.layout_product_label_warranty, parent, false);
        // Requesting attachment with a null parent fails at addView, so a true flag needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductLabelWarrantyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Because id is reassigned just before each lookup, it holds the ID that failed when
        // control breaks out. For example, if the image, text and title are found but
        // labelWarrantytLink is not, id is R.id.labelWarrantytLink and the message names that
        // resource.
        missingId: {
            id = R.id.labelWarrantyImage;
            // Assigning the result to ImageView means the view with this ID must be an ImageView,
            // otherwise a ClassCastException is thrown.
            ImageView labelWarrantyImage = ViewBindings.findChildViewById(rootView, id);
            if (labelWarrantyImage == null) {
                break missingId;
            }

            id = R.id.labelWarrantyText;
            TextView labelWarrantyText = ViewBindings.findChildViewById(rootView, id);
            if (labelWarrantyText == null) {
                break missingId;
            }

            id = R.id.labelWarrantyTitle;
            TextView labelWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelWarrantyTitle == null) {
                break missingId;
            }

            id = R.id.labelWarrantytLink;
            TextView labelWarrantytLink = ViewBindings.findChildViewById(rootView, id);
            if (labelWarrantytLink == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutProductLabelWarrantyBinding((ConstraintLayout) rootView,
                    labelWarrantyImage, labelWarrantyText, labelWarrantyTitle, labelWarrantytLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
