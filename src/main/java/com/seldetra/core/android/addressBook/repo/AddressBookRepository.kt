/*
 * Serves the address book's data from the store's service, with each request passed through
 * ErrorHandler's call wrapper.
 */
package com.seldetra.core.android.addressBook.repo

import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import javax.inject.Inject

class AddressBookRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler
) {
    /** The countries the store ships to, with their regions. */
    fun getCountries() = errorHandler.call { magentoService.getCountries() }
}
