/*
 * Events from the search field; Search carries the text typed.
 */
package com.seldetra.core.android.consignment.searchProduct.model

sealed class SearchInputEvent {
    data class Search(val input: String) : SearchInputEvent()
}
