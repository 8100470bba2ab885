/*
 * Adapts two category-filter page callbacks to one Function1. The constructor that is called fixes
 * kind, and invoke passes its argument, together with the captured view model, option and target,
 * to the matching ProductCategoryFilterPageKt handler.
 */
package com.seldetra.core.android.base_ui.fragment.products.productFilter;

import com.seldetra.core.android.base_ui.model.FilterProductOption;

import kotlin.jvm.functions.Function1;

import u1.s_2;

import u2.o2_2;
import u2.v0_2;

public final class ProductCategoryFilterAction implements Function1 {

    // Fields
    public final int kind;
    public final ProductCategoryFilterViewModel viewModel;
    public final Object option;
    public final o2_2 target;

    // Constructors
    public ProductCategoryFilterAction(v0_2 first, v0_2 second, ProductCategoryFilterViewModel third) {
        // Kind 0 keeps an o2_2 in option, not a FilterProductOption, so invoke casts option
        // according to kind.
        this.kind = 0;
        this.target = first;
        this.option = second;
        this.viewModel = third;
    }

    public ProductCategoryFilterAction(ProductCategoryFilterViewModel first, FilterProductOption second, v0_2 third) {
        this.kind = 1;
        this.viewModel = first;
        this.option = second;
        this.target = third;
    }

    // Overridden methods
    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an s_2 event. Any other kind expects a Boolean checked state, and a
        // different argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return ProductCategoryFilterPageKt.handleFilterPageEvent(target, (o2_2) option, viewModel, (s_2) obj);
            default:
                return ProductCategoryFilterPageKt.onOptionCheckedChange(viewModel, (FilterProductOption) option, (o2_2) target, ((Boolean) obj).booleanValue());
        }
    }
}
