/*
 * Wraps two cart product callbacks as one Function0. Each invoke() passes both captured states,
 * mutableState and state, to the body that switchId picks.
 */
package com.seldetra.core.android.cart;

import kotlin.jvm.functions.Function0;

import u2.o2_2;
import u2.v0_2;

// Runs one of two cart product lambda bodies, chosen by switchId, on the captured states.
public final class CartProductFunction implements Function0 {
    public final int switchId;
    public final v0_2 mutableState;
    public final o2_2 state;

    /**
     * Unlike CartFunctionSwitch, this constructor takes switchId last, so callers pass the two
     * states first.
     */
    public CartProductFunction(v0_2 mutableState, o2_2 state, int switchId) {
        this.switchId = switchId;
        this.mutableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only id 0 runs the $10 body. Every other value runs the $12 body.
        switch (this.switchId) {
            case 0:
                return CartUIKt$CartUIProduct$10.invokeWithStates(this.mutableState, this.state);
            default:
                return CartUIKt$CartUIProduct$12.invokeWithStates(this.mutableState, this.state);
        }
    }
}
