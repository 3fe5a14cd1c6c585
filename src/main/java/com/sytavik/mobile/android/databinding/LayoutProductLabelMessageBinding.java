/*
 * Holds typed references to the link, text and title TextViews of the product label message
 * layout, whose root is a ConstraintLayout. The inflate overloads build the view tree from
 * R.layout.layout_product_label_message and pass it to bind, and bind can also wrap a view
 * inflated elsewhere. The private constructor is called only from bind, after all three lookups
 * succeed, so none of the public fields is ever null.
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

public final class LayoutProductLabelMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelMessageLink;

    @NonNull
    public final TextView labelMessageText;

    @NonNull
    public final TextView labelMessageTitle;

    private LayoutProductLabelMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelMessageLink, @NonNull TextView labelMessageText,
            @NonNull TextView labelMessageTitle) {
        this.rootView = rootView;
        this.labelMessageLink = labelMessageLink;
        this.labelMessageText = labelMessageText;
        this.labelMessageTitle = labelMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductLabelMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductLabelMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so parent only supplies layout
        // parameters. Attaching happens once, below, and only when asked for.
        View root = inflater.inflate(R.layout.layout_product_label_message, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductLabelMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view in
        // lookup order. If only labelMessageText is absent, the link lookup passes, id becomes
        // R.id.labelMessageText, and the block exits holding that value.
        missingId: {
            id = R.id.labelMessageLink;
            TextView labelMessageLink = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageLink == null) {
                break missingId;
            }

            id = R.id.labelMessageText;
            TextView labelMessageText = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageText == null) {
                break missingId;
            }

            id = R.id.labelMessageTitle;
            TextView labelMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutProductLabelMessageBinding((ConstraintLayout) rootView,
                    labelMessageLink, labelMessageText, labelMessageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
