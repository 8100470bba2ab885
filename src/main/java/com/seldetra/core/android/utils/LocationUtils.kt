/*
 * Converts Android Location objects to Maps LatLng points and supplies the map's fallback point.
 */
package com.seldetra.core.android.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Conversions for device locations. */
object LocationUtils {

    /**
     * Keeps only latitude and longitude; altitude, accuracy and time are dropped.
     */
    fun getPosition(location: Location): LatLng = LatLng(location.latitude, location.longitude)

    /** Where the map looks without a device location: the centre of the USA. */
    fun getDefaultLocation(): Location = Location("default").apply {
        latitude = 39.8283
        longitude = -98.5795
    }
}
