package com.seldetra.core.android.common.network.magento

import javax.inject.Inject

/** The store's calls. */
class MagentoClient @Inject constructor(val magentoService: MagentoService)
