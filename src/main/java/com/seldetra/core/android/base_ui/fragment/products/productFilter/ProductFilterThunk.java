/*
 * Defers one of two filter actions until it is invoked with no arguments. Kind 0 hands the
 * captured view model and option to onOptionSelected. Any other kind hands a captured Function1
 * and an o2_2 to onFilterClick.
 */
package com.seldetra.core.android.base_ui.fragment.products.productFilter;

import com.seldetra.core.android.base_ui.model.FilterProductOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u2.o2_2;

public final class ProductFilterThunk implements Function0 {

    // Fields
    public final int kind;
    public final Object first;
    public final Object second;

    // Constructors
    public ProductFilterThunk(int first, Object second, Object third) {
        this.kind = first;
        this.first = second;
        this.second = third;
    }

    // Overridden methods
    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        // Only kind 0 goes to option selection. Every other integer goes to the filter-click
        // branch, and there first and second must be a Function1 and an o2_2.
        if (currentKind == 0) {
            return ProductCategoryFilterPageKt$ProductCategoryFilterPage$1$1$2.onOptionSelected(
                    (ProductCategoryFilterViewModel) this.first,
                    (FilterProductOption) this.second
            );
        } else {
            return ProductCategoryFilterPageKt.onFilterClick(
                    (Function1) this.first,
                    (o2_2) this.second
            );
        }
    }
}
