/*
 * Gives typed fields for one selectable payment-method row: an icon, a RadioButton and a title
 * under a RelativeLayout root. Both inflate overloads end in bind, which casts the root and then
 * checks three IDs in order, throwing on the first null result.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class BaseRowCartSelectPaymetnMethodBinding implements a_2 {
    @NonNull
    public final RelativeLayout mainViewPaymentMethod;
    @NonNull
    public final AppCompatImageView paymentMethodIcon;
    @NonNull
    public final RadioButton radioBtn;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView titlePayment;

    /**
     * Private, so only bind constructs it; rootView and mainViewPaymentMethod are the same
     * RelativeLayout.
     */
    private BaseRowCartSelectPaymetnMethodBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainViewPaymentMethod, @NonNull AppCompatImageView paymentMethodIcon, @NonNull RadioButton radioBtn, @NonNull TextView titlePayment) {
        this.rootView = rootView;
        this.mainViewPaymentMethod = mainViewPaymentMethod;
        this.paymentMethodIcon = paymentMethodIcon;
        this.radioBtn = radioBtn;
        this.titlePayment = titlePayment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowCartSelectPaymetnMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowCartSelectPaymetnMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params; the addView below attaches, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.base_row_cart_select_paymetn_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowCartSelectPaymetnMethodBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type fails with ClassCastException before any
        // child is checked.
        RelativeLayout mainViewPaymentMethod = (RelativeLayout) rootView;
        int id = R.id.payment_method_icon;
        AppCompatImageView paymentMethodIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (paymentMethodIcon != null) {
            // radio_btn must be a RadioButton; its checked state is neither read nor set in this
            // class.
            id = R.id.radio_btn;
            RadioButton radioBtn = (RadioButton) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (radioBtn != null) {
                id = R.id.title_payment;
                TextView titlePayment = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (titlePayment != null) {
                    return new BaseRowCartSelectPaymetnMethodBinding((RelativeLayout) rootView, mainViewPaymentMethod, paymentMethodIcon, radioBtn, titlePayment);
                }
            }
        }
        // Example: if payment_method_icon exists but radio_btn does not, id still holds
        // R.id.radio_btn, title_payment is never tried, and the message ends with the resource
        // name of radio_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
