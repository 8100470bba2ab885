package com.seldetra.core.android.profile.model

/** The state of the customer's loyalty card. */
enum class LoyaltyCardStatus { IN_ACTIVATING, ACTIVE }
