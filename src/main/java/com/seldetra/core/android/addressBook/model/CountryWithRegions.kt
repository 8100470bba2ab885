/*
 * Moshi model of a shipping country and its regions. id has no default, so a country without one
 * fails to parse.
 */
package com.seldetra.core.android.addressBook.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryWithRegions(
    val id: String,
    @Json(name = "full_name_english") val fullNameEnglish: String? = null,
    @Json(name = "available_regions") val availableRegions: List<Region>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Region(val id: String? = null, val code: String? = null, val name: String? = null)
}
