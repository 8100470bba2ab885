/*
 * Picks the store's base URL once, when the singleton is built; changing the property later has no
 * effect.
 */
package com.seldetra.core.android.common.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * [selectedServer]: the store's base URL, the live site unless the system property
 * `obnetro.server` points it elsewhere (the start command and tests set it to the local server).
 */
@Singleton
class MainAppConfig @Inject constructor() {

    val selectedServer: String = System.getProperty("obnetro.server") ?: "https://www.shop.example/rest/"
}
