/*
 * Gives typed fields for the children of one inflated row layout that adds a MaterialButton to the
 * action image, icon and title, with a ConstraintLayout root. Both inflate overloads end in bind,
 * which checks four IDs in a fixed order and throws on the first null result, so a returned
 * instance never carries a null view.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class BaseRowAdditionalPaymentMethodsBtnBinding implements a_2 {
    @NonNull
    public final AppCompatImageView action;
    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout mainViewPaymentMethod;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    /**
     * Private, so only bind builds instances; mainViewPaymentMethod and rootView are the same
     * ConstraintLayout, one public and one returned by getRoot.
     */
    private BaseRowAdditionalPaymentMethodsBtnBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView action, @NonNull MaterialButton btnAction, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout mainViewPaymentMethod, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.btnAction = btnAction;
        this.icon = icon;
        this.mainViewPaymentMethod = mainViewPaymentMethod;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBtnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only uses parent for layout params; the
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.base_row_additional_payment_methods_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBtnBinding bind(@NonNull View rootView) {
        // The checks run action, btn_action, icon, title, and id always holds the one being tried;
        // if btn_action and title are both absent, the message names btn_action because title is
        // never reached.
        int id = R.id.action;
        AppCompatImageView action = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (action != null) {
            id = R.id.btn_action;
            MaterialButton btnAction = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (btnAction != null) {
                id = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (icon != null) {
                    // No call is made for the main view; the root is cast instead, so a root that
                    // is not a ConstraintLayout ends in ClassCastException, but only after action,
                    // btn_action and icon were found.
                    ConstraintLayout mainViewPaymentMethod = (ConstraintLayout) rootView;
                    id = R.id.title;
                    TextView title = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                    if (title != null) {
                        return new BaseRowAdditionalPaymentMethodsBtnBinding((ConstraintLayout) rootView, action, btnAction, icon, mainViewPaymentMethod, title);
                    }
                }
            }
        }
        // Reached when any check fails; getResourceName turns the stored int into the
        // package-qualified resource name that ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
