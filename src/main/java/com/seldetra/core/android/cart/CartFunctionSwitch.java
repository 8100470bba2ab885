/*
 * Wraps four cart callbacks as one Function0. The switchId, fixed at construction, decides on each
 * invoke() which static cart UI body receives capturedValue.
 */
package com.seldetra.core.android.cart;

import kotlin.jvm.functions.Function0;

import u2.o2_2;

// Runs one of several cart lambda bodies, chosen by switchId, on the captured value.
public final class CartFunctionSwitch implements Function0 {
    public final int switchId;
    public final Object capturedValue;

    public CartFunctionSwitch(int switchId, Object capturedValue) {
        this.switchId = switchId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 cast the value to Function0. Any other id, such as 3 or -1, casts it to o2_2,
        // so a value of the wrong type fails with ClassCastException only when invoke() runs.
        switch (this.switchId) {
            case 0:
                return CartUIKt$CartPage$1$1$3.proceedToCheckout((Function0) this.capturedValue);
            case 1:
                return CartUIKt$CartPage$1$1$3.mergeAndCheckout((Function0) this.capturedValue);
            case 2:
                return CartUIKt$CartPage$1$1$3.checkoutAsGuest((Function0) this.capturedValue);
            default:
                return CartUIKt$CartUIProduct$8.invokeWithState((o2_2) this.capturedValue);
        }
    }
}
