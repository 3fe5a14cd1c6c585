/*
 * Gives typed access to the five TextViews of the layout_produs_detail_availability layout under a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and then calls bind. bind can also be used on a view inflated
 * elsewhere. It returns a binding only after every TextView is found, so callers can rely on each
 * field being set.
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

/**
 * Final, with a private constructor, so bind is the only way to get an instance.
 */
public final class LayoutProdusDetailAvailabilityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView produsDetailTextAditionaMsg;

    @NonNull
    public final TextView produsDetailTextDisponibil;

    @NonNull
    public final TextView produsDetailTextDisponibilDescriere;

    @NonNull
    public final TextView produsDetailTextDisponibilStoc;

    @NonNull
    public final TextView produsDetailTextLocatieMagazinFizic;

    /**
     * Stores the references exactly as given and does no lookup or check of its own.
     */
    private LayoutProdusDetailAvailabilityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView produsDetailTextAditionaMsg,
            @NonNull TextView produsDetailTextDisponibil,
            @NonNull TextView produsDetailTextDisponibilDescriere,
            @NonNull TextView produsDetailTextDisponibilStoc,
            @NonNull TextView produsDetailTextLocatieMagazinFizic) {
        this.rootView = rootView;
        this.produsDetailTextAditionaMsg = produsDetailTextAditionaMsg;
        this.produsDetailTextDisponibil = produsDetailTextDisponibil;
        this.produsDetailTextDisponibilDescriere = produsDetailTextDisponibilDescriere;
        this.produsDetailTextDisponibilStoc = produsDetailTextDisponibilStoc;
        this.produsDetailTextLocatieMagazinFizic = produsDetailTextLocatieMagazinFizic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusDetailAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_width and layout_height attributes are not
        // applied; callers that want params from a container should use the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusDetailAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only lets the inflater build layout params; attaching is handled separately
        // below, so the result is always the layout's own root.
        View root = inflater.inflate(R.layout.layout_produs_detail_availability, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws from this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusDetailAvailabilityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it.
        int id;
        missingId: {
            // Each lookup overwrites id before searching. If a layout lacks only
            // produs_detail_text_disponibil_stoc, the first three lookups succeed, and the fourth
            // id is the one turned into the message.
            id = R.id.produs_detail_text_aditiona_msg;
            TextView produsDetailTextAditionaMsg = ViewBindings.findChildViewById(rootView, id);
            if (produsDetailTextAditionaMsg == null) {
                break missingId;
            }

            id = R.id.produs_detail_text_disponibil;
            TextView produsDetailTextDisponibil = ViewBindings.findChildViewById(rootView, id);
            if (produsDetailTextDisponibil == null) {
                break missingId;
            }

            id = R.id.produs_detail_text_disponibil_descriere;
            TextView produsDetailTextDisponibilDescriere = ViewBindings.findChildViewById(rootView, id);
            if (produsDetailTextDisponibilDescriere == null) {
                break missingId;
            }

            id = R.id.produs_detail_text_disponibil_stoc;
            TextView produsDetailTextDisponibilStoc = ViewBindings.findChildViewById(rootView, id);
            if (produsDetailTextDisponibilStoc == null) {
                break missingId;
            }

            id = R.id.produs_detail_text_locatie_magazin_fizic;
            TextView produsDetailTextLocatieMagazinFizic = ViewBindings.findChildViewById(rootView, id);
            if (produsDetailTextLocatieMagazinFizic == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast requires the root to be a
            // ConstraintLayout.
            return new LayoutProdusDetailAvailabilityBinding((ConstraintLayout) rootView,
                    produsDetailTextAditionaMsg, produsDetailTextDisponibil,
                    produsDetailTextDisponibilDescriere, produsDetailTextDisponibilStoc,
                    produsDetailTextLocatieMagazinFizic);
        }
        // Turns the numeric id into a readable name such as
        // com.sytavik.mobile.android:id/produs_detail_text_disponibil. The failure surfaces as
        // NullPointerException, so callers catching by type must catch that.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
