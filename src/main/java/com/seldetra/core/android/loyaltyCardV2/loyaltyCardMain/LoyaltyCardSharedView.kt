/*
 * The state a loyalty card screen reads: status, balance text, barcode text and barcode image,
 * each a StateFlow.
 */
package com.seldetra.core.android.loyaltyCardV2.loyaltyCardMain

import android.graphics.Bitmap
import com.seldetra.core.android.profile.model.LoyaltyCardStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the loyalty card shows: its status, rewards balance and barcode; empty until loaded. */
class LoyaltyCardSharedView {
    /**
     * Exposed as read-only StateFlow; every value starts as null, which means not loaded yet.
     */
    val loyaltyCardStatus: StateFlow<LoyaltyCardStatus?> = MutableStateFlow(null)
    val rewardsBalanceText: StateFlow<String?> = MutableStateFlow(null)
    val barcodeTextValue: StateFlow<String?> = MutableStateFlow(null)
    val barcodeImage: StateFlow<Bitmap?> = MutableStateFlow(null)
}
