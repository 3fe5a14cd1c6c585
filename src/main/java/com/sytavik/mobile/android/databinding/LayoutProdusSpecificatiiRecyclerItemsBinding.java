/*
 * Binds layout_produs_specificatii_recycler_items, a LinearLayout root containing a title TextView
 * and a nested RecyclerView. Both inflate paths lead to bind. bind looks up the title first and
 * the RecyclerView second, and returns a binding only when both exist.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutProdusSpecificatiiRecyclerItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView specificatiiItemTitle;

    /**
     * The nested list is only exposed here; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView specificatiiReciclerView;

    /**
     * Private, so only bind creates instances, and only after both lookups succeed.
     */
    private LayoutProdusSpecificatiiRecyclerItemsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView specificatiiItemTitle,
            @NonNull RecyclerView specificatiiReciclerView) {
        this.rootView = rootView;
        this.specificatiiItemTitle = specificatiiItemTitle;
        this.specificatiiReciclerView = specificatiiReciclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusSpecificatiiRecyclerItemsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout size attributes are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusSpecificatiiRecyclerItemsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is this layout's root, which
        // bind expects.
        View root = inflater.inflate(R.layout.layout_produs_specificatii_recycler_items, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusSpecificatiiRecyclerItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both children are missing, only specificatii_item_title is reported, because its
            // lookup runs first.
            id = R.id.specificatii_item_title;
            TextView specificatiiItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (specificatiiItemTitle == null) {
                break missingId;
            }

            id = R.id.specificatiiReciclerView;
            RecyclerView specificatiiReciclerView = ViewBindings.findChildViewById(rootView, id);
            if (specificatiiReciclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new LayoutProdusSpecificatiiRecyclerItemsBinding((LinearLayout) rootView,
                    specificatiiItemTitle, specificatiiReciclerView);
        }
        // Turns the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
