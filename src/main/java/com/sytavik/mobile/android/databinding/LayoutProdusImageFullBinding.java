/*
 * Binds layout_produs_image_full, a RelativeLayout root whose single child pagerImage is a
 * PhotoView from the PhotoView library rather than a plain ImageView. Both inflate methods lead to
 * bind. There, one lookup decides between returning the binding and throwing the missing-view
 * exception.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutProdusImageFullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as PhotoView, so the view with this id in the layout must be a PhotoView; otherwise
     * assigning the lookup result in bind fails with ClassCastException.
     */
    @NonNull
    public final PhotoView pagerImage;

    private LayoutProdusImageFullBinding(@NonNull RelativeLayout rootView,
            @NonNull PhotoView pagerImage) {
        this.rootView = rootView;
        this.pagerImage = pagerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusImageFullBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusImageFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below so that bind sees
        // the RelativeLayout root.
        View root = inflater.inflate(R.layout.layout_produs_image_full, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusImageFullBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same id name as in the plain image layout, but here it resolves inside
            // layout_produs_image_full.
            id = R.id.pagerImage;
            PhotoView pagerImage = ViewBindings.findChildViewById(rootView, id);
            if (pagerImage == null) {
                break missingId;
            }

            // Reached only when pagerImage was found; the cast requires a RelativeLayout root.
            return new LayoutProdusImageFullBinding((RelativeLayout) rootView, pagerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
