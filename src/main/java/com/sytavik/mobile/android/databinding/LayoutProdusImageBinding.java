/*
 * Wraps the layout_produs_image layout: a RelativeLayout root with a single ImageView, pagerImage.
 * Both inflate methods end in bind, which either finds that one view and returns the binding or
 * throws with its resource name.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProdusImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView pagerImage;

    /**
     * Only bind calls this, after checking that pagerImage exists.
     */
    private LayoutProdusImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView pagerImage) {
        this.rootView = rootView;
        this.pagerImage = pagerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is fixed at false so that bind gets the RelativeLayout root, even when parent
        // is supplied.
        View root = inflater.inflate(R.layout.layout_produs_image, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child, so any failure report names pagerImage.
            id = R.id.pagerImage;
            ImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
            if (pagerImage == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new LayoutProdusImageBinding((RelativeLayout) rootView, pagerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
