/*
 * Stand-in for Google Maps' camera updates (play-services-maps): the real factory needs the map
 * renderer initialised by Play services, which cannot run here. An update is the position it
 * moves the camera to.
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** A camera move: centre on [target], or fit [bounds] with [padding] pixels around. */
class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float?, val bounds: LatLngBounds?, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, null, bounds, padding)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0)

    /** Where [update] leaves a camera now at [from]. */
    internal fun apply(from: CameraPosition, update: CameraUpdate): CameraPosition {
        // This stub keeps the old zoom, ignores padding and centres on the box's midpoint.
        // Google's newLatLngBounds instead picks the zoom that fits the bounds within the padding.
        update.bounds?.let { b ->
            val centre = LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2)
            return CameraPosition(centre, from.zoom, from.tilt, from.bearing)
        }
        return CameraPosition(update.target ?: from.target, update.zoom ?: from.zoom, from.tilt, from.bearing)
    }
}
