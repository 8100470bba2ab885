package com.seldetra.core.android.base_ui.model.checkout

/** A payment method's nonce; checkout is a store page, so the app receives none. */
class PaymentNonceDTO
