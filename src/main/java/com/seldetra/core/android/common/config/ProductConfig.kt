package com.seldetra.core.android.common.config

import javax.inject.Inject
import javax.inject.Singleton

/** The app's product settings; the cart reads none. */
@Singleton
class ProductConfig @Inject constructor()
