/*
 * Gives typed access to the two TextViews of a single product opinion comment item, one for the
 * text and one for the name, under a ConstraintLayout root. The inflate overloads create the item
 * from R.layout.layout_product_opinii_coment_item and pass it to bind. bind finds both children by
 * ID and constructs the binding only when both exist; otherwise it throws with the name of the
 * missing ID.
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

public final class LayoutProductOpiniiComentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView opiniiComentItemText;

    @NonNull
    public final TextView opiniiComentItemsNume;

    private LayoutProductOpiniiComentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView opiniiComentItemText, @NonNull TextView opiniiComentItemsNume) {
        this.rootView = rootView;
        this.opiniiComentItemText = opiniiComentItemText;
        this.opiniiComentItemsNume = opiniiComentItemsNume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductOpiniiComentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductOpiniiComentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view, so parent only shapes its layout
        // parameters and is not changed here.
        View root = inflater.inflate(R.layout.layout_product_opinii_coment_item, parent, false);
        // A true attachToParent requires a non-null parent, because parent.addView is called
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductOpiniiComentItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The break carries no value, so id is written before every lookup and still names the
        // failed view afterwards. If opiniiComentItemText exists but opiniiComentItemsNume does
        // not, id ends as R.id.opiniiComentItemsNume.
        missingId: {
            id = R.id.opiniiComentItemText;
            TextView opiniiComentItemText = ViewBindings.findChildViewById(rootView, id);
            if (opiniiComentItemText == null) {
                break missingId;
            }

            id = R.id.opiniiComentItemsNume;
            TextView opiniiComentItemsNume = ViewBindings.findChildViewById(rootView, id);
            if (opiniiComentItemsNume == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new LayoutProductOpiniiComentItemBinding((ConstraintLayout) rootView,
                    opiniiComentItemText, opiniiComentItemsNume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
