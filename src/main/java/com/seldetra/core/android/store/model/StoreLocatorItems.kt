/*
 * Moshi model of one store, renaming the server's keys to the app's field names, with every field
 * defaulting to null. openingHour builds a new OpeningHour from the text on each read. The
 * distance extension gives the value the locator sorts stores by.
 */
package com.seldetra.core.android.store.model

import com.google.android.gms.maps.model.LatLng
import com.seldetra.core.android.utils.UtilFunction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A store of the chain, where a cart can be picked up. */
@JsonClass(generateAdapter = true)
data class StoreLocatorItems(
    @Json(name = "store_id") val storeLocatorId: Int? = null,
    @Json(name = "name") val storeName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    @Json(name = "street") val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Json(name = "region") val state: String? = null,
    val city: String? = null,
    @Json(name = "postcode") val zipcode: String? = null,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "image") val baseImageMedium: String? = null,
    @Json(name = "store_code") val storeCode: String? = null,
    @Json(name = "opening_hours") val openingHours: String? = null
) {
    /** The store's weekly hours, read from [openingHours]. */
    val openingHour: OpeningHour?
        get() = openingHours?.let { OpeningHour(it) }
}

/** Metres from the store to [latLng]; a store without coordinates is farthest. */
fun StoreLocatorItems.estimateDistanceByUser(latLng: LatLng): Float {
    // A missing coordinate returns Float.MAX_VALUE instead of null, so a sort by this distance
    // needs no null handling and puts such stores after every located one.
    val lat = latitude ?: return Float.MAX_VALUE
    val lng = longitude ?: return Float.MAX_VALUE
    return UtilFunction.getDistance(LatLng(lat, lng), latLng)
}
