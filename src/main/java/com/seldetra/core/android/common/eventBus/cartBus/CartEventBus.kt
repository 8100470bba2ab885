/*
 * An app-wide hot flow of cart events with no replay, so a subscriber sees only the events posted
 * after it starts collecting.
 */
package com.seldetra.core.android.common.eventBus.cartBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/** Cart events for the screens that show the cart. */
@Singleton
class CartEventBus @Inject constructor() {

    /**
     * With no subscriber, a posted event is lost. If eight events are still waiting for a slow
     * subscriber, tryEmit returns false and the new event is not delivered.
     */
    private val events = MutableSharedFlow<CartBusEvent>(extraBufferCapacity = 8)

    fun post(event: CartBusEvent) = events.tryEmit(event)

    /**
     * Returns the collecting Job, which runs until it or its scope is cancelled.
     */
    fun subscribe(scope: CoroutineScope, onEvent: (CartBusEvent) -> Unit) = scope.launch { events.collect { onEvent(it) } }
}
