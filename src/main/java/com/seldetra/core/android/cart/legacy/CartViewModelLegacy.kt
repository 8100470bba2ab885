/*
 * Backs the cart screen: most methods launch a coroutine in viewModelScope, collect a Flow of
 * BaseResult from a repository, and copy Success data into a private MutableLiveData that is
 * exposed read-only through a LiveData getter. The loading, error and unauthorized holders come
 * from CoroutinesViewModel and are shared by every request here, so overlapping calls write to the
 * same _isLoading flag. Some LiveData fields (reloadCart, shippingMethodsRefresh,
 * estimateDelivery) carry no data: they are set to a fresh random Int only so observers react and
 * rerun their own loads. Cart deletions are tracked as jobs, and a debounced job reloads the cart
 * once the deletions finish.
 */
package com.seldetra.core.android.cart.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.seldetra.compose.ui.cmsModule.model.CMSBlockListItem
import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.addressBook.model.CountryWithRegions
import com.seldetra.core.android.addressBook.repo.AddressBookRepository
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.base_ui.model.StoreLocator
import com.seldetra.core.android.cart.model.CartProductItem
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.cart.repo.CartRepository
import com.seldetra.core.android.common.arch.CoroutinesViewModel
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.model.order.UpdateQTYProductAction
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoPickUpInventoryByProductsDTO
import com.seldetra.core.android.product.repo.CategoryRepository
import com.seldetra.core.android.product.repo.ProductRepository
import com.seldetra.core.android.profile.repo.ProfileRepository
import com.seldetra.core.android.store.repo.StoreRepository
import com.seldetra.core.android.utils.UserStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.security.SecureRandom

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Hilt supplies all six repositories; productRepository is used only for fast cart recovery, and
 * categoryRepository only for CMS block lookups.
 */
@HiltViewModel
class CartViewModelLegacy @Inject constructor(
    private val addressBookRepository: AddressBookRepository,
    private val categoryRepository: CategoryRepository,
    private val profileRepository: ProfileRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val productRepository: ProductRepository
) : CoroutinesViewModel() {

    /**
     * Filled only by loadMagentoCountries on a Success result; it stays unset until that call
     * succeeds.
     */
    private val _countries: MutableLiveData<List<CountryWithRegions>> = MutableLiveData()
    val countries: LiveData<List<CountryWithRegions>>
        get() = _countries

    /**
     * Written by loadTopCmsBlock, which shares its repository call with loadSunbitCmsBlock but
     * publishes into this separate holder.
     */
    private val _topBlockListItem: MutableLiveData<List<CMSBlockListItem>> = MutableLiveData()
    val topBlockListItem: LiveData<List<CMSBlockListItem>>
        get() = _topBlockListItem

    /**
     * Written only by loadSunbitCmsBlock, so the two CMS blocks can be observed independently even
     * though both are fetched by identifier.
     */
    private val _sunbitCMSBLock: MutableLiveData<List<CMSBlockListItem>> = MutableLiveData()
    val sunbitCMSBLock: LiveData<List<CMSBlockListItem>>
        get() = _sunbitCMSBLock

    /**
     * Nullable because setUserAddressBook may post null, while loadUserProfile replaces null
     * addresses with an empty list.
     */
    private val _userAddressBook: MutableLiveData<List<AddressBookItem>?> = MutableLiveData()
    val userAddressBook: LiveData<List<AddressBookItem>?>
        get() = _userAddressBook

    /**
     * Changed only through setIsHasCouponCode; nothing in this class reads it back.
     */
    private val _isHasCouponCode: MutableLiveData<Boolean> = MutableLiveData()
    val isHasCouponCode: LiveData<Boolean>
        get() = _isHasCouponCode

    /**
     * Changed only through setAppliedCoupon; applying or removing a promo code here does not
     * update it.
     */
    private val _appliedCoupon: MutableLiveData<String?> = MutableLiveData()
    val appliedCoupon : LiveData<String?>
        get() = _appliedCoupon

    /**
     * Two writers: loadCartTotal on Success and recoveryCart when the recovered cart passes its
     * fastCartType check, so the last result to arrive wins.
     */
    private val _cartTotal: MutableLiveData<CartTotal> = MutableLiveData()
    val cartTotal: LiveData<CartTotal>
        get() = _cartTotal

    private val _shippingMethods: MutableLiveData<List<ShippingMethodItem>> = MutableLiveData()
    val shippingMethods: LiveData<List<ShippingMethodItem>>
        get() = _shippingMethods

    /**
     * The Int value has no meaning; estimateDeliver stores a random number so observers see a new
     * emission.
     */
    private val _estimateDelivery: MutableLiveData<Int> = MutableLiveData()
    val estimateDelivery: LiveData<Int>
        get() = _estimateDelivery

    /**
     * Set only by loadFavoriteStore, which does nothing unless the application-name check passes.
     */
    private val _storeLocator: MutableLiveData<StoreLocator> = MutableLiveData()
    val storeLocator: LiveData<StoreLocator>
        get() = _storeLocator

    private val _pickProductStatus: MutableLiveData<MagentoPickUpInventoryByProductsDTO> =
        MutableLiveData()
    /**
     * Set only by loadPickUpProductsStatus under the same application-name check.
     */
    val pickProductStatus: LiveData<MagentoPickUpInventoryByProductsDTO>
        get() = _pickProductStatus

    //  LiveData to reload the cart
    private val _reloadCart = MutableLiveData<Int>()
    /**
     * Emits whenever reloadCart() runs, which happens after debounced deletions and after a promo
     * code is removed.
     */
    val reloadCart: LiveData<Int>
        get() = _reloadCart

    // Live data to reload Shipping methods
    private val _shippingMethodsRefresh = MutableLiveData(1)
    /**
     * Starting at 1 means an observer gets an emission as soon as it subscribes, before any coupon
     * is applied.
     */
    val shippingMethodsRefresh: LiveData<Int>
        get() = _shippingMethodsRefresh

    // Track all delete operations
    private val deleteItemJobs = mutableListOf<Job>()

    // Job that reloads the cart once pending deletions finish
    private var waitForDeletionsJob: Job? = null

    /**
     * Apply promo code
     */
    fun applyPromoCode(promoCode: String) {
        // Set before launching so progress shows right away, ahead of the first emission from the
        // flow.
        _isLoading.value = true
        viewModelScope.launch {
            cartRepository.applyPromoCode(promoCode).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        // Success does not touch cartTotal; it only bumps shippingMethodsRefresh
                        // so observers estimate shipping again for the new coupon.
                        refreshShippingMethods()
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {

                    }

                    is BaseResult.RequireAppUpdate -> {

                    }
                }
            }
        }
    }

    /**
     * Both arguments may be null and are passed unchanged to the repository, which decides how to
     * total the cart without an address or shipping method.
     */
    fun loadCartTotal(addressBookItem: AddressBookItem?, shippingMethod: ShippingMethodItem?) {
        _isLoading.value = true
        viewModelScope.launch {
            cartRepository.getCartTotal(addressBookItem, shippingMethod).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        // The Success payload replaces the previous total outright; nothing is
                        // merged.
                        _cartTotal.value = result.data
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {
                        // The authorization and app-update outcomes only clear the spinner here,
                        // with no message posted.
                        _isLoading.value = false
                    }

                    is BaseResult.RequireAppUpdate -> {
                        _isLoading.value = false
                    }
                }
            }
        }
    }



    /**
     * Delete Item from cart
     *
     */
    fun deleteItemFromCart(itemId: Int) {
        _isLoading.value = true
        // The launched Job is kept so the debounced reload can wait for this request as well as
        // any earlier ones.
        val job = viewModelScope.launch {
            cartRepository.removeProductFromCart(itemId).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {

                    }
                    is BaseResult.RequireAppUpdate -> {

                    }
                }
            }
        }
        // Add delete job to the list
        deleteItemJobs.add(job)
        // Cancel the previous job if it exists
        waitForDeletionsJob?.cancel()
        // Start a new job that waits a bit and then reloads the cart if
        // no new deletion occurs in that time window
        waitForDeletionsJob = viewModelScope.launch {
            // Debounce window: if deletions are called at 0 ms and at 300 ms, the second call
            // cancels the first waiter, and the new waiter wakes at 800 ms, joins both delete
            // jobs, then reloads the cart once.
            delay(500)  // in milliseconds
            // Suspends until every tracked delete has finished, so the reload reflects all
            // removals, not just the latest one.
            waitForAllDeletionsToComplete()
            // Runs only if this waiter was not cancelled by a later deletion during the delay or
            // the join.
            reloadCart()
        }
    }

    /**
     * The list is cleared only by waitForAllDeletionsToComplete, so jobs that have finished but
     * not yet been joined still count as pending and make this return false.
     */
    fun isDeletionComplete(): Boolean {
        return deleteItemJobs.isEmpty()
    }

    /**
     * Public and suspending, so a caller outside the debounce can also await pending deletions;
     * clearing afterwards keeps finished jobs from being joined again.
     */
    suspend fun waitForAllDeletionsToComplete() {
        // Wait for all jobs
        deleteItemJobs.joinAll()
        // Reset the list after all jobs are completed
        deleteItemJobs.clear()
    }

    /**
     * Delete applied PromoCode form Cart
     */
    fun deletePromoCode() {
        _isLoading.value = true
        viewModelScope.launch {
            cartRepository.removePromoCode().collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        // Unlike applyPromoCode, success here triggers a full cart reload instead
                        // of a shipping-method refresh.
                        reloadCart()
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {

                    }

                    is BaseResult.RequireAppUpdate -> {

                    }
                }
            }
        }
    }

    /**
     * Trigger a new delivery estimate
     */
    fun estimateDeliver() {
        // A new SecureRandom is created per call; the number only serves to push a new value to
        // observers.
        _estimateDelivery.value = SecureRandom().nextInt()
    }

    /**
     * Load shipping methods
     *
     * @param address
     */
    fun estimateShippingMethods(address: AddressBookItem?) {
        // No loading flag is set before launching, so the spinner depends on the repository
        // emitting Loading first.
        viewModelScope.launch {
            cartRepository.estimateShippingMethods(address).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        _shippingMethods.value = result.data
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {

                    }

                    is BaseResult.RequireAppUpdate -> {

                    }
                }
            }
        }
    }


    /**
     * Load favorite pickup store
     */
    fun loadFavoriteStore() {
        // Runs only when the internal application name equals "seldetra", ignoring case; otherwise
        // nothing is requested and storeLocator keeps its old value.
        if (UserStore.getInternalApplicationName().equals("seldetra", true)) {
            viewModelScope.launch {
                cartRepository.loadPickUpStoreInventory().collect { result ->
                    when (result) {
                        is BaseResult.Success -> {
                            // Loading, authorization and app-update results leave storeLocator
                            // untouched; only Success and Error have an effect.
                            _storeLocator.value = result.data
                        }
                        is BaseResult.Error -> {
                            _errorMessage.value = result.message
                        }
                        is BaseResult.Loading -> {
                        }
                        is BaseResult.RequireAuthorization -> {

                        }
                        is BaseResult.RequireAppUpdate -> {

                        }
                    }
                }
            }
        }
    }

    fun loadMagentoCountries() {
        viewModelScope.launch {
            // Error and RequireAppUpdate are ignored, so on failure countries simply stays unset
            // with no message shown.
            addressBookRepository.getCountries().collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _countries.value = result.data
                    }
                    is BaseResult.Loading -> {
                    }
                    is BaseResult.RequireAuthorization -> {
                        // Authorization failures go to the shared _unauthorized holder rather than
                        // _errorMessage.
                        _unauthorized.value = "You need to sign in."
                    }
                    is BaseResult.RequireAppUpdate,
                    is BaseResult.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Load pickup status of the cart products
     */
    fun loadPickUpProductsStatus() {
        // Same application-name condition as loadFavoriteStore; other builds never fetch pickup
        // status.
        if (UserStore.getInternalApplicationName().equals("seldetra", true)) {
            viewModelScope.launch {
                cartRepository.getPickUpProductsStatus().collect { result ->
                    when (result) {
                        is BaseResult.Success -> {
                            _pickProductStatus.value = result.data
                        }
                        is BaseResult.Error -> {
                            _errorMessage.value = result.message
                        }
                        is BaseResult.Loading -> {
                        }
                        is BaseResult.RequireAuthorization -> {

                        }

                        is BaseResult.RequireAppUpdate -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Every non-Success outcome is dropped, so a missing block leaves the previous value in place.
     */
    fun loadSunbitCmsBlock(identifier: String) {
        viewModelScope.launch {
            categoryRepository.getCMSBlockByIdentifier(identifier).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _sunbitCMSBLock.value = result.data
                    }
                    is BaseResult.Loading -> {
                    }
                    is BaseResult.RequireAuthorization,
                    is BaseResult.RequireAppUpdate,
                    is BaseResult.Error -> {
                    }
                }
            }
        }
    }

    fun loadTopCmsBlock(identifier: String) {
        viewModelScope.launch {
            categoryRepository.getCMSBlockByIdentifier(identifier).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _topBlockListItem.value = result.data
                    }
                    is BaseResult.Loading -> {
                    }
                    is BaseResult.RequireAuthorization,
                    is BaseResult.RequireAppUpdate,
                    is BaseResult.Error -> {
                    }
                }
            }
        }
    }

    fun loadUserProfile() {
        _isLoading.value = true
        // Only the address list is taken from the profile; the other profile data is not stored by
        // this ViewModel.
        viewModelScope.launch {
            profileRepository.getProfileInformation().collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        val userProfile = result.data
                        // Null addresses become an empty list, so a successful load never
                        // publishes null.
                        _userAddressBook.value = userProfile.addresses ?: listOf()
                    }
                    is BaseResult.Loading -> {
                    }
                    is BaseResult.RequireAuthorization -> {
                        _isLoading.value = false
                        _unauthorized.value = "You need to sign in."
                    }
                    is BaseResult.RequireAppUpdate,
                    is BaseResult.Error -> {
                        _isLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Recover the fast shopping cart
     */
    fun recoveryCart() {
        _isLoading.value = true
        viewModelScope.launch {
            productRepository.recoveryFastShoppingCart().collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        // Fast cart status is reset on every Success, before fastCartType is
                        // checked.
                        UserStore.resetFastCartStatus()
                        // cartTotal is published only when fastCartType is non-null and not 1; a
                        // result with type 2 replaces the total, while one with type 1 or null is
                        // ignored.
                        if (result.data.fastCartType != null) {
                            if (result.data.fastCartType != 1) {
                                _cartTotal.value = result.data
                            }
                        }
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {
                        _isLoading.value = false
                    }

                    is BaseResult.RequireAppUpdate -> {
                        _isLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Refresh Shipping methods when apply coupon
     */
    fun refreshShippingMethods() {
        // Called after a promo code is applied; observers of shippingMethodsRefresh react to the
        // new random value.
        _shippingMethodsRefresh.value = SecureRandom().nextInt()
    }

    fun reloadCart() {
        // Observers of reloadCart react to any new value; the Int itself is not meaningful.
        _reloadCart.value = SecureRandom().nextInt()
    }

    fun setAppliedCoupon(value : String?) {
        // postValue allows calls from any thread; the value reaches observers later on the main
        // thread, and several quick posts may arrive as only the last one.
        _appliedCoupon.postValue(value)
    }

    fun setIsHasCouponCode(value: Boolean) {
        _isHasCouponCode.postValue(value)
    }

    fun setUserAddressBook(value: List<AddressBookItem>?) {
        // Accepts null, which is the only path by which userAddressBook becomes null after a load.
        _userAddressBook.postValue(value)
    }

    /**
     * Update qty for product in cart
     */
    fun updateQTYForItem(item: CartProductItem, action: UpdateQTYProductAction) {
        _isLoading.value = true
        viewModelScope.launch {
            cartRepository.updateQTYForCart(item, action).collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        _isLoading.value = false
                        // A quantity change triggers only a delivery re-estimate signal; the cart
                        // total is not reloaded here.
                        estimateDeliver()
                    }
                    is BaseResult.Error -> {
                        _isLoading.value = false
                        _errorMessage.value = result.message
                    }
                    is BaseResult.Loading -> {
                        _isLoading.value = true
                    }
                    is BaseResult.RequireAuthorization -> {

                    }
                    is BaseResult.RequireAppUpdate -> {

                    }
                }
            }
        }
    }
}
