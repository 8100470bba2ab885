/*
 * Draws one row of the locator list as a store card in a padded, rounded box of the given ARGB
 * colour. The card's tap goes to a remembered StoreSelectionHandler built from onSelectStore and
 * isFilterSelection.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.seldetra.core.android.store.model.StoreLocatorItems

import coil.ImageLoader

// Store card shown for each list entry while no place predictions are listed.
@Composable
fun StoreLocatorListItem(
    index: Int,
    storeItem: StoreLocatorItems,
    predictions: List<AutocompletePrediction>?,
    bgCardColor: Long,
    onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    isFilterSelection: Boolean,
    imageLoader: ImageLoader,
) {

    // While predictions are listed, this entry draws nothing and the prediction rows take over.
    if (predictions.isNullOrEmpty()) {
        // Padding comes before clip and background, so the 5dp margin stays transparent and the
        // colour fills only the rounded area inside it.
        val cardModifier: Modifier = Modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(10))
            .background(Color(bgCardColor))

        // Keyed on both inputs, so the handler is rebuilt only when the callback or the flag
        // changes.
        val onStoreSelected = remember(onSelectStore, isFilterSelection) {
            StoreSelectionHandler(onSelectStore, isFilterSelection)
        }

        // The handler object is passed where StoreLocatorStore expects a (StoreLocatorItems) ->
        // Unit, so tapping the card invokes it with this row's store.
        StoreLocatorStore(
            cardModifier,
            store = storeItem,
            onOpenStore = onStoreSelected,
            imageLoader = imageLoader
        )
    }
}
