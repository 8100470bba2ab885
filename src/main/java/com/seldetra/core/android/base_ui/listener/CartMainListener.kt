/*
 * Callbacks through which cart views report user actions to one handler; most pass the position of
 * the touched item, and the shipping-type and address selections also pass the chosen item, which
 * may be null.
 */
package com.seldetra.core.android.base_ui.listener

import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.cart.model.ShippingType

interface CartMainListener {
    fun actionRemoveItem(position: Int)
    fun actionMinusQTY(position: Int)
    fun actionPlusQTY(position: Int)
    fun actionOpenDetail(position: Int)
    fun actionSelectShippingType(item: ShippingType?, position: Int)
    fun actionSelectPickUpStore()
    fun actionOpenPickupDescription()
    fun actionSelectAddress(item: AddressBookItem?)
    fun actionRefreshPage()
    fun actionSelectShippingMethod(position: Int)
    fun actionSelectCoupons(position: Int)
    fun actionOpenRewardLearnMore()
}
