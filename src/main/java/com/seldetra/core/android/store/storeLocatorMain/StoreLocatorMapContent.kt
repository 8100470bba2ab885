/*
 * Lays out the store locator's map screen: an optional toolbar on top, then a box stacking the
 * map, the loyalty card, a close button and a spinner. The store-marker content and the card
 * content receive State holders made with rememberUpdatedState instead of plain values, so content
 * built once from these arguments still reads the current filter flag, location and card data.
 * showBackButton alone decides between the toolbar and the close button, and exactly one of them
 * appears.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.graphics.Bitmap
import android.location.Location
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.profile.model.LoyaltyCardStatus
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.utils.StateConverterUtil

/**
 * The store locator's map side: the toolbar, the map with a marker per store, the loyalty card
 * (when [showLoyaltyCard] and not choosing among filtered stores), a close button and a progress
 * indicator while [isLoading].
 */
@Composable
fun StoreLocatorMapContent(
    setupBackToolbarDefaults: (SSToolbar) -> Unit,
    showBackButton: Boolean,
    showLoyaltyCard: Boolean,
    cameraPositionState: CameraPositionState,
    filterOptionSelect: Boolean?,
    textColor: Color,
    onClose: () -> Unit,
    isLoading: Boolean,
    isLoyaltyCardVisible: MutableState<Boolean>,
    offsetState: MutableState<Float>,
    onOpenLoyaltyCardDetail: () -> Unit,
    uiConfig: UIConfig,
    rewardsBalanceText: String?,
    barcodeTextValue: String?,
    barcodeImage: Bitmap?,
    loyaltyCardStatus: LoyaltyCardStatus?,
    mapUiSettings: MapUiSettings,
    mapProperties: MapProperties,
    allStores: List<StoreLocatorItems>?,
    currentLocation: Location?,
    stateConverterUtil: StateConverterUtil,
    onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    modifier: Modifier
) {
    // rememberUpdatedState keeps a single State object and replaces its value with the newest
    // argument on every recomposition, so readers holding that object see changes without being
    // rebuilt.
    val filterState = rememberUpdatedState(filterOptionSelect)
    val locationState = rememberUpdatedState(currentLocation)
    Column(Modifier.fillMaxSize()) {
        if (showBackButton) {
            // The factory runs only when the view is first created, so setupBackToolbarDefaults is
            // applied once; a different lambda passed in later is not applied.
            AndroidView(
                factory = { context -> SSToolbar(context).also(setupBackToolbarDefaults) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Box children are drawn in order, with later ones on top, so the spinner sits over the
        // close button, the card and the map.
        Box(Modifier.fillMaxSize()) {
            // The map fills the box behind everything else. Its markers come from the store list
            // content, which also receives the modifier passed to this function.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                content = StoreLocatorStoreList(allStores, locationState, stateConverterUtil, onSelectStore, filterState, modifier)
            )
            // Reading isLoyaltyCardVisible.value here makes this function recompose when the flag
            // changes, and AnimatedVisibility then animates the card in or out. The card needs
            // both showLoyaltyCard and the flag.
            LoyaltyCard(
                visible = showLoyaltyCard && isLoyaltyCardVisible.value,
                content = LoyaltyCardAnimatedContent(
                    offsetState,
                    isLoyaltyCardVisible,
                    onOpenLoyaltyCardDetail,
                    uiConfig,
                    filterState,
                    rememberUpdatedState(rewardsBalanceText),
                    rememberUpdatedState(barcodeTextValue),
                    rememberUpdatedState(barcodeImage),
                    rememberUpdatedState(loyaltyCardStatus)
                )
            )
            // The close button stands in for the toolbar's back navigation, so it is left out
            // whenever the toolbar is shown.
            if (!showBackButton) {
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.Close, contentDescription = "Close", tint = textColor)
                }
            }
            // Centred over the whole box while a load is running.
            if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The loyalty card, sliding in and out with [visible]. */
@Composable
private fun LoyaltyCard(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    AnimatedVisibility(visible = visible, content = content)
