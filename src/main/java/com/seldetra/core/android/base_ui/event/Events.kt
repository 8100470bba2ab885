package com.seldetra.core.android.base_ui.event

import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import com.seldetra.core.android.store.model.StoreLocatorItems

// The events posted on RxBus, each under its tag.

/** `action_update_cart_main`: the cart changed elsewhere. */
class EventUpdateCartMain

/** `action_update_total_cart`: a gift card changed the cart's total. */
class EventGiftCartUpdateTotal

/** `action_update_toolbar`: the cart's count changed. */
class EventUpdateToolbar

/** `action_select_store_for_pickup`: a store was chosen on the store locator opened from [source]. */
class EventSelectStoreForPickUp(
    val source: Int,
    val storeLocatorItems: StoreLocatorItems,
    val magentoQtyjsonDTOs: List<MagentoQtyjsonDTO>?
)

/** `action_update_left_menu`: the side menu switched the selected store. */
class EventUpdateLeftSideMenu
