/*
 * Binds the layout_produs_detail_enegy layout, whose root is a LinearLayout holding two ImageViews
 * and one TextView. Both inflate methods end in bind. bind finds the three views in a fixed order
 * and throws, naming the first one that is missing.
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

/**
 * getRoot returns a LinearLayout here, not a ConstraintLayout, so code that holds the root by its
 * concrete type must match.
 */
public final class LayoutProdusDetailEnegyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView contDetaliiStatusClose;

    @NonNull
    public final ImageView imageEnergy;

    @NonNull
    public final TextView textView12;

    /**
     * Only bind calls this, after all three views are found.
     */
    private LayoutProdusDetailEnegyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView contDetaliiStatusClose, @NonNull ImageView imageEnergy,
            @NonNull TextView textView12) {
        this.rootView = rootView;
        this.contDetaliiStatusClose = contDetaliiStatusClose;
        this.imageEnergy = imageEnergy;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusDetailEnegyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller attaches getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusDetailEnegyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the LinearLayout root and not the parent.
        View root = inflater.inflate(R.layout.layout_produs_detail_enegy, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusDetailEnegyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it.
        int id;
        missingId: {
            // Three lookups in this order: the close image, the energy image, then textView12. A
            // layout lacking both images reports cont_detalii_status_close.
            id = R.id.cont_detalii_status_close;
            ImageView contDetaliiStatusClose = ViewBindings.findChildViewById(rootView, id);
            if (contDetaliiStatusClose == null) {
                break missingId;
            }

            id = R.id.image_energy;
            ImageView imageEnergy = ViewBindings.findChildViewById(rootView, id);
            if (imageEnergy == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // Cast to LinearLayout, so a root of another type fails here instead of in the
            // missing-view path.
            return new LayoutProdusDetailEnegyBinding((LinearLayout) rootView,
                    contDetaliiStatusClose, imageEnergy, textView12);
        }
        // Example message suffix: com.sytavik.mobile.android:id/textView12.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
