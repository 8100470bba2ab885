/*
 * Fetches CMS blocks by identifier through the store service, wrapped in ErrorHandler.call, so
 * callers collect a flow of results.
 */
package com.seldetra.core.android.product.repo

import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler
) {
    /** The store's active CMS blocks with this identifier. */
    fun getCMSBlockByIdentifier(identifier: String) = errorHandler.call { magentoService.searchCmsBlocks(identifier).items }
}
