package com.seldetra.core.android.base_ui.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A change of the customer's store credit. */
@JsonClass(generateAdapter = true)
data class BalanceHistoryItem(
    @Json(name = "history_id") val historyId: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    val action: String? = null,
    @Json(name = "balance_delta") val balanceDelta: Double? = null,
    @Json(name = "balance_amount") val balanceAmount: Double? = null,
    val comment: String? = null
)
