/*
 * The payment option picked before checkout: ALL, or one of PayPal, Affirm and Google Pay.
 */
package com.seldetra.core.android.checkout

enum class PreSelectedPaymentType {
    ALL,
    PAYPAL,
    AFFIRM,
    GOOGLE_PAY
}
