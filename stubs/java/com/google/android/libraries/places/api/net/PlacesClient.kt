/*
 * Stand-in for the Places SDK's client (com.google.android.libraries.places): the real one needs an
 * API key and Google's servers. It matches typed text against a small built-in list of US places
 * (a word of the place's name starting with the text) and answers at once. Only the called members.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class FindAutocompletePredictionsRequest private constructor(val query: String) {
    companion object {
        @JvmStatic
        fun newInstance(query: String) = FindAutocompletePredictionsRequest(query)
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

/** Finds places by typed text and fetches a found place's coordinates. */
class PlacesClient internal constructor() {

    private class Entry(val name: String, val region: String, val latLng: LatLng)

    private val places = listOf(
        Entry("Los Angeles", "CA, USA", LatLng(34.0522, -118.2437)),
        Entry("Santa Monica", "CA, USA", LatLng(34.0195, -118.4912)),
        Entry("San Francisco", "CA, USA", LatLng(37.7749, -122.4194)),
        Entry("San Diego", "CA, USA", LatLng(32.7157, -117.1611)),
        Entry("Sacramento", "CA, USA", LatLng(38.5816, -121.4944)),
        Entry("New York", "NY, USA", LatLng(40.7128, -74.0060)),
        Entry("Newark", "NJ, USA", LatLng(40.7357, -74.1724)),
        Entry("Brooklyn", "NY, USA", LatLng(40.6782, -73.9442)),
        Entry("Miami", "FL, USA", LatLng(25.7617, -80.1918)),
        Entry("Chicago", "IL, USA", LatLng(41.8781, -87.6298)),
        Entry("Seattle", "WA, USA", LatLng(47.6062, -122.3321)),
    )

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.trim()
        val found = if (query.isEmpty()) emptyList() else places.filter { place ->
            place.name.split(' ').any { it.startsWith(query, ignoreCase = true) }
        }
        /**
         * The task is already complete and each placeId is the place's name, whereas the SDK
         * completes later and uses opaque ids.
         */
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.map { AutocompletePrediction(it.name, it.name, it.region) }))
    }

    /**
     * Ignores placeFields and answers an unknown id with a null latLng, whereas the SDK fails the
     * task.
     */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.forResult(FetchPlaceResponse(Place(request.placeId, places.firstOrNull { it.name == request.placeId }?.latLng)))
}
