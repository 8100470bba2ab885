/*
 * Holds one shared composable lambda that draws a black filled search icon, padded 15 dp and
 * labelled "Search" for accessibility services.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * As an object property, the lambda is created once, so every caller passing it as a slot reuses
 * the same instance across recompositions.
 */
internal object ComposableSingletons {
    // Search icon shown in the store locator search field
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search, contentDescription = "Search",
            modifier = Modifier.padding(15.dp), tint = Color.Black
        )
    }
}
