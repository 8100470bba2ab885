/*
 * Loads the main screen's server data through MagentoClient and publishes each answer on LiveData.
 * Every call goes through load, which runs it in viewModelScope via ErrorHandler. Only successes
 * reach the caller's callback, and any answer that requires authorization sets unauthorized. The
 * version check runs at creation; remote config, the payment token and categories load on request.
 */
package com.seldetra.core.android.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoClient
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.network.model.main.VersionInfo
import com.seldetra.core.android.product.model.MagentoCategory
import com.seldetra.core.android.utils.UserStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The main screen's state from the server: version check, remote config, payment token, the
 * store's categories.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val magentoClient: MagentoClient,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Only ever set to true, by any call answering RequireAuthorization.
     */
    private val _unauthorized = MutableLiveData<Boolean>()
    val unauthorized: LiveData<Boolean> = _unauthorized

    private val _categoriesLiveData = MutableLiveData<List<MagentoCategory>>()

    /** The top categories, each with its subtree, of the store loaded last. */
    val categoriesLiveData: LiveData<List<MagentoCategory>> = _categoriesLiveData

    /** The store whose categories [categoriesLiveData] holds. */
    private var categoriesStore: String? = null

    /**
     * Set once the version check at creation succeeds.
     */
    private val _checkVersionInfo = MutableLiveData<VersionInfo>()
    val checkVersionInfo: LiveData<VersionInfo> = _checkVersionInfo

    private val _remoteConfig = MutableLiveData<RemoteConfigResponse>()
    val remoteConfig: LiveData<RemoteConfigResponse> = _remoteConfig

    /**
     * The payment client token; null when the server answers none.
     */
    private val _braintreeAuthToken = MutableLiveData<String?>()
    val braintreeAuthToken: LiveData<String?> = _braintreeAuthToken

    private val _needRefreshPaymentToken = MutableLiveData<Boolean>()
    val needRefreshPaymentToken: LiveData<Boolean> = _needRefreshPaymentToken

    /**
     * The customer call runs only for a signed-in user, and its success is discarded. Its effect
     * is that an expired token sets unauthorized.
     */
    init {
        load({ getVersionInfo() }) { _checkVersionInfo.value = it }
        if (UserStore.checkUser()) load({ getCustomer("Bearer ${UserStore.getUserToken()}") }) {}
    }

    fun loadRemoteConfig() = load({ getRemoteConfig() }) { _remoteConfig.value = it }

    fun fetchBraintreeAuthToken() = load({ getBraintreeClientToken() }) { _braintreeAuthToken.value = it }

    /**
     * Loads the category tree of the Obnetro store, or else of the Kazbah store, into
     * [categoriesLiveData]; unless [refresh], a tree already held for that store is kept.
     */
    fun loadCategories(refresh: Boolean, isObnetro: Boolean) {
        // Each flag value maps to one store code, used for both the request and the cache check.
        val store = if (isObnetro) "st_karma_obnetro" else "st_obnetro_kazbah"
        // Unless refresh is set, asking again for the same store is a no-op: two calls with
        // isObnetro true send one request, and switching to false loads the other store.
        if (!refresh && store == categoriesStore) return
        load({ getCategories(store) }) {
            // The store is recorded only on success, so a failed load leaves the old tree in place
            // and the next call tries again.
            categoriesStore = store
            // The answer is the root category; its children are the top categories, and a null
            // list becomes empty.
            _categoriesLiveData.value = it.childrenData.orEmpty()
        }
    }

    fun removeWishListShort() = UserStore.removeWishListShort()

    /**
     * Runs call against the service inside viewModelScope, so it is cancelled with the view model.
     * Results are handled on the main thread, as LiveData.value requires. Results other than
     * Success and RequireAuthorization are ignored.
     */
    private fun <T> load(call: suspend MagentoService.() -> T, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            errorHandler.call { magentoClient.magentoService.call() }.collect {
                if (it is BaseResult.Success) onSuccess(it.data)
                if (it is BaseResult.RequireAuthorization) _unauthorized.value = true
            }
        }
    }
}
