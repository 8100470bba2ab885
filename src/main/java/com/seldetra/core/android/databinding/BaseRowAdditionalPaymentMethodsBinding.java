/*
 * Gives typed fields for the children of one inflated row layout: an action image, an icon, a
 * title and the RelativeLayout root. Both inflate overloads end in bind, which takes a result for
 * each required ID in a fixed order and throws on the first null, so a returned instance holds no
 * null view.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class BaseRowAdditionalPaymentMethodsBinding implements a_2 {
    @NonNull
    public final AppCompatImageView action;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout mainViewPaymentMethod;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind after every argument is null-checked; rootView and
     * mainViewPaymentMethod receive the same object.
     */
    private BaseRowAdditionalPaymentMethodsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView action, @NonNull AppCompatImageView icon, @NonNull RelativeLayout mainViewPaymentMethod, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.mainViewPaymentMethod = mainViewPaymentMethod;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, while attaching
        // is left to the addView below; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.base_row_additional_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowAdditionalPaymentMethodsBinding bind(@NonNull View rootView) {
        // id is reassigned before each call, so the message at the end names the view that failed
        // first, e.g. title when action and icon were found.
        int id = R.id.action;
        AppCompatImageView action = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (action != null) {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (icon != null) {
                // The root itself serves as the main view; a root that is not a RelativeLayout
                // throws ClassCastException here rather than the missing-view error.
                RelativeLayout mainViewPaymentMethod = (RelativeLayout) rootView;
                id = R.id.title;
                TextView title = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (title != null) {
                    return new BaseRowAdditionalPaymentMethodsBinding((RelativeLayout) rootView, action, icon, mainViewPaymentMethod, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
