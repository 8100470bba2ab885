/*
 * Stand-in for Google Maps Compose (maps-compose): the map is a renderer that needs Google's map
 * engine (Play services), which cannot run here. These keep the called members: the camera state,
 * the settings, and the map, drawn as a plain surface whose markers draw nothing.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** Map layers: the user's location dot. */
data class MapProperties(val isMyLocationEnabled: Boolean = false)

/** Map controls. */
data class MapUiSettings(val myLocationButtonEnabled: Boolean = true, val zoomControlsEnabled: Boolean = true)

/** Where the map's camera looks; [move] changes it at once. */
class CameraPositionState(position: CameraPosition) {
    var position by mutableStateOf(position)

    fun move(update: CameraUpdate) {
        position = CameraUpdateFactory.apply(position, update)
    }
}

/**
 * Uses remember, so the camera resets when the activity is recreated, unlike maps-compose, which
 * keeps it through rememberSaveable.
 */
@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)).apply(init) }

/** A marker's place. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

/** The map: a plain surface that composes its [content] (the markers). */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {}
) {
    // Ignores cameraPositionState, properties and uiSettings, whereas maps-compose applies them to
    // the drawn map.
    Box(modifier.background(Color(0xFFE5E3DF))) { content() }
}

/** A marker: not drawn by the stand-in. */
@Composable
fun Marker(state: MarkerState = remember { MarkerState() }, title: String? = null) {
}

/** A marker with an info window: not drawn by the stand-in. */
@Composable
fun MarkerInfoWindow(
    state: MarkerState = remember { MarkerState() },
    icon: BitmapDescriptor? = null,
    title: String? = null,
    snippet: String? = null,
    onInfoWindowClick: (Marker) -> Unit = {},
    content: @Composable (Marker) -> Unit
) {
}
