/* Stand-in for Braintree's Google Pay readiness result (billing; the Google Pay module is not served). */
package com.braintreepayments.api.googlepay

sealed class GooglePayReadinessResult {
    object ReadyToPay : GooglePayReadinessResult()

    class NotReadyToPay(val error: Exception?) : GooglePayReadinessResult()
}
