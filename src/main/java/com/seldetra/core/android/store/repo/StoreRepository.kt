package com.seldetra.core.android.store.repo

import javax.inject.Inject

/** The chain's stores; the cart takes its pickup stores through CartRepository. */
class StoreRepository @Inject constructor()
