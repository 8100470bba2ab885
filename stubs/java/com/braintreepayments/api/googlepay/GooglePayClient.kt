/*
 * Stand-in for Braintree's Google Pay client (billing; the Google Pay module needs Play Services
 * Wallet, which is not served). It answers "not ready to pay", unless a test's own call sets
 * [readyToPay].
 */
package com.braintreepayments.api.googlepay

import android.content.Context

class GooglePayClient(context: Context, val authorization: String) {

    fun isReadyToPay(context: Context, callback: (GooglePayReadinessResult) -> Unit) {
        callback(if (readyToPay) GooglePayReadinessResult.ReadyToPay else GooglePayReadinessResult.NotReadyToPay(null))
    }

    companion object {
        @JvmStatic
        var readyToPay = false
    }
}
