package com.seldetra.core.android.common.network.magento

import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.network.model.main.VersionInfo
import retrofit2.http.GET

/** The store's REST calls (Magento 2, under the base URL's `rest/`). */
interface MagentoService {

    /** The versions of the app that the store serves; 426 when this one is too old. */
    @GET("V1/mobile-app/version")
    suspend fun getVersionInfo(): VersionInfo

    @GET("V1/mobile-app/config")
    suspend fun getRemoteConfig(): RemoteConfigResponse

    /** A Braintree client token for the billing clients. */
    @GET("V1/braintree/client-token")
    suspend fun getBraintreeClientToken(): String
}
