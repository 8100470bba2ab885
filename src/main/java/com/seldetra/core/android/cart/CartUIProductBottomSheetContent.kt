/*
 * Builds a cart product's bottom sheet as a column with a "Remove item" row, a wishlist row when
 * isCustomer is true, and a trailing spacer. Each row's click handler is stored through the
 * composer and rebuilt only when the holders it captures change. The wishlist handler and
 * dismissAndRemoveItem both pass false with showBottomSheet to CartUIProduct$lambda$137 before
 * running a callback. The untyped invoke casts its arguments and forwards them to the typed
 * invoke.
 */
package com.seldetra.core.android.cart

import com.seldetra.core.android.R

import j3.a_2

import nh.wc_2

import oh.l8_2
import oh.w8_2

import q2.p2_2

import s1.c2_2
import s1.f0_2
import s1.u_2
import s1.v_2
import s1.x1_2
import s1.y1_2

import u2.f1_2
import u2.i_2
import u2.j
import u2.o2_2
import u2.v0_2

/**
 * textColor colors the wishlist label, and also its icon while the product is not in the wishlist.
 */
internal class CartUIProductBottomSheetContent(
    private val latestOnRemoveItem: o2_2,
    private val isCustomer: Boolean,
    private val isInWishlist: o2_2,
    private val latestOnRemoveFromWishlist: o2_2,
    private val latestOnAddToWishlist: o2_2,
    private val showBottomSheet: v0_2,
    private val textColor: Long
) : fr.c_2 {

    /**
     * The casts run in order to v_2, u2.o_2 and Number, and a wrong type throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as v_2, p2 as u2.o_2, (p3 as Number).toInt())
        return Unit
    }

    @i_2
    fun invoke(scope: v_2, composer: u2.o_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val skipComposer = composer as u2.r_2
            if (skipComposer.E()) {
                skipComposer.V()
                return
            }
        }
        val fullWidth: f0_2 = c2_2.a
        val spacing = 16f
        val columnModifier: j3.r_2 = s1.c_2.A(fullWidth, spacing)
        val columnMeasurePolicy: u_2 = s1.t_2.a(s1.h_2.c, j3.c_2.q, composer, 0)
        val composerImpl = composer as u2.r_2
        val columnKeyHash: Int = composerImpl.T.hashCode()
        val columnLocalMap: f1_2 = composerImpl.l()
        val materializedColumnModifier: j3.r_2 = a_2.c(columnModifier, composer)
        val nodeFactory: j4.f_2 = j4.g_2.b
        val applier: j4.c2_2 = composerImpl.a
        // Either k(nodeFactory) or o0() runs, depending on S; the four setters below run in the
        // same order on both paths.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy: j4.e_2 = j4.g_2.f
        j.y(columnMeasurePolicy, setMeasurePolicy, composer)
        val setLocalMap: j4.e_2 = j4.g_2.e
        j.y(columnLocalMap, setLocalMap, composer)
        val setKeyHash: j4.e_2 = j4.g_2.g
        j.s(composer, columnKeyHash, setKeyHash)
        val updateNode: j4.d_2 = j4.g_2.h
        j.v(composer, updateNode)
        val setModifier: j4.e_2 = j4.g_2.d
        j.y(materializedColumnModifier, setModifier, composer)

        // "Remove item" row
        composerImpl.a0(-1629724602)
        val removeChanged: Boolean = composerImpl.f(latestOnRemoveItem)
        var removeClick: Any? = composerImpl.P()
        val empty: u2.f_2 = u2.n_2.a
        // The previous handler is reused unless f reports a change in latestOnRemoveItem or P()
        // returns the u2.n_2.a marker; only a new one is passed to l0.
        if (removeChanged || removeClick === empty) {
            removeClick = CartProductFunction(showBottomSheet, latestOnRemoveItem, 0)
            composerImpl.l0(removeClick)
        }
        val onRemoveClick = removeClick as Function0<Unit>
        composerImpl.p(false)
        val removeRowModifier: j3.r_2 = s1.c_2.C(m1.o_2.k(fullWidth, false, null, onRemoveClick, 15), 0.0f, spacing, 1)
        val centerVertically: j3.i_2 = j3.c_2.n
        val start: s1.b_2 = s1.h_2.a
        val removeRowMeasurePolicy: y1_2 = x1_2.a(start, centerVertically, composer, 48)
        val removeRowKeyHash: Int = composerImpl.T.hashCode()
        val removeRowLocalMap: f1_2 = composerImpl.l()
        val materializedRemoveRowModifier: j3.r_2 = a_2.c(removeRowModifier, composer)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        j.y(removeRowMeasurePolicy, setMeasurePolicy, composer)
        j.y(removeRowLocalMap, setLocalMap, composer)
        `is`.c_2.t(removeRowKeyHash, composer, setKeyHash, composer, updateNode)
        j.y(materializedRemoveRowModifier, setModifier, composer)
        val deleteIcon: v3.c_2 = l8_2.a(R.drawable.delete_24px, composer, 0)
        val removeTint: Long = q3.r_2.g
        val baseModifier: j3.o_2 = j3.o_2.b
        val iconSize = 24f
        // Icon and label share removeTint here, while the wishlist row uses removeTint only for
        // its icon when the product is in the wishlist.
        p2_2.a(deleteIcon, null, c2_2.l(baseModifier, iconSize), removeTint, composer, 3512, 0)
        s1.c_2.g(c2_2.p(baseModifier, spacing), composer)
        val fontSize: Long = wc_2.b(16)
        w8_2.l(null, "Remove item", fontSize, removeTint, null, 0, 0, 0L, 0, composer, 3504, 497)
        composerImpl.p(true)

        // Wishlist row, only for signed-in customers
        composerImpl.a0(-1629696655)
        // When isCustomer is false no wishlist handler or row is built, but the a0 just above
        // still gets its p(false) below.
        if (isCustomer) {
            composerImpl.a0(-1629692455)
            // Using or rather than || makes f run on all three holders on every pass, so the call
            // count is the same even when an earlier one reports a change.
            val wishlistChanged: Boolean = composerImpl.f(isInWishlist) or
                composerImpl.f(latestOnRemoveFromWishlist) or
                composerImpl.f(latestOnAddToWishlist)
            var wishlistClick: Any? = composerImpl.P()
            if (wishlistChanged || wishlistClick === empty) {
                // The lambda captures the holders and reads isInWishlist through
                // CartUIProduct$lambda$149 at click time, so the branch follows the state current
                // at the click, not at build time.
                val sheetState = showBottomSheet
                val inWishlistState = isInWishlist
                val onRemoveFromWishlist = latestOnRemoveFromWishlist
                val onAddToWishlist = latestOnAddToWishlist
                wishlistClick = {
                    `CartUIProduct$lambda$137`(sheetState, false)
                    if (`CartUIProduct$lambda$149`(inWishlistState)) {
                        `CartUIProduct$lambda$145`(onRemoveFromWishlist).invoke()
                    } else {
                        `CartUIProduct$lambda$144`(onAddToWishlist).invoke()
                    }
                    Unit
                }
                composerImpl.l0(wishlistClick)
            }
            val onWishlistClick = wishlistClick as Function0<Unit>
            composerImpl.p(false)
            val wishlistRowModifier: j3.r_2 = s1.c_2.C(m1.o_2.k(fullWidth, false, null, onWishlistClick, 15), 0.0f, spacing, 1)
            val wishlistRowMeasurePolicy: y1_2 = x1_2.a(start, centerVertically, composer, 48)
            val wishlistRowKeyHash: Int = composerImpl.T.hashCode()
            val wishlistRowLocalMap: f1_2 = composerImpl.l()
            val materializedWishlistRowModifier: j3.r_2 = a_2.c(wishlistRowModifier, composer)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j.y(wishlistRowMeasurePolicy, setMeasurePolicy, composer)
            j.y(wishlistRowLocalMap, setLocalMap, composer)
            `is`.c_2.t(wishlistRowKeyHash, composer, setKeyHash, composer, updateNode)
            j.y(materializedWishlistRowModifier, setModifier, composer)
            // Icon, tint and label each read CartUIProduct$lambda$149(isInWishlist): true gives
            // favorite_24px, removeTint and "Remove from wishlist"; false gives
            // favorite_filled_24px, textColor and "Add to wishlist".
            val wishlistIcon: v3.c_2 = l8_2.a(
                if (`CartUIProduct$lambda$149`(isInWishlist)) R.drawable.favorite_24px
                else R.drawable.favorite_filled_24px,
                composer,
                0
            )
            val wishlistTint: Long = if (!`CartUIProduct$lambda$149`(isInWishlist)) textColor else removeTint
            p2_2.a(wishlistIcon, null, c2_2.l(baseModifier, iconSize), wishlistTint, composer, 440, 0)
            s1.c_2.g(c2_2.p(baseModifier, spacing), composer)
            w8_2.l(
                null,
                if (`CartUIProduct$lambda$149`(isInWishlist)) "Remove from wishlist" else "Add to wishlist",
                wc_2.b(16),
                textColor,
                null,
                0,
                0,
                0L,
                0,
                composer,
                384,
                497
            )
            composerImpl.p(true)
        }
        // Each a0 is followed by a p(false) and each e0 by a p(true). This p(false) matches
        // a0(-1629696655) on both isCustomer paths, and the p(true) below matches the column's e0,
        // so adding a row must keep these pairs balanced.
        composerImpl.p(false)
        s1.c_2.g(c2_2.f(baseModifier, spacing), composer)
        composerImpl.p(true)
    }

    companion object {
        // Hides the sheet, then runs the latest remove-item callback
        @JvmStatic
        fun dismissAndRemoveItem(showBottomSheet: v0_2, latestOnRemoveItem: o2_2): Unit {
            // If the two calls were swapped, a callback that sets the sheet state would have that
            // state overwritten by false.
            `CartUIProduct$lambda$137`(showBottomSheet, false)
            `CartUIProduct$lambda$141`(latestOnRemoveItem).invoke()
            return Unit
        }
    }
}
