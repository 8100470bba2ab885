/*
 * A Moshi model of the store's cart totals, including the cart lines, plus values derived for
 * display. magentoUser is @Transient, so the generated adapter neither reads nor writes it, and
 * callers attach it after parsing.
 */
package com.seldetra.core.android.cart.model

import com.seldetra.core.android.profile.model.MagentoUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/** A cart's totals, as the store computes them, with its products. */
@JsonClass(generateAdapter = true)
data class CartTotal(
    @Json(name = "items_qty") val itemQTY: Int? = null,
    @Json(name = "grand_total") val grandTotal: Double? = null,
    @Json(name = "base_grand_total") val baseGrandTotal: Double? = null,
    val subtotal: Double? = null,
    @Json(name = "shipping_amount") val shippingAmount: Double? = null,
    @Json(name = "discount_amount") val discountAmount: Double? = null,
    @Json(name = "coupon_code") val couponCode: String? = null,
    @Json(name = "items") val productItems: List<CartProductItem>? = null,
    /** 1 when the store lost the cart and the app is to recover it. */
    @Json(name = "fast_cart_type") val fastCartType: Int? = null,
    @Json(name = "payment_allowed") val paymentAllowed: Boolean? = null,
    @Json(name = "rewards_earn") val rewardsEarn: RewardsEarn? = null
) {
    /** The signed-in customer, with the addresses the cart can ship to. */
    @Transient
    var magentoUser: MagentoUser? = null

    /** The coupon's discount, when a coupon is applied. */
    val couponCodeValue: Double? get() = discountAmount?.takeIf { couponCode != null }?.let { -it }

    /**
     * Always two decimals with a dot, whatever the locale. For a discount_amount of -12.5 with a
     * coupon set, couponCodeValue is 12.5 and the text is "12.50". Without a coupon both are null.
     */
    val couponCodeValueText: String? get() = couponCodeValue?.let { String.format(Locale.US, "%.2f", it) }
}

/** The reward points that the cart earns. */
@JsonClass(generateAdapter = true)
data class RewardsEarn(val points: Int? = null)
