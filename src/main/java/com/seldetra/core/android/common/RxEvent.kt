package com.seldetra.core.android.common

/** The events posted on RxBus, by tag. */
object RxEvent {
    /** `payments_clients_ready`: the billing clients were built; [isReady] when they can pay. */
    class EventPaymentClientReady(val isReady: Boolean)
}
