/*
 * Supplies the delete-confirmation content for a cart product. It builds a confirm handler, stores
 * it through the composer, and passes it with ComposableSingletons$CartUIKt.lambda_2 to z4_2.m.
 * The companion helper sets the dialog state to false before invoking the remove-item callback.
 */
package com.seldetra.core.android.cart

import q2.z4_2

import u2.i_2
import u2.o2_2
import u2.v0_2

internal class CartUIProductDeleteDialogContent(
    private val latestOnRemoveItem: o2_2,
    private val showDeleteDialog: v0_2
) : Function2<u2.o_2, Int, Unit> {

    @i_2
    override fun invoke(composer: u2.o_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val skipComposer = composer as u2.r_2
            if (skipComposer.E()) {
                skipComposer.V()
                return
            }
        }
        val composerImpl = composer as u2.r_2
        composerImpl.a0(-1003384452)
        val removeChanged: Boolean = composerImpl.f(latestOnRemoveItem)
        var confirmClick: Any? = composerImpl.P()
        // The handler is rebuilt only when f reports a change in latestOnRemoveItem or P() returns
        // u2.n_2.a. Here CartProductFunction gets 1, where the bottom-sheet row passes 0.
        if (removeChanged || confirmClick === u2.n_2.a) {
            confirmClick = CartProductFunction(showDeleteDialog, latestOnRemoveItem, 1)
            composerImpl.l0(confirmClick)
        }
        val onConfirm = confirmClick as Function0<Unit>
        composerImpl.p(false)
        z4_2.m(
            onConfirm,
            null,
            false,
            null,
            null,
            null,
            `ComposableSingletons$CartUIKt`.lambda_2,
            composerImpl,
            805306368
        )
    }

    companion object {
        // Closes the dialog, then runs the latest remove-item callback
        @JvmStatic
        fun dismissDialogAndRemoveItem(showDeleteDialog: v0_2, latestOnRemoveItem: o2_2): Unit {
            // This follows the same order dismissAndRemoveItem uses for the sheet, so the callback
            // runs after the dialog state is already false.
            `CartUIProduct$lambda$140`(showDeleteDialog, false)
            `CartUIProduct$lambda$141`(latestOnRemoveItem).invoke()
            return Unit
        }
    }
}
