/*
 * Packs up to six captured values and a Function1 into one Function1 whose meaning is picked by
 * kind. Kind 0 forwards a Boolean toggle to ProductCategoryFilterPageKt.onOptionToggle. Any other
 * kind forwards a String query to ShopCatalogPageKt.onSearchQueryChange. The fields are typed
 * Object and are cast only in invoke, so each caller must supply values of the types that its kind
 * expects.
 */
package com.seldetra.core.android.base_ui.fragment.products.productFilter;

import com.seldetra.core.android.base_ui.model.FilterProductOption;
import com.seldetra.core.android.common.config.UIConfig;
import com.seldetra.core.android.shopCatalog.ShopCatalogPageKt;

import kotlin.jvm.functions.Function1;

import pr.y_2;

import u2.o2_2;
import u2.v0_2;

public final class ProductFilterPageLambda implements Function1 {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Function1 function;
    public final Object thirdArg;
    public final Object fourthArg;
    public final o2_2 fifthArg;
    public final Object sixthArg;

    /**
     * The caller has to match argument types to kind. A wrong pairing does not fail here; it fails
     * later, with a ClassCastException when invoke runs.
     */
    public ProductFilterPageLambda(Object firstArg, Object secondArg, Function1 function, Object thirdArg, Object fourthArg, v0_2 fifthArg, Object sixthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.function = function;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 reads firstArg as the view model, secondArg as the option and thirdArg as
                // a second callback. fourthArg and sixthArg are read as o2_2 targets.
                ProductCategoryFilterViewModel viewModel = (ProductCategoryFilterViewModel) firstArg;
                FilterProductOption option = (FilterProductOption) secondArg;
                Function1 function = this.function;
                Function1 thirdFunction = (Function1) thirdArg;
                o2_2 fourthTarget = (o2_2) fourthArg;
                o2_2 sixthTarget = (o2_2) sixthArg;
                return ProductCategoryFilterPageKt.onOptionToggle(viewModel, option, function, thirdFunction, fourthTarget, fifthArg, sixthTarget, ((Boolean) obj).booleanValue());
            default:
                // In this branch the same slots carry other meanings: a scope, a category id, a
                // UIConfig, a title, and a u1.y_2 filter state in sixthArg. The incoming obj is
                // the new search text.
                y_2 scope = (y_2) firstArg;
                String categoryId = (String) secondArg;
                Function1 function2 = this.function;
                UIConfig config = (UIConfig) thirdArg;
                String title = (String) fourthArg;
                v0_2 target = (v0_2) fifthArg;
                u1.y_2 filterState = (u1.y_2) sixthArg;
                return ShopCatalogPageKt.onSearchQueryChange(scope, categoryId, function2, config, title, target, filterState, (String) obj);
        }
    }
}
