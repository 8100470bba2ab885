package com.seldetra.core.android.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {

    private val _unauthorized = MutableLiveData<Boolean>()
    val unauthorized: LiveData<Boolean> = _unauthorized

    private val _categoriesLiveData = MutableLiveData<List<Any>>()
    val categoriesLiveData: LiveData<List<Any>> = _categoriesLiveData

    private val _checkVersionInfo = MutableLiveData<Boolean>()
    val checkVersionInfo: LiveData<Boolean> = _checkVersionInfo

    private val _braintreeAuthToken = MutableLiveData<String?>()
    val braintreeAuthToken: LiveData<String?> = _braintreeAuthToken

    private val _needRefreshPaymentToken = MutableLiveData<Boolean>()
    val needRefreshPaymentToken: LiveData<Boolean> = _needRefreshPaymentToken

    fun loadRemoteConfig() {
    }

    fun fetchBraintreeAuthToken() {
    }

    fun removeWishListShort() {
    }
}
