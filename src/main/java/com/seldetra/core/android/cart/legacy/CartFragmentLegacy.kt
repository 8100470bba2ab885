package com.seldetra.core.android.cart.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.googlepay.GooglePayReadinessResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.seldetra.core.android.R
import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.addressBook.model.CountryWithRegions
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.event.EventGiftCartUpdateTotal
import com.seldetra.core.android.base_ui.event.EventSelectStoreForPickUp
import com.seldetra.core.android.base_ui.event.EventUpdateCartMain
import com.seldetra.core.android.base_ui.event.EventUpdateToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.listener.CartMainListener
import com.seldetra.core.android.base_ui.model.FinalConfirmationModel
import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.base_ui.model.checkout.PaymentNonceDTO
import com.seldetra.core.android.base_ui.model.product.ProductAddState
import com.seldetra.core.android.base_ui.model.storeLocator.ParamPickUpInventory
import com.seldetra.core.android.base_ui.view.MainCartView
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.cart.model.ShippingType
import com.seldetra.core.android.checkout.PreSelectedPaymentType
import com.seldetra.core.android.common.RxEvent
import com.seldetra.core.android.common.config.ProductConfig
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.common.eventBus.cartBus.CartBusEvent
import com.seldetra.core.android.common.eventBus.cartBus.CartEventBus
import com.seldetra.core.android.common.hideKeyboard
import com.seldetra.core.android.common.showKeyboard
import com.seldetra.core.android.common.network.model.order.UpdateQTYProductAction
import com.seldetra.core.android.databinding.FragmentCartMainBinding
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.utils.DividerItemDecoration
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.utils.UtilFunction
import com.seldetra.core.android.utils.layoutmanager.LinearLayoutManagerWrapContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CartFragmentLegacy : Hilt_CartFragmentLegacy(), MainCartView {

    /**
     * This is null between onDestroyView and the next onCreateView. Accessing binding in that
     * window throws, so code reachable then checks _binding first.
     */
    private var _binding: FragmentCartMainBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CartViewModelLegacy by viewModels()

    @Inject lateinit var productConfig: ProductConfig
    @Inject lateinit var uiConfig: UIConfig
    @Inject lateinit var cartEventBus: CartEventBus

    var cartModelBundle: CartModelBundle? = null
    private var braintreeReady = false
    private var viewCartSend = false
    var alertDialogEnterCoupon: AlertDialog? = null
    var adapter: BaseCartMainAdapter? = null
    private var needCheckSalesToken = false
    private val updateCartMainObserver = UpdateCartMainObserver()

    var cartMainListener: CartMainListener = object : CartMainListener {
        override fun actionMinusQTY(position: Int) {
            // NO_POSITION is reported for a holder no longer bound to an item. Such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                val cartProductItem = adapter?.getCartProductItem(position)
                if (cartProductItem != null)
                    viewModel.updateQTYForItem(cartProductItem, UpdateQTYProductAction.MINUS)
            }
        }

        override fun actionOpenDetail(position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                val cartProductItem = adapter?.getCartProductItem(position)
                cartProductItem?.parentSku?.let { parentSku ->
                    val activity = requireActivity() as BaseActivity
                    activity.navigation.openProductDetailBySku(
                        activity,
                        UtilFunction.encodeSku(parentSku),
                        false
                    )
                }
            }
        }

        override fun actionOpenPickupDescription() {
            val activity = requireActivity() as BaseActivity
            activity.navigation.openPickupInfoBlockFragment(activity)
        }

        override fun actionOpenRewardLearnMore() {
            val activity = requireActivity() as BaseActivity
            activity.navigation.openRewardLearnMore(activity)
        }

        override fun actionPlusQTY(position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                val cartProductItem = adapter?.getCartProductItem(position)
                if (cartProductItem != null)
                    viewModel.updateQTYForItem(cartProductItem, UpdateQTYProductAction.PLUS)
            }
        }

        // Pickup stock status is refreshed only when pickup shipping is enabled and currently
        // selected.
        override fun actionRefreshPage() {
            loadCartTotal()
            if (UserStore.getInfoPickUpEnabledShipping()
                && cartModelBundle != null
                && cartModelBundle!!.isSelectedPickUpMethod
            )
                viewModel.loadPickUpProductsStatus()
        }

        // The item is looked up before removal because the position refers to the current list.
        // The row is removed from the UI before the server delete is sent.
        override fun actionRemoveItem(position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                val cartProductItem = adapter?.getCartProductItem(position)
                (requireActivity() as BaseActivity)
                    .analyticsHelper.eventRemoveFromCart(
                        cartProductItem,
                        "Cart. Main",
                        cartProductItem?.qty?.toLong(),
                        cartProductItem?.productName,
                        cartProductItem?.sku,
                        cartProductItem?.price,
                        "USD",
                        cartProductItem?.brandName,
                        cartProductItem?.color
                    )
                cartProductItem?.itemId?.let {
                    cartModelBundle?.removeProductItemFromUI(it.toInt())
                }
                if (cartModelBundle?.productItems?.isEmpty() == true)
                    showEmptyMode()
                else
                    showNormalMode()
                reloadUI()
                if (cartModelBundle?.productItems?.isEmpty() == true) {
                    // With an empty cart every pay button is hidden at once, without waiting for a
                    // new total.
                    binding.payButtonsContainer.visibility = View.GONE
                    binding.btnCheckout.visibility = View.GONE
                    binding.btnPaypal.visibility = View.GONE
                    binding.btnAffirm.visibility = View.GONE
                    binding.googlePaymentButton.root.visibility = View.GONE
                }
                if (cartProductItem?.itemId != null) {
                    viewModel.deleteItemFromCart(cartProductItem.itemId.toInt())
                }
            }
        }

        override fun actionSelectAddress(item: AddressBookItem?) {
            UtilFunction.hideKeyboard(requireActivity())
            if (item != null) {
                cartModelBundle?.shippingAddress = item
                viewModel.estimateShippingMethods(item)
            }
        }

        override fun actionSelectCoupons(position: Int) {
            showEnterCouponDialog()
        }

        override fun actionSelectPickUpStore() {
            reloadUI()
            val list = ArrayList<ParamPickUpInventory>()
            // The dialog receives copies, so later changes to the bundle's lists do not affect it.
            val jsonDTOs: ArrayList<MagentoQtyjsonDTO>? = cartModelBundle?.qtyjsonDTOs?.let { ArrayList(it) }
            val storePickUpShippingMethod: ArrayList<ShippingMethodItem>? =
                cartModelBundle?.storePickUpShippingMethod?.let { ArrayList(it) }
            if (cartModelBundle != null && cartModelBundle!!.storePickUpShippingMethod != null) {
                val activity = requireActivity() as BaseActivity
                activity.navigation.openPickUpInventoryDialog(
                    9,
                    2,
                    activity,
                    null,
                    0,
                    list,
                    jsonDTOs,
                    storePickUpShippingMethod,
                    null
                )
            }
        }

        override fun actionSelectShippingMethod(position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            val item = adapter?.getCartModelItem(position)
            val shippingMethodItem = item?.shippingMethodItem
            // The pickup flag is set from the tapped row before any availability check, so it
            // changes even when the tap is then ignored.
            cartModelBundle?.setSelectedPickUpMethod(
                shippingMethodItem?.isStorePickupMethod == true
            )
            // Choosing pickup before a store is known opens the store picker and stops here. The
            // method is applied later through the store-selection event.
            if (shippingMethodItem != null && shippingMethodItem.available == true
                && shippingMethodItem.carrierCode != null
                && shippingMethodItem.isStorePickupMethod
            ) {
                if (cartModelBundle?.storeForPickUp == null) {
                    actionSelectPickUpStore()
                    return
                }
            }
            if (shippingMethodItem != null && shippingMethodItem.available == true) {
                if (cartModelBundle?.availableShippingMethod == null)
                    return
                cartModelBundle?.setSelectedShippingMethodItem(shippingMethodItem, true)
                val availableShippingMethod = cartModelBundle?.availableShippingMethod
                availableShippingMethod?.forEach {
                    it.isSelected =
                        shippingMethodItem.methodCode != null && it.available == true &&
                                it.methodCode != null && shippingMethodItem.methodCode.equals(
                                    it.methodCode,
                                    ignoreCase = true
                                )
                }
                reloadUI()
                loadCartTotal()
            }
        }

        // Clearing the selection first lets estimateShippingMethods pick a fresh default from the
        // new type's list.
        override fun actionSelectShippingType(item: ShippingType?, position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                cartModelBundle?.shippingType = item
                resetSelectedShippingMethods()
                estimateShippingMethods()
            }
        }
    }

    /**
     * Announces a coupon only when the total carries a coupon value. The pending code is then
     * cleared, so each applied code is announced once.
     */
    private fun checkAppliedCoupon(cartTotal: CartTotal?) {
        if (cartTotal != null) {
            val coupon = viewModel.appliedCoupon.value
            if (coupon != null && !coupon.equals(
                    "",
                    ignoreCase = true
                ) && cartTotal.couponCodeValue != null
            ) {
                showSuccessfulAddCouponCode(coupon, cartTotal.couponCodeValueText)
                viewModel.setAppliedCoupon(null)
            }
        }
    }

    /**
     * Resolves the pickup store in priority order. First comes the candidate, which is the
     * last-selected store found among the locators. Then comes the favorite store. Either is
     * accepted only if some pickup method's code equals its store code, ignoring case. The
     * candidate is cleared once used, but myStore is not.
     */
    private fun checkStoreForPickUp() {
        if (cartModelBundle?.storeForPickUp == null) {
            if (cartModelBundle?.candidateToStoreForPickUp != null) {
                val pickUp = cartModelBundle?.storePickUpShippingMethod
                if (pickUp != null && pickUp.isNotEmpty()) {
                    for (methodItem in pickUp) {
                        if (methodItem.methodCode != null && cartModelBundle?.candidateToStoreForPickUp != null &&
                            methodItem.methodCode.equals(
                                cartModelBundle?.candidateToStoreForPickUp?.storeCode,
                                ignoreCase = true
                            )
                        ) {
                            cartModelBundle?.storeForPickUp = cartModelBundle?.candidateToStoreForPickUp
                            cartModelBundle?.candidateToStoreForPickUp = null
                            break
                        }
                    }
                }
            }
        }
        if (cartModelBundle?.storeForPickUp == null) {
            if (cartModelBundle?.myStore != null) {
                val pickUp = cartModelBundle?.storePickUpShippingMethod
                if (pickUp != null && pickUp.isNotEmpty()) {
                    for (methodItem in pickUp) {
                        if (cartModelBundle?.myStore != null && methodItem.methodCode != null &&
                            methodItem.methodCode.equals(
                                cartModelBundle!!.myStore?.storeCode,
                                ignoreCase = true
                            )
                        ) {
                            cartModelBundle?.storeForPickUp = cartModelBundle?.myStore
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the default method from the list for the current shipping type. The first entry is
     * used only if it is available and nothing is selected yet. For store pickup, a remembered
     * store code overrides that choice.
     */
    private fun estimateShippingMethods() {

        val list = if (cartModelBundle?.shippingType == ShippingType.SHIPPING)
            cartModelBundle?.availableShippingMethod
        else cartModelBundle?.storePickUpShippingMethod

        if (list?.isNotEmpty() == true) {
            if (list[0].available == true && cartModelBundle?.selectedShippingMethodItem == null) {
                cartModelBundle?.setSelectedShippingMethodItem(list[0], false)
            }
            if (cartModelBundle?.shippingType == ShippingType.STORE_PICKUP) {
                val lastSelectedMethodCode = UserStore.getLastSelectedShippingMethodCode()
                for (item in list) {
                    if (item.available == true && item.methodCode != null &&
                        item.methodCode.equals(lastSelectedMethodCode, ignoreCase = true)
                    ) cartModelBundle?.setSelectedShippingMethodItem(item, false)
                }
            }
        }

        // isSelected is recomputed over the regular list only. Unavailable entries and entries
        // without a code are never marked.
        if (cartModelBundle?.selectedShippingMethodItem != null) {
            val availableShippingMethod = cartModelBundle?.availableShippingMethod ?: emptyList()
            availableShippingMethod.forEach {
                it.isSelected = false
                if (it.methodCode != null && it.available == true &&
                    it.methodCode.equals(cartModelBundle?.selectedShippingMethodItem?.methodCode, ignoreCase = true))
                    it.isSelected = true
            }
        }

        // The store is resolved before reloadUI so the rows show it. Totals are reloaded last so
        // they are priced with the final selected method.
        checkStoreForPickUp()
        reloadUI()
        loadCartTotal()
    }

    private fun loadCMSBLocks() {
        val activity = activity as BaseActivity
        val config = activity.remoteConfig
        // Only the first enabled block per screen id is used. With no such block, no request is
        // made.
        val cartTopBlock = config?.data?.cmsBlocks?.find { it.screenId == "cart" && it.isEnabled == true }
        val sunbitBlock = config?.data?.cmsBlocks?.find { it.screenId == "sunbit_cart" && it.isEnabled == true }
        cartTopBlock?.blockId?.let { viewModel.loadTopCmsBlock(it) }
        sunbitBlock?.blockId?.let { viewModel.loadSunbitCmsBlock(it) }
    }

    /**
     * Totals, pickup status and shipping estimates reload only when no deletion is pending. CMS
     * blocks are always reloaded.
     */
    private fun refreshPage() {
        if (viewModel.isDeletionComplete()) {
            loadCartTotal()
            if (UserStore.getInfoPickUpEnabledShipping() && cartModelBundle?.isSelectedPickUpMethod == true)
                viewModel.loadPickUpProductsStatus()
            actionEstimateDelivery()
        }
        loadCMSBLocks()
    }

    /**
     * Copies the chosen store's pricing and availability onto the first pickup entry in the
     * regular list, which is the synthetic one built in showShippingMethods. It stops after that
     * entry, and does nothing if the store has no matching method.
     */
    private fun reloadPickUpMethod() {
        val storeForPickUp = cartModelBundle?.storeForPickUp
        val pickUp = cartModelBundle?.storePickUpShippingMethod
        if (storeForPickUp != null && pickUp != null) {
            val availableShippingMethod = cartModelBundle?.availableShippingMethod ?: return
            for (methodItem in availableShippingMethod) {
                if (methodItem.isStorePickupMethod) {
                    val item: ShippingMethodItem? = cartModelBundle?.storePickUpShippingMethod?.firstOrNull {
                        it.methodCode != null && it.methodCode.equals(storeForPickUp.storeCode, ignoreCase = true)
                    }
                    if (item != null) {
                        methodItem.methodCode = item.methodCode
                        methodItem.amount = item.amount
                        methodItem.errorMessage = item.errorMessage
                        methodItem.priceInclTax = item.priceInclTax
                        methodItem.priceExclTax = item.priceExclTax
                        methodItem.available = item.available
                        methodItem.baseAmount = item.baseAmount
                        methodItem.expeditedShippingUse = item.expeditedShippingUse
                        methodItem.expeditedShippingCommonMessage = item.expeditedShippingCommonMessage
                        return
                    }
                }
            }
        }
    }

    private fun showAddressBookCountries(magentoCountries: List<CountryWithRegions>) {
        cartModelBundle?.magentoCountries = magentoCountries
        showUserAddress()
    }

    private fun showEmptyMode() {
        binding.cartMainEmpty.visibility = View.VISIBLE
        binding.cartMainEmptyGoShop.visibility = View.VISIBLE
        binding.rvCart.visibility = View.GONE
    }

    private fun showNormalMode() {
        binding.cartMainEmpty.visibility = View.GONE
        binding.cartMainEmptyGoShop.visibility = View.GONE
        binding.rvCart.visibility = View.VISIBLE
    }

    /**
     * The first $ is a literal dollar sign. For example, "SAVE10" and "5.00" give "Discount code
     * SAVE10 applied for $5.00".
     */
    private fun showSuccessfulAddCouponCode(couponApplied: String, couponValueText: String?) {
        (activity as BaseActivity).showSuccessfullySnackBar("Discount code $couponApplied applied for $$couponValueText")
    }

    private fun showTotal(cartTotal: CartTotal?) {
        cartModelBundle?.cartTotal = cartTotal
        // The address book may have loaded before the first total, when nothing could be estimated.
        if (cartModelBundle?.availableShippingMethod == null) actionEstimateDelivery()
        reloadUI()
    }

    /**
     * A signed-in user's addresses come from the user embedded in the cart total, or from a
     * profile load when it is absent. Guests are marked as loaded at once.
     */
    private fun showUserAddress() {
        if (UserStore.checkUser()) {

            val magentoUser = cartModelBundle?.cartTotal?.magentoUser

            if (magentoUser != null) {
                cartModelBundle?.setAddressLoaded(true)
                val list = magentoUser.addresses?.takeIf { it.isNotEmpty() } ?: ArrayList()
                viewModel.setUserAddressBook(list)
            } else
                viewModel.loadUserProfile()
        } else
            cartModelBundle?.setAddressLoaded(true)
        reloadUI()
    }

    /**
     * The default shipping address is selected, falling back to the first one. A default billing
     * address turns off billing-as-shipping. An empty list leaves the address unchanged but still
     * marks it loaded.
     */
    private fun showUserAddressBook(userAddressBookItems: List<AddressBookItem>) {
        if (userAddressBookItems.isNotEmpty()) {
            cartModelBundle?.userAddressBook = userAddressBookItems
            cartModelBundle?.userAddressBook?.forEach {
                if (it.defaultShipping != null && it.defaultShipping == true) {
                    cartModelBundle?.shippingAddress = it
                    it.isSelect = true
                }
                if (it.defaultBilling != null && it.defaultBilling == true) {
                    cartModelBundle?.useBillingAsShipping = false
                }
            }
            if (cartModelBundle?.shippingAddress == null)
                cartModelBundle?.shippingAddress = cartModelBundle?.userAddressBook?.getOrNull(0)
        }
        cartModelBundle?.setAddressLoaded(true)
        actionEstimateDelivery()
        reloadUI()
    }

    /**
     * Needs both a shipping address and a total containing products. Otherwise nothing is
     * estimated.
     */
    override fun actionEstimateDelivery() {
        val item = cartModelBundle?.shippingAddress ?: return
        val cartTotal = cartModelBundle?.cartTotal ?: return
        val items = cartTotal.productItems
        if (items != null && items.isNotEmpty()) {
            viewModel.estimateShippingMethods(item)
        }
    }

    fun actionUpdateCartMain() {
        loadCartTotal()
    }

    override fun confirmClearRewardPoints(data: Boolean?) {}
    override fun confirmClearStoreCredit(data: Boolean?) {}
    override fun confirmCreateGuestCart(data: String?) {}
    fun getDialogTheme(): Int {
        return R.style.AppCompatAlertDialogStyle
    }

    fun getToolbar(): SSToolbar? {
        return if (_binding == null) null else binding.sstoolbar
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.progressBar.visibility = View.GONE
            if (binding.swipe.isRefreshing)
                binding.swipe.isRefreshing = false
            binding.swipe.isEnabled = true
        }
    }

    fun initAdapter() {
        val activity = activity as BaseActivity
        val listener = activity.htmlTextViewListener
        val cmsPageListener = activity.cmsPageListener
        adapter = BaseCartMainAdapter(cartMainListener, uiConfig, listener, cmsPageListener)
        val linearLayoutManager = LinearLayoutManagerWrapContent(
            binding.rvCart,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvCart.addItemDecoration(DividerItemDecoration(binding.root.context))
        binding.rvCart.layoutManager = linearLayoutManager
        binding.rvCart.adapter = adapter
    }

    /**
     * PayPal, Affirm and Google Pay need both a positive grand total and a ready payment client.
     * If the client is not ready, payment methods are fetched, and readiness later arrives through
     * paymentIsReady.
     */
    fun initPay() {
        val baseGrandTotal = viewModel.cartTotal.value?.baseGrandTotal
        if (baseGrandTotal != null && baseGrandTotal > 0 && braintreeReady) {
            binding.btnPaypal.visibility = View.VISIBLE
            binding.btnCheckout.text = "Continue to Checkout"
            if (UserStore.getEnabledAffirm()) {
                binding.btnAffirm.visibility = View.VISIBLE
            }
            startAndroidPayCheckout()
        } else {
            if (braintreeReady) {
                binding.btnPaypal.visibility = View.GONE
                binding.btnAffirm.visibility = View.GONE
                binding.googlePaymentButton.root.visibility = View.GONE
                // Locale.US keeps the uppercase text independent of the device locale, for example
                // the Turkish dotted i.
                binding.btnCheckout.text = "Check out".uppercase(Locale.US)
            } else {
                (requireActivity() as BaseActivity).fetchPaymentMethods()
            }
        }
    }

    fun initView(view: View?) {
        // A fresh bundle is created for each view, so selections do not survive view recreation.
        cartModelBundle = CartModelBundle()
        cartModelBundle?.uiConfig = uiConfig
        needCheckSalesToken = requireArguments().getBoolean(ARG_CHECK_SALES_TOKEN, false)
        setupListener()
        UtilFunction.setupParent(requireActivity(), view)
        braintreeReady = (requireActivity() as BaseActivity).braintreeStatus
        binding.swipe.setOnRefreshListener { refreshPage() }
        observe(viewModel.countries) { showAddressBookCountries(it) }
        initAdapter()
        loadCartTotal()
        viewModel.loadMagentoCountries()
        viewModel.loadFavoriteStore()
        viewModel.loadPickUpProductsStatus()
        binding.cartMainEmptyGoShop.setOnClickListener { (requireActivity() as BaseActivity).openHomePage() }
        loadCMSBLocks()
    }

    fun loadCartTotal() {
        viewModel.loadCartTotal(cartModelBundle?.shippingAddress, cartModelBundle?.selectedShippingMethodItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCartMainBinding.inflate(inflater, container, false)
        val view = binding.root
        // Registered with the view and unregistered in onDestroyView, so bus events never reach
        // handlers that use binding while no view exists.
        RxBus.get().register(updateCartMainObserver)
        return view
    }

    override fun onDestroyView() {
        RxBus.get().unregister(updateCartMainObserver)
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        if (_binding != null) {
            binding.swipe.isRefreshing = false
            binding.swipe.destroyDrawingCache()
            binding.swipe.clearAnimation()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        observe(viewModel.topBlockListItem) {
            it?.let { list ->
                cartModelBundle?.cmsBlockTopListItems = list
                reloadUI()
            }
        }
        observe(viewModel.sunbitCMSBLock) {
            it?.let { list ->
                cartModelBundle?.cmsBlockSunbitListItems = list
                reloadUI()
            }
        }
        observe(viewModel.userAddressBook) { list ->
            showUserAddressBook(list ?: emptyList())
        }

        observe(viewModel.errorMessage) { error ->
            error?.let { showError(it) }
        }

        observe(viewModel.cartTotal) { cartTotal ->
            showCartTotal(cartTotal)
        }

        observe(viewModel.shippingMethodsRefresh) {
            estimateShippingMethods()
        }

        observe(viewModel.isLoading) { isLoading ->
            isLoading?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        observe(viewModel.shippingMethods) { list ->
            showShippingMethods(list)
        }

        observe(viewModel.estimateDelivery) { status ->
            status?.let {
                // Any status other than 1 re-estimates shipping for the current address, or
                // reloads totals when there is no address.
                if (it != 1) {
                    val item = cartModelBundle?.shippingAddress
                    if (item != null) {
                        viewModel.estimateShippingMethods(item)
                    } else {
                        loadCartTotal()
                    }
                }
            }
        }

        observe(viewModel.reloadCart) {
            loadCartTotal()
        }

        observe(viewModel.pickProductStatus) {
            showPickUpProductsStatus(it.qtyjson)
        }

        observe(viewModel.storeLocator) { items ->
            items?.let {
                showMyFavoriteStore(
                    it.favoriteStore,
                    it.storeLocators
                )
            }
        }

        cartEventBus.subscribe(viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is CartBusEvent.RefreshCart -> refreshPage()
                is CartBusEvent.CartMergeComplete -> refreshPage()
            }
        }
        onApplyWindowsInsets(view)
    }

    /**
     * Rebuilds the adapter rows from the bundle. Does nothing before initAdapter has run.
     */
    fun reloadUI() {
        if (adapter != null && cartModelBundle != null) {
            adapter!!.updateProductItemList(cartModelBundle!!.getCartModelItems())
        }
    }

    fun resetSelectedShippingMethods() {
        cartModelBundle?.setSelectedShippingMethodItem(null, false)
        cartModelBundle?.setSelectedPickUpMethod(false)
    }

    fun setupListener() {
        binding.btnCheckout.setOnClickListener {
            // Each checkout button sets the Affirm flag, so it always reflects the last path
            // chosen.
            UserStore.setSelectedAffirm(false)
            val cartTotal = viewModel.cartTotal.value
            if (cartTotal != null) {
                val act = requireActivity() as BaseActivity
                act.navigation.openCartCheckoutFragment(act, cartTotal, PreSelectedPaymentType.ALL)
            }
        }
        binding.btnPaypal.setOnClickListener {
            UserStore.setSelectedAffirm(false)
            if (braintreeReady) {
                val cartTotal = viewModel.cartTotal.value
                // PayPal checkout requires a ready client and a positive grand total.
                if (cartTotal != null && cartTotal.baseGrandTotal != null && cartTotal.baseGrandTotal > 0) {
                    (requireActivity() as BaseActivity).setIsSubscribedToNewsletter(null)
                    (requireActivity() as BaseActivity)
                        .navigation.openCartCheckoutFragment(
                            requireActivity() as BaseActivity,
                            cartTotal,
                            PreSelectedPaymentType.PAYPAL
                        )
                }
            }
        }
        // Affirm visibility is decided once here from the stored flag. showCartTotal and initPay
        // may show it again later.
        if (UserStore.getEnabledAffirm()) {
            binding.btnAffirm.visibility = View.VISIBLE
            binding.btnAffirm.setOnClickListener {
                UserStore.setSelectedAffirm(true)
                val cartTotal = viewModel.cartTotal.value
                if (cartTotal != null) {
                    val act = requireActivity() as BaseActivity

                    act.navigation
                        .openCartCheckoutFragment(
                            act,
                            cartTotal,
                            PreSelectedPaymentType.AFFIRM
                        )
                }
            }
        } else binding.btnAffirm.visibility = View.GONE
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).setupBackToolbarDefaults(
            binding.sstoolbar,
            this,
            needShowLogo = false,
            needShowLogin = true,
            needShowRightIcons = false
        )
        binding.sstoolbar.showShadow(needShow = false, needShowCompat = true)
    }

    override fun showCartTotal(cartTotal: CartTotal?) {
        // The view-cart analytics event is sent once per fragment instance, on the first non-null
        // total.
        if (!viewCartSend && cartTotal != null) {
            viewCartSend = true
            (requireActivity() as BaseActivity).analyticsHelper.eventViewCart(cartTotal)
        }

        // A fastCartType of 1 starts cart recovery instead of showing this total.
        // showRecoveryCartTotal forwards only totals whose type is not 1, so recovery cannot loop
        // back here.
        if (cartTotal != null && cartTotal.fastCartType != null && cartTotal.fastCartType == 1) {
            viewModel.recoveryCart()
        } else {
            // Totals that arrive before isDeletionComplete() returns true are dropped entirely,
            // including the empty-state and pay-button updates.
            if (viewModel.isDeletionComplete()) {
                checkAppliedCoupon(cartTotal)
                showTotal(cartTotal)
                if (cartTotal != null) {
                    var isHasErros = false
                    cartTotal.productItems?.forEach {
                        if (it.isHasError == true) {
                            isHasErros = true
                        }
                    }
                    if (cartTotal.paymentAllowed != null && !cartTotal.paymentAllowed) {
                        showErrorDisableCheckout()
                        isHasErros = true
                    }
                    // Pay buttons appear only with at least one item, no item flagged with an
                    // error, and payment not disallowed.
                    if ((cartTotal.itemQTY ?: 0) > 0 && !isHasErros) {
                        if (braintreeReady) {
                            binding.payButtonsContainer.visibility = View.VISIBLE
                            binding.btnPaypal.visibility = View.VISIBLE
                            binding.btnCheckout.visibility = View.VISIBLE

                            if (UserStore.getEnabledAffirm())
                                binding.btnAffirm.visibility = View.VISIBLE

                        }
                        initPay()
                    } else {
                        binding.payButtonsContainer.visibility = View.GONE
                        binding.btnCheckout.visibility = View.GONE
                        binding.btnPaypal.visibility = View.GONE
                        binding.btnAffirm.visibility = View.GONE
                        binding.googlePaymentButton.root.visibility = View.GONE
                    }
                    if (cartTotal.productItems != null) {
                        // The sales-token check runs at most once per fragment, because the flag
                        // is cleared before the check. An empty cart, or a cart missing the first
                        // raffle token's SKU, reactivates the token and returns early. That early
                        // return skips the product list, the coupon flag and the toolbar count
                        // updates below.
                        if (needCheckSalesToken) {
                            needCheckSalesToken = false
                            val rafflePushSalesTokens = (requireActivity() as BaseActivity).rafflePushSalesTokens
                            if (cartTotal.productItems.size == 0) {
                                (requireActivity() as BaseActivity).reactivateSalesToken()
                                return
                            }
                            if (rafflePushSalesTokens != null &&
                                rafflePushSalesTokens.isNotEmpty() &&
                                rafflePushSalesTokens[0].sku != null
                            ) {
                                var need = true
                                cartTotal.productItems.forEach {
                                    if (it.sku.equals(rafflePushSalesTokens[0].sku, ignoreCase = true))
                                        need = false
                                }
                                if (need) {
                                    (requireActivity() as BaseActivity).reactivateSalesToken()
                                    return
                                }
                            }
                        }
                        cartModelBundle?.productItems = cartTotal.productItems
                        reloadUI()
                        if (cartTotal.productItems.isEmpty())
                            showEmptyMode()
                        else
                            showNormalMode()
                    } else
                        showEmptyMode()
                    val hasCouponCode = cartTotal.couponCode != null
                            && !cartTotal.couponCode.equals("", ignoreCase = true)
                    viewModel.setIsHasCouponCode(hasCouponCode)
                    UserStore.setCartTotalItem(cartTotal.itemQTY ?: 0)
                    RxBus.get().post("action_update_toolbar", EventUpdateToolbar())
                } else
                    binding.payButtonsContainer.visibility = View.GONE
                cartModelBundle?.cartTotal = cartTotal
                reloadUI()
                if (cartTotal != null && (cartTotal.fastCartType == null || cartTotal.fastCartType != 1)) {
                    UserStore.setCartTotalItem(cartTotal.itemQTY ?: 0)
                    updateProductCount()
                }
            }
        }
    }

    override fun showConfirmResetCart() {}

    fun showCouponsCodeResult(result: Boolean) {
        if (result) loadCartTotal()
    }

    fun showCouponstCodeDeleteResult(result: Boolean) {
        if (result) loadCartTotal()
    }

    override fun showCreatedOrder(confirmationModel: FinalConfirmationModel?) {}

    fun showEnterCouponDialog() {
        // Prevents stacking a second coupon dialog while one is showing.
        if (alertDialogEnterCoupon == null || !alertDialogEnterCoupon!!.isShowing) {
            val inflater = requireActivity().layoutInflater
            val alertLayout =
                inflater.inflate(R.layout.seldetra_edittext_dialog, null)
            val text = alertLayout.findViewById<EditText>(R.id.et_text)
            val title = alertLayout.findViewById<TextView>(R.id.title)
            val close = alertLayout.findViewById<ImageView>(R.id.close)
            title.text = getString(R.string.coupon_pop_up_title)
            val cartTotal = viewModel.cartTotal.value
            
            if (cartTotal != null) {
                val couponPromo = cartTotal.couponCode
                if (couponPromo != null && couponPromo.isNotEmpty()) {
                    text.setText(couponPromo)
                }
            }
            val builder = MaterialAlertDialogBuilder(requireActivity(), getDialogTheme())
            // The dialog is not cancelable, so the close icon and the buttons are the only ways to
            // dismiss it.
            builder.setCancelable(false)
            builder.setView(alertLayout)
            builder.setPositiveButton("Apply") { dialog, _ ->
                val stringPromo = text.text.toString()
                // Empty input sends nothing, but the dialog still closes.
                if (stringPromo.isNotEmpty()) {
                    // The pending code is stored before the request so checkAppliedCoupon can
                    // announce it when the updated total arrives.
                    viewModel.setAppliedCoupon(stringPromo)
                    viewModel.applyPromoCode(stringPromo)
                }
                hideKeyboard(text)
                dialog.dismiss()
            }
            // Remove is offered only when the cart already has a coupon.
            if (viewModel.isHasCouponCode.value == true) {
                builder.setNegativeButton("Remove Code") { dialog, _ ->
                    viewModel.deletePromoCode()
                    hideKeyboard(text)
                    dialog.dismiss()
                }
            }
            close.setOnClickListener {
                hideKeyboard(text)
                alertDialogEnterCoupon?.dismiss()
            }
            alertDialogEnterCoupon = builder.create()
            alertDialogEnterCoupon?.show()
            showKeyboard(alertLayout)
            alertLayout.requestFocus()
        }
    }

    override fun showError(message: String?) {
        if (message != null) (activity as BaseActivity).showErrorSnackBar(message)
    }

    fun showErrorDisableCheckout() {
        (activity as BaseActivity).showErrorSnackBar(getString(R.string.disable_checkout_text))
    }

    fun showGiftCardCodeResult(result: Boolean) {
        if (result) {
            (requireActivity() as BaseActivity).analyticsHelper.eventUsedGiftCard()
            loadCartTotal()
        }
    }

    /**
     * The swipe gesture is disabled while the progress bar shows, so a manual refresh cannot
     * overlap a load.
     */
    override fun showLoading() {
        if (_binding != null) {
            binding.progressBar.visibility = View.VISIBLE
            if (binding.swipe.isRefreshing)
                binding.swipe.isRefreshing = false
            binding.swipe.isEnabled = false
        }
    }

    override fun showMyFavoriteStore(
        favoriteStore: StoreLocatorItems?,
        storeLocators: List<StoreLocatorItems>?
    ) {

        if (favoriteStore != null)
            cartModelBundle?.myStore = favoriteStore

        if (cartModelBundle?.storeForPickUp == null &&
            !UserStore.getLastSelectedShippingMethodCode()
                .equals("", ignoreCase = true) &&
            storeLocators != null && storeLocators.isNotEmpty()
        ) {
            val lastSelectedMethodCode = UserStore.getLastSelectedShippingMethodCode()
            for (item in storeLocators) {
                if (item.storeCode.equals(lastSelectedMethodCode, ignoreCase = true)) {
                    cartModelBundle?.candidateToStoreForPickUp = item
                }
            }
        }
        checkStoreForPickUp()
        reloadPickUpMethod()
        reloadUI()
        loadCartTotal()
    }

    override fun showNeedToUpgradeDialog(message: String?) {
        (requireActivity() as BaseActivity).showOpenAppStorePageDialog(
            requireActivity(),
            message,
            247
        )
    }

    override fun showPaymentNonce(paymentNonce: PaymentNonceDTO?) {}

    override fun showPickUpProductsStatus(jsonDTOs: List<MagentoQtyjsonDTO>?) {
        cartModelBundle?.qtyjsonDTOs = jsonDTOs
        reloadUI()
    }

    override fun showProductAddingState(state: ProductAddState?) {}

    override fun showRecoveryCartTotal(cartTotal: CartTotal?) {
        if (cartTotal != null && cartTotal.fastCartType != null) {
            if (cartTotal.fastCartType != 1)
                showCartTotal(cartTotal)
        }
    }

    override fun showShippingMethods(shippingMethods: List<ShippingMethodItem?>?) {
        val availableShippingMethods: MutableList<ShippingMethodItem> = ArrayList()
        val storeForPickUpShippingMethods: MutableList<ShippingMethodItem> = ArrayList()
        val list = shippingMethods ?: emptyList()
        for (item in list) {
            // Only pickup methods with a carrier code go to the pickup list. Everything else goes
            // to the regular list.
            if (item?.carrierCode != null && item.isStorePickupMethod) {
                storeForPickUpShippingMethods.add(item)
            } else {
                availableShippingMethods.add(item!!)
            }
        }
        // Per-store pickup methods are folded into one synthetic "Store Pickup" entry in the
        // regular list. It is available only if every store method is available, and it carries
        // the last non-empty error message seen. With stores A (available) and B (unavailable,
        // "Out of stock"), the entry is unavailable with "Out of stock".
        if (storeForPickUpShippingMethods.isNotEmpty()) {
            var isAvailable = true
            var errorMessage = ""
            for (methodItem in storeForPickUpShippingMethods) {
                val available = methodItem.available
                val errorMessageCurrent = methodItem.errorMessage
                if (available != true) {
                    if (errorMessageCurrent != null &&
                        !errorMessageCurrent.equals("", ignoreCase = true)
                    ) {
                        isAvailable = false
                        errorMessage = errorMessageCurrent
                    } else isAvailable = false
                }
            }
            val shippingMethodItem = ShippingMethodItem()
            shippingMethodItem.carrierCode = "pickupstore"
            shippingMethodItem.carrierTitle = "Store Pickup"
            // The method code stays empty until a store method matches the remembered code below.
            // When several match, the last one wins.
            shippingMethodItem.methodCode = ""
            shippingMethodItem.errorMessage = errorMessage
            shippingMethodItem.methodTitle = "Store Pickup"
            shippingMethodItem.available = isAvailable
            shippingMethodItem.amount = 0.0
            shippingMethodItem.baseAmount = 0.0
            shippingMethodItem.priceExclTax = 0.0
            shippingMethodItem.priceInclTax = 0.0
            val lastSelectedMethodCode = UserStore.getLastSelectedShippingMethodCode()
            for (item in storeForPickUpShippingMethods) {
                val code = item.methodCode
                if (code != null && code.equals(lastSelectedMethodCode, ignoreCase = true)) {
                    shippingMethodItem.methodCode = code
                    shippingMethodItem.amount = item.amount
                    shippingMethodItem.errorMessage = item.errorMessage
                    shippingMethodItem.priceInclTax = item.priceInclTax
                    shippingMethodItem.priceExclTax = item.priceExclTax
                    shippingMethodItem.available = item.available
                    shippingMethodItem.baseAmount = item.baseAmount
                    shippingMethodItem.expeditedShippingUse = item.expeditedShippingUse
                    shippingMethodItem.expeditedShippingCommonMessage =
                        item.expeditedShippingCommonMessage
                }
            }
            // The synthetic entry goes last, after all regular carrier methods.
            availableShippingMethods.add(shippingMethodItem)
        }
        cartModelBundle?.availableShippingMethod = availableShippingMethods
        cartModelBundle?.storePickUpShippingMethod = storeForPickUpShippingMethods
        estimateShippingMethods()
    }

    override fun showSuccesfullAddToMineCart(productItem: ProductItem?) {}

    fun startAndroidPayCheckout() {
        if (braintreeReady) {
            val activity = requireActivity() as BaseActivity
            val googlePayClient = activity.googlePayClient
            googlePayClient?.isReadyToPay(requireActivity(), isReadyCallback@{ result ->
                val isPayAvailable = result is GooglePayReadinessResult.ReadyToPay

                // The readiness callback is asynchronous and may arrive after the view is
                // destroyed. Touching binding then would throw, so it returns early.
                if (!isAdded || view == null) {
                    return@isReadyCallback
                }
                val payView = _binding?.googlePaymentButton?.root ?: return@isReadyCallback

                if (!isPayAvailable) {
                    payView.visibility = View.GONE
                } else {
                    payView.visibility = View.VISIBLE
                    payView.setOnClickListener {
                        UserStore.setSelectedAffirm(false)
                        val cartTotal = viewModel.cartTotal.value
                        // Analytics needs a grand total, but navigation below needs only a
                        // non-null total.
                        if (cartTotal != null && cartTotal.baseGrandTotal != null) {
                            (requireActivity() as BaseActivity).setIsSubscribedToNewsletter(null)
                            (requireActivity() as BaseActivity)
                                .analyticsHelper.eventBeginCheckout(
                                    cartTotal,
                                    cartTotal.baseGrandTotal,
                                    "USD",
                                    "Google Pay",
                                    cartTotal.itemQTY,
                                    cartTotal.productItems
                                )
                        }
                        // The activity's store-pickup state is set or reset on every Google Pay
                        // tap, so checkout never keeps an earlier pickup choice.
                        if (cartModelBundle?.selectedShippingMethodItem != null &&
                            cartModelBundle?.selectedShippingMethodItem?.isStorePickupMethod == true
                        ) {
                            cartModelBundle?.storeForPickUp?.let {
                                (requireActivity() as BaseActivity).enableStorePickupFromCart(it)
                            }
                        } else
                            (requireActivity() as BaseActivity).resetStorePickupFromCart()
                        val total = viewModel.cartTotal.value
                        if (total != null)
                            (requireActivity() as BaseActivity)
                                .navigation.openCartCheckoutFragment(
                                    requireActivity() as BaseActivity,
                                    total,
                                    PreSelectedPaymentType.GOOGLE_PAY
                                )
                    }
                }
            })
        }
    }

    override fun startRefreshPage() {}

    override fun updateProductCount() {
        (requireActivity() as BaseActivity).updateProductCount(binding.sstoolbar)
    }

    fun updateStorePickUpInformation(storeForPickUp: StoreLocatorItems?) {
        if (storeForPickUp != null) {
            cartModelBundle?.storeForPickUp = storeForPickUp
            reloadPickUpMethod()
            val availableShippingMethod = cartModelBundle?.availableShippingMethod
            if (availableShippingMethod != null) {
                for (item in availableShippingMethod) {
                    // This comparison is case-sensitive, unlike the other store-code matches.
                    // Every other entry is explicitly deselected.
                    if (item.available == true && item.methodCode != null && item.isStorePickupMethod &&
                        item.methodCode.equals(storeForPickUp.storeCode, ignoreCase = false)
                    ) {
                        cartModelBundle?.setSelectedShippingMethodItem(item, true)
                        item.isSelected = true
                    } else
                        item.isSelected = false
                }
            }
            loadCartTotal()
        }
        reloadUI()
    }

    /**
     * RxBus subscriber. Each tag string must match the one used when posting, and events are
     * delivered on the main thread.
     */
    inner class UpdateCartMainObserver {

        @Subscribe(
            tags = [Tag("action_update_cart_main")],
            thread = EventThread.MAIN_THREAD
        )
        fun needToUpdateCartMain(event: EventUpdateCartMain?) {
            actionUpdateCartMain()
        }

        @Subscribe(
            tags = [Tag("action_update_total_cart")],
            thread = EventThread.MAIN_THREAD
        )
        fun needUpdateCartTotal(event: EventGiftCartUpdateTotal?) {
            refreshPage()
        }

        @Subscribe(
            tags = [Tag("action_select_store_for_pickup")],
            thread = EventThread.MAIN_THREAD
        )
        fun needUpdateStorePickInforamtion(event: EventSelectStoreForPickUp) {
            // Only selections whose source is 9 are handled, the same value this cart passes first
            // to openPickUpInventoryDialog, so store choices started from other screens are
            // ignored here.
            if (event.source == 9) {
                updateStorePickUpInformation(event.storeLocatorItems)
                showPickUpProductsStatus(event.magentoQtyjsonDTOs)
                // The store code is saved as the last selected method code. showShippingMethods,
                // estimateShippingMethods and showMyFavoriteStore use it to restore the choice.
                UserStore.setLastSelectedShippingMethodCode(event.storeLocatorItems.storeCode)
            }
        }

        @Subscribe(
            tags = [Tag("payments_clients_ready")],
            thread = EventThread.MAIN_THREAD
        )
        /**
         * Readiness re-runs showCartTotal so the pay buttons can appear. If no total has loaded
         * yet, the whole page is refreshed instead.
         */
        fun paymentIsReady(event: RxEvent.EventPaymentClientReady) {
            braintreeReady = event.isReady
            val cartTotal = viewModel.cartTotal.value
            if (cartTotal != null) {
                if (braintreeReady) {
                    showCartTotal(cartTotal)
                }
            } else refreshPage()
        }
    }

    companion object {
        const val TAG = "tag_card_main"
        const val ARG_CHECK_SALES_TOKEN = "arg_check_sal_tok"

        /**
         * The flag is read in initView and consumed by the sales-token check in showCartTotal.
         */
        fun newInstance(checkSalesToken: Boolean): CartFragmentLegacy {
            val fragment = CartFragmentLegacy()
            val args = Bundle()
            args.putBoolean(ARG_CHECK_SALES_TOKEN, checkSalesToken)
            fragment.arguments = args
            return fragment
        }
    }
}
