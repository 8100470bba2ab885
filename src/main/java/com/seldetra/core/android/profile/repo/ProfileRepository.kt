package com.seldetra.core.android.profile.repo

import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.utils.UserStore
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler
) {
    /** The signed-in customer, with the addresses. */
    fun getProfileInformation() = errorHandler.call { magentoService.getCustomer("Bearer ${UserStore.getUserToken()}") }
}
