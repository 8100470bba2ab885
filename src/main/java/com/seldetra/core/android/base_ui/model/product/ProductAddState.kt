/*
 * An empty type that the cart view receives through showProductAddingState.
 */
package com.seldetra.core.android.base_ui.model.product

class ProductAddState
