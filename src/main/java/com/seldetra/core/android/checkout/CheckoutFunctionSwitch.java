/*
 * Bundles three page back handlers into one Function0. The switchId picks the checkout, order
 * receipt or store detail handler, and each handler receives the same onBack callback and state.
 */
package com.seldetra.core.android.checkout;

import com.seldetra.core.android.order.orderReceipt.OrderReceiptPageKt;
import com.seldetra.core.android.order.orderStoreDetail.OrderStoreDetailPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u2.o2_2;
import u2.v0_2;

// Runs the back handler of the checkout, order receipt or store detail page, chosen by switchId.
public final class CheckoutFunctionSwitch implements Function0 {
    public final int switchId;
    public final Function1 onBack;
    public final o2_2 state;

    /**
     * The state parameter is declared as v0_2 but stored in an o2_2 field, which compiles only
     * because v0_2 is assignable to o2_2. The handlers therefore receive it as o2_2.
     */
    public CheckoutFunctionSwitch(int switchId, Function1 onBack, v0_2 state) {
        this.switchId = switchId;
        this.onBack = onBack;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Id 0 is checkout and id 1 is the order receipt. Id 2 and any other value go to the store
        // detail page.
        switch (this.switchId) {
            case 0:
                return CheckoutUIKt.handleBack(this.onBack, this.state);
            case 1:
                return OrderReceiptPageKt.handleBack(this.onBack, this.state);
            default:
                return OrderStoreDetailPageKt.handleBack(this.onBack, this.state);
        }
    }
}
