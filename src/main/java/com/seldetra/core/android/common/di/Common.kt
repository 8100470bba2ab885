package com.seldetra.core.android.common.di

import javax.inject.Qualifier

/** Marks the store's (Magento's) HTTP client and Retrofit. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Common
