/*
 * Binds the row_base_subscription_address layout. It has a RelativeLayout root, exposed both
 * through getRoot and as mainViewSelectAddress, and 16 children that bind looks up by id: the ba_
 * views with billing_right and select_billing_address_ll, a matching sa_ set with shipping_right
 * and select_shipping_address_ll, and two dividers. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the children in a fixed order and stops at the first null
 * with a NullPointerException naming that id; otherwise it calls the private constructor, the only
 * place the fields are set.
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

/**
 * Every field is final and set once, so an instance stays tied to the single row view it was bound
 * from.
 */
public final class RowBaseSubscriptionAddressBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView baIcon;

    @NonNull
    public final TextView baLine1;

    @NonNull
    public final TextView baLine2;

    @NonNull
    public final TextView baLine3;

    @NonNull
    public final TextView baTitle;

    @NonNull
    public final AppCompatImageView billingRight;

    /**
     * divider and divider2 are plain Views; bind casts neither, so any view class under those ids
     * is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout mainViewSelectAddress;

    @NonNull
    public final AppCompatImageView saIcon;

    @NonNull
    public final TextView saLine1;

    @NonNull
    public final TextView saLine2;

    @NonNull
    public final TextView saLine3;

    @NonNull
    public final TextView saTitle;

    @NonNull
    public final RelativeLayout selectBillingAddressLl;

    @NonNull
    public final RelativeLayout selectShippingAddressLl;

    @NonNull
    public final AppCompatImageView shippingRight;

    /**
     * Receives the root twice, as rootView and as mainViewSelectAddress; bind passes the same
     * reference for both.
     */
    private RowBaseSubscriptionAddressBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView baIcon,
            @NonNull TextView baLine1, @NonNull TextView baLine2, @NonNull TextView baLine3,
            @NonNull TextView baTitle, @NonNull AppCompatImageView billingRight, @NonNull View divider,
            @NonNull View divider2, @NonNull RelativeLayout mainViewSelectAddress,
            @NonNull AppCompatImageView saIcon, @NonNull TextView saLine1, @NonNull TextView saLine2,
            @NonNull TextView saLine3, @NonNull TextView saTitle,
            @NonNull RelativeLayout selectBillingAddressLl,
            @NonNull RelativeLayout selectShippingAddressLl,
            @NonNull AppCompatImageView shippingRight) {
        this.rootView = rootView;
        this.baIcon = baIcon;
        this.baLine1 = baLine1;
        this.baLine2 = baLine2;
        this.baLine3 = baLine3;
        this.baTitle = baTitle;
        this.billingRight = billingRight;
        this.divider = divider;
        this.divider2 = divider2;
        this.mainViewSelectAddress = mainViewSelectAddress;
        this.saIcon = saIcon;
        this.saLine1 = saLine1;
        this.saLine2 = saLine2;
        this.saLine3 = saLine3;
        this.saTitle = saTitle;
        this.selectBillingAddressLl = selectBillingAddressLl;
        this.selectShippingAddressLl = selectShippingAddressLl;
        this.shippingRight = shippingRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout type, so callers reach RelativeLayout methods without
        // casting.
        return rootView;
    }

    @NonNull
    public static RowBaseSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams until the caller
        // adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBaseSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row's own root for bind. parent, if
        // given, only supplies LayoutParams here, and attaching is done just below.
        View root = inflater.inflate(R.layout.row_base_subscription_address, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBaseSubscriptionAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a failed check it names the view that was
        // missing.
        int id;
        id = R.id.ba_icon;
        // Casting null is allowed in Java, so an absent view reaches the null check; a present
        // view of another class throws ClassCastException here instead.
        AppCompatImageView baIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (baIcon != null) {
            id = R.id.ba_line1;
            TextView baLine1 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (baLine1 != null) {
                id = R.id.ba_line2;
                TextView baLine2 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (baLine2 != null) {
                    id = R.id.ba_line3;
                    TextView baLine3 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                    if (baLine3 != null) {
                        id = R.id.ba_title;
                        TextView baTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                        if (baTitle != null) {
                            id = R.id.billing_right;
                            AppCompatImageView billingRight = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                            if (billingRight != null) {
                                id = R.id.divider;
                                View divider = com.google.android.material.timepicker.a_2.C(id, rootView);
                                if (divider != null) {
                                    id = R.id.divider2;
                                    View divider2 = com.google.android.material.timepicker.a_2.C(id, rootView);
                                    if (divider2 != null) {
                                        // The root is cast only once the first eight lookups
                                        // succeed. A root that is not a RelativeLayout is
                                        // therefore reported as ClassCastException only when none
                                        // of ba_icon through divider2 is missing.
                                        RelativeLayout mainViewSelectAddress = (RelativeLayout) rootView;
                                        id = R.id.sa_icon;
                                        AppCompatImageView saIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                        if (saIcon != null) {
                                            id = R.id.sa_line1;
                                            TextView saLine1 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                            if (saLine1 != null) {
                                                // Example: if sa_line2 is absent, id is
                                                // R.id.sa_line2 when this check fails. The five
                                                // later lookups are skipped, and the message names
                                                // sa_line2.
                                                id = R.id.sa_line2;
                                                TextView saLine2 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                if (saLine2 != null) {
                                                    id = R.id.sa_line3;
                                                    TextView saLine3 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                    if (saLine3 != null) {
                                                        id = R.id.sa_title;
                                                        TextView saTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                        if (saTitle != null) {
                                                            id = R.id.select_billing_address_ll;
                                                            RelativeLayout selectBillingAddressLl = (RelativeLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                            if (selectBillingAddressLl != null) {
                                                                id = R.id.select_shipping_address_ll;
                                                                RelativeLayout selectShippingAddressLl = (RelativeLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                if (selectShippingAddressLl != null) {
                                                                    id = R.id.shipping_right;
                                                                    AppCompatImageView shippingRight = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                    if (shippingRight != null) {
                                                                        // Positional arguments: eight TextViews and four
                                                                        // AppCompatImageViews share types, so swapping two
                                                                        // of them here would compile and silently bind the
                                                                        // wrong views to fields.
                                                                        return new RowBaseSubscriptionAddressBinding(mainViewSelectAddress, baIcon,
                                                                                baLine1, baLine2, baLine3, baTitle, billingRight, divider, divider2,
                                                                                mainViewSelectAddress, saIcon, saLine1, saLine2, saLine3,
                                                                                saTitle, selectBillingAddressLl, selectShippingAddressLl, shippingRight);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the int id into its
        // package:type/entry name for the message, so the failure names the layout entry rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
