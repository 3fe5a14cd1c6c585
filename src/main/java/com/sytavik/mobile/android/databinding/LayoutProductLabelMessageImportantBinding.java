/*
 * Wraps the important variant of the product label message layout and keeps references to its link
 * and title TextViews and a WebView for the message body. Both inflate overloads inflate
 * R.layout.layout_product_label_message_important and delegate to bind. bind resolves the three
 * children in a fixed order and builds the binding only when every one is present, so callers can
 * use the public fields without null checks.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProductLabelMessageImportantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelMessageLink;

    @NonNull
    public final WebView labelMessageTextwebview;

    @NonNull
    public final TextView labelMessageTitle;

    /**
     * Private, so an instance exists only after bind has found every child view.
     */
    private LayoutProductLabelMessageImportantBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelMessageLink, @NonNull WebView labelMessageTextwebview,
            @NonNull TextView labelMessageTitle) {
        this.rootView = rootView;
        this.labelMessageLink = labelMessageLink;
        this.labelMessageTextwebview = labelMessageTextwebview;
        this.labelMessageTitle = labelMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductLabelMessageImportantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductLabelMessageImportantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attachment to the next step; parent, if given, only supplies
        // layout parameters for the inflated root.
        View root = inflater.inflate(R.layout.layout_product_label_message_important, parent, false);
        // With attachToParent true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductLabelMessageImportantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id first, so the code after the block knows which view was
        // missing. If the link and web view exist but the title does not, id is
        // R.id.labelMessageTitle when the break runs.
        missingId: {
            id = R.id.labelMessageLink;
            TextView labelMessageLink = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageLink == null) {
                break missingId;
            }

            id = R.id.labelMessageTextwebview;
            // The result is assigned to a WebView, so the view with this ID must be a WebView or
            // the assignment throws a ClassCastException.
            WebView labelMessageTextwebview = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageTextwebview == null) {
                break missingId;
            }

            id = R.id.labelMessageTitle;
            TextView labelMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelMessageTitle == null) {
                break missingId;
            }

            return new LayoutProductLabelMessageImportantBinding((ConstraintLayout) rootView,
                    labelMessageLink, labelMessageTextwebview, labelMessageTitle);
        }
        // Reached only through a break; the missing view's resource name is put into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
