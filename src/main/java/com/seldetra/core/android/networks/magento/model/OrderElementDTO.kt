package com.seldetra.core.android.networks.magento.model

/** An order of the customer; the store credit screen lists none. */
class OrderElementDTO
