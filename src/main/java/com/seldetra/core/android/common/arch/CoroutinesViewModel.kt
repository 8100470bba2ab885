/*
 * A base view model that exposes the lifecycle library's viewModelScope under a plain property,
 * and pairs each writable LiveData with a read-only one. Subclasses post to the underscore fields,
 * and screens observe only the public ones.
 */
package com.seldetra.core.android.common.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/** Base of the view models: their coroutine scope, and the loading, error and sign-in state. */
open class CoroutinesViewModel : ViewModel() {

    /**
     * The same scope as the lifecycle extension, so it is cancelled when the view model is
     * cleared.
     */
    val viewModelScope: CoroutineScope get() = lifecycleViewModelScope

    protected val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    protected val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /** The message to show when the user must sign in again. */
    protected val _unauthorized = MutableLiveData<String>()
    val unauthorized: LiveData<String> = _unauthorized
}
