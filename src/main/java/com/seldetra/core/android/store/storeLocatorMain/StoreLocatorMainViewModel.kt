/*
 * Holds the store locator's screen state as StateFlows and Compose state, fed from three sources:
 * the cart repository's pickup inventory stream, collected once at construction; the Places
 * client's autocomplete and place lookups, driven by the search field; and the device's last known
 * location, read once when the view model is made. Typing goes through onSetSearchTerm, which
 * fills the predictions. Choosing a prediction goes through onFetchPlace, which sets the searched
 * point and clears the search. setFilterStoreCodes narrows the page to the given store codes and
 * raises the filter flag.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.seldetra.core.android.cart.repo.CartRepository
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.store.model.StoreLocatorItems
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** A store the locator may list: by its name when [useStoreName], else by its code. */
data class StoreFilterOption(val useStoreName: Boolean? = false, val storeName: String? = null, val storeCode: String? = null)

/**
 * The store locator's state: the stores from the server, the device's last known location, the
 * searched place and the typed text's place predictions, and the stores the page is limited to.
 */
@HiltViewModel
class StoreLocatorMainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cartRepository: CartRepository
) : ViewModel() {

    /**
     * One client serves every autocomplete and place request this view model makes.
     */
    private val placesClient = Places.createClient(context)

    /**
     * Read once, at construction, and never updated by this class afterwards, so a permission
     * granted later shows up only in a new view model.
     */
    private val _currentLocation = MutableStateFlow(lastKnownLocation())
    val currentLocation: StateFlow<Location?> = _currentLocation

    /**
     * Null until a place with a coordinate has been fetched for a chosen prediction.
     */
    private val _searchedLocation = MutableStateFlow<LatLng?>(null)
    val searchedLocation: StateFlow<LatLng?> = _searchedLocation

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Null until the first successful load; an error result leaves the previous list as it was.
     */
    private val _availableStores = MutableStateFlow<List<StoreLocatorItems>?>(null)
    val availableStores: StateFlow<List<StoreLocatorItems>?> = _availableStores

    /**
     * Null before any search, after the field is blanked and after a place is chosen.
     */
    private val _autoCompletePrediction = MutableStateFlow<List<AutocompletePrediction>?>(null)
    val autoCompletePrediction: StateFlow<List<AutocompletePrediction>?> = _autoCompletePrediction

    private val _filterOptionSelect = MutableStateFlow<Boolean?>(false)
    val filterOptionSelect: StateFlow<Boolean?> = _filterOptionSelect

    private val _filterOptions = MutableStateFlow<List<StoreFilterOption>?>(null)
    val filterOptions: StateFlow<List<StoreFilterOption>?> = _filterOptions

    /** Pixels kept free around the stores when the map fits them. */
    val mapPadding = 120

    /** The text typed in the search field. */
    var input by mutableStateOf("")
        private set

    init {
        viewModelScope.launch {
            // The stream is collected for the view model's whole life, until viewModelScope is
            // cancelled when the view model is cleared. Any result other than Loading, an error
            // included, turns the spinner off.
            cartRepository.loadPickUpStoreInventory().collect { result ->
                _isLoading.value = result is BaseResult.Loading
                if (result is BaseResult.Success) _availableStores.value = result.data.storeLocators
            }
        }
    }

    /** Lists only the stores of [storeCodes]. */
    fun setFilterStoreCodes(storeCodes: List<String>) {
        // Each code becomes an option matched by code, because useStoreName keeps its default of
        // false. An empty list still raises the flag.
        _filterOptions.value = storeCodes.map { StoreFilterOption(storeCode = it) }
        _filterOptionSelect.value = true
    }

    /** Keeps [term] and asks for the places it matches; an empty term clears them. */
    fun onSetSearchTerm(term: String) {
        // Stored before the blank check, so the field shows exactly what was typed, spaces
        // included.
        input = term
        // Blank covers both empty and whitespace-only text, and no request is sent for either.
        if (term.isBlank()) {
            _autoCompletePrediction.value = null
            return
        }
        // Replies can arrive out of order, so a reply is kept only if its term is still the
        // field's text. For example, typing "Ma" then "Mai" drops a late reply for "Ma". A reply
        // that arrives after the field was blanked is dropped as well.
        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(term))
            .addOnSuccessListener { if (input == term) _autoCompletePrediction.value = it.autocompletePredictions }
    }

    /** Sorts the stores from [prediction]'s place and closes the search. */
    fun onFetchPlace(prediction: AutocompletePrediction) {
        // Only the id and the coordinate are requested. When the place has no coordinate, the
        // searched point stays as it was, but the field and the predictions are still cleared.
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.ID, Place.Field.LAT_LNG)))
            .addOnSuccessListener { response ->
                response.place.latLng?.let { _searchedLocation.value = it }
                // Clearing input also makes any pending autocomplete reply fail the input == term
                // guard.
                input = ""
                _autoCompletePrediction.value = null
            }
    }

    /**
     * The permission is checked at runtime just below, before the location manager is touched, so
     * the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        // Either the fine or the coarse permission is enough; with neither, the result is null.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Asks every enabled provider for its cached fix and keeps the newest by time. If no
        // provider has one, the result is null. No new fix is requested from the device.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
