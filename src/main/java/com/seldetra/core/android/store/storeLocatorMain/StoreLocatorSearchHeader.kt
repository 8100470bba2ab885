/*
 * Draws the store locator's search field and, beneath it, one row per Places prediction. The field
 * shows term and is given onInputSearch for edits. Every row is given the same onFetchPlace, so
 * the caller decides what editing and picking a place do. Nothing here holds state of its own:
 * what is drawn follows entirely from the arguments.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * Search field followed by one row per prediction. A null or empty prediction list leaves only the
 * search field.
 */
@Composable
internal fun StoreLocatorSearchHeader(
    term: String,
    onInputSearch: (String) -> Unit,
    predictions: List<AutocompletePrediction>?,
    onFetchPlace: (AutocompletePrediction) -> Unit
) {
    // The padding of 8 dp at the sides and 3 dp above and below keeps the full-width field off the
    // edges.
    Search(
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 3.dp,
                end = 8.dp,
                bottom = 3.dp
            )
            .fillMaxWidth(),
        searchTermHint = "Search for a place or address",
        searchTerm = term,
        true,
        onInputSearch = onInputSearch,
        textSize = 14.sp,
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) }
    )
    // Null and empty lists both draw no rows.
    predictions?.takeIf { it.isNotEmpty() }?.forEach { prediction ->
        Column(Modifier.fillMaxWidth()) {
            // Each row receives onFetchPlace and a plain Modifier. Its own Column keeps it stacked
            // together with its divider.
            AutocompletePredictionItem(
                prediction = prediction,
                onFetchPlace = onFetchPlace,
                modifier = Modifier
            )
            // Every row ends with a divider, the last prediction included.
            HorizontalDivider(
                Modifier
                    .padding(
                        vertical = 4.dp,
                        horizontal = 4.dp
                    ),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
