/*
 * Stand-in for the Places SDK's models (com.google.android.libraries.places): the real SDK needs an
 * API key and Google's servers. Only the members the app calls.
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

/** A place that matches typed text: its name and where it is. */
class AutocompletePrediction(val placeId: String, private val primary: String, private val secondary: String) {
    /** The place's name; [style] is not applied. */
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primary)

    /** The place's region and country; [style] is not applied. */
    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondary)
}

/** A place with its coordinates. */
class Place(val id: String, val latLng: LatLng?) {
    /** The fields a fetch asks for. */
    enum class Field { ID, LAT_LNG }
}
