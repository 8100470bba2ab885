/*
 * Runs one of two CMS fragment callbacks as a Function0. It casts capturedValue at invoke time to
 * the type the chosen body expects.
 */
package com.seldetra.core.android.cms.cmsPages;

import kotlin.jvm.functions.Function0;

import m1.u1_2;

import u2.o2_2;

// Runs one of two CMS page lambda bodies, chosen by switchId, on the captured value.
public final class CmsPageFunctionSwitch implements Function0 {
    public final int switchId;
    public final Object capturedValue;

    public CmsPageFunctionSwitch(int switchId, Object capturedValue) {
        this.switchId = switchId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke() {
        // Id 0 reads the value as o2_2 and every other id reads it as u1_2. A switchId and value
        // that don't match therefore throw ClassCastException on invoke().
        switch (this.switchId) {
            case 0:
                return CMSPageNewFragment$onCreateView$1$1$1.invokeWithState((o2_2) this.capturedValue);
            default:
                return CMSPageNewFragment$onCreateView$1$1$1$1$4$4$1.invokeWithValue((u1_2) this.capturedValue);
        }
    }
}
