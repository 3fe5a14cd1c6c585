/*
 * Binds the technical specification layout, a ConstraintLayout with one TextView. inflate inflates
 * R.layout.layout_product_specification_technical and passes it to bind. With only one child to
 * find, bind checks it directly and throws before construction if the view is missing.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductSpecificationTechnicalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textSpecificatiiTechnice;

    private LayoutProductSpecificationTechnicalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textSpecificatiiTechnice) {
        this.rootView = rootView;
        this.textSpecificatiiTechnice = textSpecificatiiTechnice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductSpecificationTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductSpecificationTechnicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; the next step attaches it only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_product_specification_technical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductSpecificationTechnicalBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block, so the missing-view case is handled inline right
        // after the search.
        int id = R.id.textSpecificatiiTechnice;
        TextView textSpecificatiiTechnice = ViewBindings.findChildViewById(rootView, id);
        if (textSpecificatiiTechnice == null) {
          // The resource name of the missing ID goes into the exception message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new LayoutProductSpecificationTechnicalBinding((ConstraintLayout) rootView,
            textSpecificatiiTechnice);
    }
}
