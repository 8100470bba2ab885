/*
 * Returns map content with one marker at the device location and one custom-icon info-window
 * marker per store that has coordinates. Stores missing latitude or longitude get no marker. The
 * others get a title, a three-line address snippet and a click callback that passes the store and
 * the current filter flag to onSelectStore. Marker states are remembered by location, or by store
 * id and coordinates, so they survive recomposition until those values change.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.seldetra.core.android.R
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.utils.LocationUtils
import com.seldetra.core.android.utils.StateConverterUtil
import com.seldetra.core.android.utils.bitmapDescriptorFromVector
import com.google.maps.android.compose.Marker as MapMarker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState

@Suppress("TestFunctionName")
@Composable
internal fun StoreLocatorStoreList(
  allStores:         List<StoreLocatorItems>?,
  currentLocation:   State<Location?>,
  stateConverter:    StateConverterUtil,
  onSelectStore:     (StoreLocatorItems, Boolean) -> Unit,
  isFilterSelection: State<Boolean?>,
  modifier:          Modifier
): @Composable () -> Unit = {

  // Current-location marker
  val location = currentLocation.value
  val currentMarker = remember(location) {
    // With no known location, the marker is placed at the LocationUtils default position instead
    // of being left out.
    MarkerState(
      position = LocationUtils.getPosition(
        location ?: LocationUtils.getDefaultLocation()
      )
    )
  }
  MapMarker(
    state = currentMarker,
    title = "Current Position"
  )


  allStores?.forEach { store ->
    store.latitude?.let { latitude ->
      store.longitude?.let { longitude ->
        val state     = stateConverter.getState(store.state)
        // Null fields become empty strings, so the line breaks and spaces between them still
        // appear in the snippet.
        val address   = store.address ?: ""
        val city      = store.city ?: ""
        val zipcode   = store.zipcode ?: ""
        // Ends with a newline. A missing field is left out.
        val snippet   = "$address\n$city $state $zipcode\n"
        val markerState = remember(store.storeLocatorId, latitude, longitude) {
          MarkerState(position = LatLng(latitude, longitude))
        }
        // The filter flag is read when the info window is clicked, not when the marker is
        // composed, and a null flag is passed as false.
        MarkerInfoWindow(
          state = markerState,
          icon = bitmapDescriptorFromVector(
            LocalContext.current,
            R.drawable.seldetra_maker
          ),
          title    = store.storeName       ?: "",
          snippet  = snippet,
          onInfoWindowClick = remember(onSelectStore, store, isFilterSelection) {
            { _ ->
              onSelectStore(store, isFilterSelection.value ?: false)
            }
          },
          content = MarkerInfoWindowContent(
            modifier = modifier
          )
        )
      }
    }
  }
}
