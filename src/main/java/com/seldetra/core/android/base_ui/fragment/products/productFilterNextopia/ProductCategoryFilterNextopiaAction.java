/*
 * Binds two targets and a Nextopia filter view model into a Function1. Each event that arrives is
 * forwarded, together with the bound values in their fixed order, to handleNextopiaFilterEvent.
 */
package com.seldetra.core.android.base_ui.fragment.products.productFilterNextopia;

import kotlin.jvm.functions.Function1;

import u1.s_2;

import u2.o2_2;
import u2.v0_2;

public final class ProductCategoryFilterNextopiaAction implements Function1 {

    // Fields
    public final o2_2 first;
    public final o2_2 second;
    public final ProductCategoryFilterNextopiaViewModel viewModel;

    // Constructors
    public ProductCategoryFilterNextopiaAction(v0_2 target, v0_2 option, ProductCategoryFilterNextopiaViewModel vm) {
        this.first = target;
        this.second = option;
        this.viewModel = vm;
    }

    // Overridden methods
    @Override
    public final Object invoke(Object obj) {
        // The argument must be an s_2 event; any other type throws ClassCastException.
        return ProductCategoryFilterNextopiaPageKt.handleNextopiaFilterEvent(this.first, this.second, this.viewModel, (s_2) obj);
    }
}
