/*
 * Adapts the CMS fragment's toolbar setup to a Function1. When invoked with a toolbar, it passes
 * the fragment and both captured states to configureToolbar and returns that call's result.
 */
package com.seldetra.core.android.cms.cmsPages;

import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

import kotlin.jvm.functions.Function1;

import u2.o2_2;
import u2.v0_2;

public final class CmsToolbarCallback implements Function1 {
    public final CMSPageNewFragment fragment;
    public final o2_2 firstState;
    public final o2_2 secondState;

    /**
     * Both states arrive typed as v0_2 and are kept as o2_2.
     */
    public CmsToolbarCallback(CMSPageNewFragment fragment, v0_2 firstState, v0_2 secondState) {
        this.fragment = fragment;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object it) {
        o2_2 state = this.secondState;
        // The argument is cast without a check, so anything other than an SSToolbar throws
        // ClassCastException before configureToolbar runs.
        SSToolbar toolbar = (SSToolbar) it;
        return CMSPageNewFragment$onCreateView$1$1$1.configureToolbar(this.fragment, this.firstState, state, toolbar);
    }
}
