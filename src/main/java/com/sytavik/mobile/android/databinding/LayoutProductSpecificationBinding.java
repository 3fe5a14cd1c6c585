/*
 * Holds references to the name and value TextViews of a product specification row whose root is a
 * ConstraintLayout. Either inflate overload inflates R.layout.layout_product_specification and
 * passes it to bind, and bind can also wrap a view inflated elsewhere. Both children are looked up
 * by ID before the binding is created, so a missing view ends in an exception instead of a null
 * field.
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

public final class LayoutProductSpecificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView specialAttrName;

    @NonNull
    public final TextView specialAttrValue;

    private LayoutProductSpecificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView specialAttrName, @NonNull TextView specialAttrValue) {
        this.rootView = rootView;
        this.specialAttrName = specialAttrName;
        this.specialAttrValue = specialAttrValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view because of false; parent, if given, only sets the
        // layout parameters.
        View root = inflater.inflate(R.layout.layout_product_specification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductSpecificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its ID in id, so a break leaves the missing view's ID there. If
        // specialAttrName is found but specialAttrValue is not, the exception names
        // R.id.specialAttrValue.
        missingId: {
            id = R.id.specialAttrName;
            TextView specialAttrName = ViewBindings.findChildViewById(rootView, id);
            if (specialAttrName == null) {
                break missingId;
            }

            id = R.id.specialAttrValue;
            TextView specialAttrValue = ViewBindings.findChildViewById(rootView, id);
            if (specialAttrValue == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new LayoutProductSpecificationBinding((ConstraintLayout) rootView,
                    specialAttrName, specialAttrValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
