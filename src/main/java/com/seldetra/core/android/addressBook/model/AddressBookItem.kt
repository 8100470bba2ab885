/*
 * Moshi model of a customer address. Every field is optional, so keys missing from the JSON become
 * null.
 */
package com.seldetra.core.android.addressBook.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A customer's address, as Magento answers it. */
@JsonClass(generateAdapter = true)
data class AddressBookItem(
    val id: Int? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val street: List<String>? = null,
    val city: String? = null,
    @Json(name = "region_id") val regionId: Int? = null,
    val region: Region? = null,
    val postcode: String? = null,
    @Json(name = "country_id") val countryId: String? = null,
    val telephone: String? = null,
    @Json(name = "default_shipping") val defaultShipping: Boolean? = null,
    @Json(name = "default_billing") val defaultBilling: Boolean? = null
) {
    @Transient
    var isSelect: Boolean = false

    /**
     * The region nested in an address, with its own code, name and id.
     */
    @JsonClass(generateAdapter = true)
    data class Region(
        @Json(name = "region_code") val regionCode: String? = null,
        val region: String? = null,
        @Json(name = "region_id") val regionId: Int? = null
    )
}
