/*
 * Gives typed fields for one inflated cart-checkout product row: image, name, quantity, size,
 * subtotal and pick-up status views under a RelativeLayout root. Both inflate overloads end in
 * bind, which checks six IDs in a fixed order and throws for the first null result, so every field
 * of a returned instance is set.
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

public final class BaseRowCartCheckoutProductItemBinding implements a_2 {
    @NonNull
    public final RelativeLayout mainViewProduct;
    @NonNull
    public final TextView pickUpStatus;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView qtyValue;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView subtotal;

    /**
     * Private, so only bind can construct; the first two arguments are the same RelativeLayout,
     * stored as rootView for getRoot and as the public mainViewProduct.
     */
    private BaseRowCartCheckoutProductItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainViewProduct, @NonNull TextView pickUpStatus, @NonNull AppCompatImageView productImage, @NonNull TextView productName, @NonNull TextView qtyValue, @NonNull TextView size, @NonNull TextView subtotal) {
        this.rootView = rootView;
        this.mainViewProduct = mainViewProduct;
        this.pickUpStatus = pickUpStatus;
        this.productImage = productImage;
        this.productName = productName;
        this.qtyValue = qtyValue;
        this.size = size;
        this.subtotal = subtotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseRowCartCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRowCartCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only shapes layout
        // params; the addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.base_row_cart_checkout_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRowCartCheckoutProductItemBinding bind(@NonNull View rootView) {
        // Casting before any check means a root that is not a RelativeLayout throws
        // ClassCastException before any child is examined.
        RelativeLayout mainViewProduct = (RelativeLayout) rootView;
        // id tracks the ID being checked, in the order pick_up_status, product_image,
        // product_name, qty_value, size, subtotal; when two are missing, the earlier one is
        // reported.
        int id = R.id.pick_up_status;
        TextView pickUpStatus = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (pickUpStatus != null) {
            id = R.id.product_image;
            AppCompatImageView productImage = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (productImage != null) {
                id = R.id.product_name;
                TextView productName = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (productName != null) {
                    id = R.id.qty_value;
                    TextView qtyValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                    if (qtyValue != null) {
                        id = R.id.size;
                        TextView size = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                        if (size != null) {
                            id = R.id.subtotal;
                            TextView subtotal = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                            if (subtotal != null) {
                                return new BaseRowCartCheckoutProductItemBinding((RelativeLayout) rootView, mainViewProduct, pickUpStatus, productImage, productName, qtyValue, size, subtotal);
                            }
                        }
                    }
                }
            }
        }
        // Example: if pick_up_status through qty_value exist but size does not, id still holds
        // R.id.size and the message ends with the resource name of size; subtotal is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
