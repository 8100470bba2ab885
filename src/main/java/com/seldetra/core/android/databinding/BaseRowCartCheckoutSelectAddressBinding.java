/*
 * Gives typed fields for the views of a checkout address block: an sa_ group and a ba_ group, each
 * with an icon, three lines and a title, plus two right-side images, a billing checkbox, an order
 * billing title, two dividers and two RelativeLayout containers, all under a RelativeLayout root.
 * Both inflate overloads end in bind, which checks eighteen IDs one after another and throws on
 * the first null result. A returned instance therefore has all nineteen public fields set, and it
 * holds nothing beyond these references.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class BaseRowCartCheckoutSelectAddressBinding implements a_2 {
    /**
     * baIcon through baTitle mirror saIcon through saTitle further down: an image, three line
     * TextViews and a title for each group.
     */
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
     * The only CheckBox in the layout, and required like every other view; its checked state is
     * neither read nor set here.
     */
    @NonNull
    public final CheckBox checkboxBilling;
    /**
     * Both dividers are kept as plain View because bind takes the result uncast, so any view type
     * with these IDs is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    /**
     * Same object as rootView; bind does not call for it by ID but casts the root.
     */
    @NonNull
    public final RelativeLayout mainViewSelectAddress;
    @NonNull
    public final TextView orderBillingTitle;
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
    /**
     * These two containers are fetched by ID like any child, unlike mainViewSelectAddress, so each
     * must exist under the root.
     */
    @NonNull
    public final RelativeLayout selectBillingAddressLl;
    @NonNull
    public final RelativeLayout selectShippingAddressLl;
    @NonNull
    public final AppCompatImageView shippingRight;
    /**
     * Declared last but passed first to the constructor; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameters follow the alphabetical field order, with rootView in front; most share a type,
     * so swapping two TextView or AppCompatImageView arguments would still compile, and callers
     * must match order to names.
     */
    private BaseRowCartCheckoutSelectAddressBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView baIcon, @NonNull TextView baLine1, @NonNull TextView baLine2, @NonNull TextView baLine3, @NonNull TextView baTitle, @NonNull AppCompatImageView billingRight, @NonNull CheckBox checkboxBilling, @NonNull View divider, @NonNull View divider2, @NonNull RelativeLayout mainViewSelectAddress, @NonNull TextView orderBillingTitle, @NonNull AppCompatImageView saIcon, @NonNull TextView saLine1, @NonNull TextView saLine2, @NonNull TextView saLine3, @NonNull TextView saTitle, @NonNull RelativeLayout selectBillingAddressLl, @NonNull RelativeLayout selectShippingAddressLl, @NonNull AppCompatImageView shippingRight) {
        this.rootView = rootView;
        this.baIcon = baIcon;
        this.baLine1 = baLine1;
        this.baLine2 = baLine2;
        this.baLine3 = baLine3;
        this.baTitle = baTitle;
        this.billingRight = billingRight;
        this.checkboxBilling = checkboxBilling;
        this.divider = divider;
        this.divider2 = divider2;
        this.mainViewSelectAddress = mainViewSelectAddress;
        this.orderBillingTitle = orderBillingTitle;
        this.saIcon = saIcon;
        this.saLine1 = saLine1;
        this.saLine2 = saLine2;
        this.saLine3 = saLine3;
        this.saTitle = saTitle;
        this.selectBillingAddressLl = selectBillingAddressLl;
        this.selectShippingAddressLl = selectShippingAddressLl;
        this.shippingRight = shippingRight;
    }

    /**
     * Overrides getRoot from a_2 by returning the RelativeLayout root, which is also
     * mainViewSelectAddress.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowCartCheckoutSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowCartCheckoutSelectAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only to build layout params; attaching is deferred to addView so the
        // binding is built the same way either way, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_row_cart_checkout_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowCartCheckoutSelectAddressBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the eighteen calls, in field order from ba_icon to
        // shipping_right; when a view is absent, nesting stops there and id still names it for the
        // exception.
        int id = R.id.ba_icon;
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
                                id = R.id.checkbox_billing;
                                CheckBox checkboxBilling = (CheckBox) com.google.android.material.timepicker.a_2.C(id, rootView);
                                if (checkboxBilling != null) {
                                    id = R.id.divider;
                                    // No cast here, so the divider checks pass for any non-null
                                    // view.
                                    View divider = com.google.android.material.timepicker.a_2.C(id, rootView);
                                    if (divider != null) {
                                        id = R.id.divider2;
                                        View divider2 = com.google.android.material.timepicker.a_2.C(id, rootView);
                                        if (divider2 != null) {
                                            // The cast happens only after nine checks pass, so a
                                            // root that is not a RelativeLayout but has ba_icon
                                            // through divider2 throws ClassCastException, while
                                            // one missing any of them reports that view instead.
                                            RelativeLayout mainViewSelectAddress = (RelativeLayout) rootView;
                                            id = R.id.order_billing_title;
                                            TextView orderBillingTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                            if (orderBillingTitle != null) {
                                                id = R.id.sa_icon;
                                                AppCompatImageView saIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                if (saIcon != null) {
                                                    id = R.id.sa_line1;
                                                    TextView saLine1 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                    if (saLine1 != null) {
                                                        id = R.id.sa_line2;
                                                        TextView saLine2 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                        if (saLine2 != null) {
                                                            id = R.id.sa_line3;
                                                            TextView saLine3 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                            if (saLine3 != null) {
                                                                id = R.id.sa_title;
                                                                TextView saTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                if (saTitle != null) {
                                                                    // If a view with this ID exists but is not a
                                                                    // RelativeLayout, a ClassCastException escapes
                                                                    // instead of the missing-view message.
                                                                    id = R.id.select_billing_address_ll;
                                                                    RelativeLayout selectBillingAddressLl = (RelativeLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                    if (selectBillingAddressLl != null) {
                                                                        id = R.id.select_shipping_address_ll;
                                                                        RelativeLayout selectShippingAddressLl = (RelativeLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                        if (selectShippingAddressLl != null) {
                                                                            id = R.id.shipping_right;
                                                                            AppCompatImageView shippingRight = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                            if (shippingRight != null) {
                                                                                // The root goes in twice, once as rootView and once,
                                                                                // already cast, as mainViewSelectAddress.
                                                                                return new BaseRowCartCheckoutSelectAddressBinding((RelativeLayout) rootView, baIcon, baLine1, baLine2, baLine3, baTitle, billingRight, checkboxBilling, divider, divider2, mainViewSelectAddress, orderBillingTitle, saIcon, saLine1, saLine2, saLine3, saTitle, selectBillingAddressLl, selectShippingAddressLl, shippingRight);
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
            }
        }
        // Example: with ba_icon and ba_line1 present but ba_line2 and sa_title absent, the third
        // check fails, id holds R.id.ba_line2, and the message names ba_line2 alone; sa_title is
        // never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
