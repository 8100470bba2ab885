/*
 * Stateless search field for the store locator. The field shows only what the caller passes as
 * searchTerm, so the caller must store each value reported to onInputSearch for typing to appear.
 * The hint is drawn at the same size as the input.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The store locator's search field: shows [searchTerm], reports each edit to [onInputSearch]. */
@Composable
fun Search(
    modifier: Modifier,
    searchTermHint: String,
    searchTerm: String,
    singleLine: Boolean,
    onInputSearch: (String) -> Unit,
    textSize: TextUnit,
    leadingIcon: @Composable () -> Unit = ComposableSingletons.searchIcon
) {
    TextField(
        value = searchTerm,
        onValueChange = onInputSearch,
        modifier = modifier,
        textStyle = TextStyle(fontSize = textSize),
        placeholder = { Text(searchTermHint, fontSize = textSize) },
        leadingIcon = leadingIcon,
        singleLine = singleLine
    )
}
