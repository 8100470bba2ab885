/*
 * Wraps one inflated layout whose LinearLayout root holds an ExtendCardForm, giving typed access
 * to both. bind has only one required child, so the failure path can only report card_form.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.cardForm.ExtendCardForm;

public final class BaseRowCardFormViewIdBinding implements a_2 {
    @NonNull
    public final ExtendCardForm cardForm;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * mainView and rootView get the same LinearLayout, exposed once as a public field and once
     * through getRoot.
     */
    private BaseRowCardFormViewIdBinding(@NonNull LinearLayout rootView, @NonNull ExtendCardForm cardForm, @NonNull LinearLayout mainView) {
        this.rootView = rootView;
        this.cardForm = cardForm;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowCardFormViewIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowCardFormViewIdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only so layout params fit that container; attaching happens in the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.base_row_card_form_view_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowCardFormViewIdBinding bind(@NonNull View rootView) {
        int id = R.id.card_form;
        ExtendCardForm cardForm = (ExtendCardForm) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (cardForm != null) {
            // The root is cast only after card_form is found, so a root that is not a LinearLayout
            // but has a card form throws ClassCastException, not the missing-view error.
            LinearLayout mainView = (LinearLayout) rootView;
            return new BaseRowCardFormViewIdBinding((LinearLayout) rootView, cardForm, mainView);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }
}
