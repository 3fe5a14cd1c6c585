/*
 * Binds the five views of the layout_produs_configuration layout, whose root is a
 * ConstraintLayout; among them are a Material ChipGroup and a CheckBox. Both inflate methods
 * funnel into bind. bind resolves each id in turn and builds the binding only when every view
 * exists; otherwise it throws with the name of the first absent id. The resulting object keeps
 * these references and has no other state.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutProdusConfigurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material ChipGroup; this binding adds no chips, so its contents come from the layout or
     * from the caller.
     */
    @NonNull
    public final ChipGroup produsConfigurationChipgroup;

    @NonNull
    public final LinearLayout produsConfigurationLinear;

    /**
     * The checked state lives on the CheckBox itself; the binding keeps no copy of it.
     */
    @NonNull
    public final CheckBox produsConfigurationMaiMult;

    @NonNull
    public final TextView produsConfigurationOptionNume;

    @NonNull
    public final TextView produsConfigurationOptiuniNr;

    /**
     * Private, so only bind creates instances, and only after all five lookups succeed.
     */
    private LayoutProdusConfigurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup produsConfigurationChipgroup,
            @NonNull LinearLayout produsConfigurationLinear,
            @NonNull CheckBox produsConfigurationMaiMult,
            @NonNull TextView produsConfigurationOptionNume,
            @NonNull TextView produsConfigurationOptiuniNr) {
        this.rootView = rootView;
        this.produsConfigurationChipgroup = produsConfigurationChipgroup;
        this.produsConfigurationLinear = produsConfigurationLinear;
        this.produsConfigurationMaiMult = produsConfigurationMaiMult;
        this.produsConfigurationOptionNume = produsConfigurationOptionNume;
        this.produsConfigurationOptiuniNr = produsConfigurationOptiuniNr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProdusConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProdusConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is this layout's root even when
        // parent is given; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_produs_configuration, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProdusConfigurationBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it.
        int id;
        missingId: {
            // Lookups run from the chipgroup to optiuni_nr; if both of those are missing, only the
            // chipgroup id reaches the error message.
            id = R.id.produs_configuration_chipgroup;
            ChipGroup produsConfigurationChipgroup = ViewBindings.findChildViewById(rootView, id);
            if (produsConfigurationChipgroup == null) {
                break missingId;
            }

            id = R.id.produs_configuration_linear;
            LinearLayout produsConfigurationLinear = ViewBindings.findChildViewById(rootView, id);
            if (produsConfigurationLinear == null) {
                break missingId;
            }

            id = R.id.produs_configuration_mai_mult;
            CheckBox produsConfigurationMaiMult = ViewBindings.findChildViewById(rootView, id);
            if (produsConfigurationMaiMult == null) {
                break missingId;
            }

            id = R.id.produs_configuration_option_nume;
            TextView produsConfigurationOptionNume = ViewBindings.findChildViewById(rootView, id);
            if (produsConfigurationOptionNume == null) {
                break missingId;
            }

            id = R.id.produs_configuration_optiuni_nr;
            TextView produsConfigurationOptiuniNr = ViewBindings.findChildViewById(rootView, id);
            if (produsConfigurationOptiuniNr == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root whose type is not
            // ConstraintLayout.
            return new LayoutProdusConfigurationBinding((ConstraintLayout) rootView,
                    produsConfigurationChipgroup, produsConfigurationLinear,
                    produsConfigurationMaiMult, produsConfigurationOptionNume,
                    produsConfigurationOptiuniNr);
        }
        // Example: com.sytavik.mobile.android:id/produs_configuration_chipgroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
