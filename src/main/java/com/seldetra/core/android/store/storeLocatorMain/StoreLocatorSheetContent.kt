/*
 * Bridges the store locator's view model and bottom sheet to the list dialog. Typed text goes to
 * the view model's onSetSearchTerm, and an expand request opens the sheet in the caller's
 * coroutine scope. The current input, stores, filter flag and predictions are handed down as plain
 * values.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.seldetra.core.android.store.model.StoreLocatorItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because BottomSheetScaffoldState is an experimental Material 3 type.
 * Reading viewModel.input, which is Compose state, during composition makes this function
 * recompose on every keystroke, so the dialog always receives the current text. An expand request
 * with canCollapse false is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StoreLocatorSheetContent(
    allStores: List<StoreLocatorItems>?,
    viewModel: StoreLocatorMainViewModel,
    onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    onFetchPlace: (AutocompletePrediction) -> Unit,
    coroutineScope: CoroutineScope,
    bottomState: BottomSheetScaffoldState,
    predictions: List<AutocompletePrediction>?,
    isFilterSelection: Boolean?,
) {
    // Remembered per view model, so the lambda passed down keeps its identity across
    // recompositions.
    val onInputSearch: (String) -> Unit = remember(viewModel) {
        { viewModel.onSetSearchTerm(it) }
    }

    // Expands the bottom sheet when the dialog asks for it.
    val onExpand: (Boolean) -> Unit = remember(coroutineScope, bottomState) {
        { canCollapse ->
            if (canCollapse) {
                // expand() suspends, so it is launched in the given scope rather than called
                // during composition.
                coroutineScope.launch { bottomState.bottomSheetState.expand() }
            }
        }
    }

    // Null stores become an empty list and a null filter flag counts as false. Predictions pass
    // through unchanged, null included.
    StoreLocatorListDialog(
        Modifier.fillMaxSize(),
        allStores ?: emptyList(),
        isFilterSelection ?: false,
        predictions,
        onSelectStore,
        onInputSearch,
        viewModel.input,
        onFetchPlace,
        onExpand,
    )
}
