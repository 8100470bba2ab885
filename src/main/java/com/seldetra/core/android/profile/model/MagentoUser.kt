/*
 * Moshi model of the signed-in customer. Every field defaults to null, so a key the server leaves
 * out parses as null. Store credit sits in the nested extension_attributes object, and storeCredit
 * reads through it, giving null when either level is absent.
 */
package com.seldetra.core.android.profile.model

import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The signed-in customer, as Magento answers it. */
@JsonClass(generateAdapter = true)
data class MagentoUser(
    val id: Int? = null,
    val email: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val addresses: List<AddressBookItem>? = null,
    @Json(name = "extension_attributes") val extensionAttributes: Extension? = null
) {
    /** The customer's store credit balance. */
    val storeCredit: Double? get() = extensionAttributes?.storeCredit

    @JsonClass(generateAdapter = true)
    data class Extension(@Json(name = "store_credit") val storeCredit: Double? = null)
}
