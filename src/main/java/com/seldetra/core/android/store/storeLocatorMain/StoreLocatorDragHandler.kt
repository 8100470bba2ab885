/*
 * Hides the loyalty card on an upward drag. The caller shares two Compose states, and invoke, run
 * as an extension on a pointer-input scope, adds each vertical delta to the shared offset until it
 * passes the threshold.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StoreLocatorDragHandler(
    private val dragOffset: MutableState<Float>,
    private val isLoyaltyCardVisible: MutableState<Boolean>,
) {

    private fun handleDrag(change: PointerInputChange, dragAmount: Float) {
        // Consuming each change keeps parent gesture handlers from also acting on the drag.
        change.consume()
        // Offsets add up across drag events, and upward movement is negative. For example, -20
        // then -35 gives -55, which passes -50 and hides the card.
        dragOffset.value = dragOffset.value + dragAmount
        // Dragging up far enough hides the loyalty card and resets the offset.
        if (dragOffset.value < -50f) {
            isLoyaltyCardVisible.value = false
            dragOffset.value = 0f
        }
    }

    /**
     * Suspends for as long as pointer input runs, handling one drag after another. Nothing resets
     * the offset when a drag ends, so short upward drags add up across gestures.
     */
    suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onVerticalDrag = ::handleDrag
        )
    }
}
