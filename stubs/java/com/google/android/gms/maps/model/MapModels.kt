/*
 * Stand-in for the model classes of Google Maps (play-services-maps) that the store locator calls.
 * The real ones need Google's map renderer (MapsInitializer, Play services), which cannot run here;
 * these are plain values with only the called members.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/** A point on the earth, in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** The rectangle that spans the points given to its [Builder]. */
class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    /** Grows the bounds to each included point. */
    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        /**
         * Takes plain minimum and maximum longitudes, whereas Google's builder may cross the 180th
         * meridian when that spans the points more narrowly.
         */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }
}

/** Where the camera looks from. */
data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)

/** A marker's image. */
class BitmapDescriptor(val bitmap: Bitmap)

/** Makes marker images. */
object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

/** A marker shown on the map, as an info window sees it. */
class Marker(val title: String?, val snippet: String?, val position: LatLng)
