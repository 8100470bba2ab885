/*
 * What ErrorHandler.call emits: Loading first, then exactly one of Success, Error,
 * RequireAuthorization or RequireAppUpdate.
 */
package com.seldetra.core.android.common.arch.network

/** The state of a call to the server, as the screens show it. */
sealed class BaseResult<out T> {
    /**
     * Typed as Nothing, so one instance fits a result of any data type.
     */
    object Loading : BaseResult<Nothing>()

    data class Success<T>(val data: T) : BaseResult<T>()

    data class Error(val message: String) : BaseResult<Nothing>()

    /** The customer's token is no longer valid: the user must sign in again. */
    object RequireAuthorization : BaseResult<Nothing>()

    /** The server no longer serves this version of the app. */
    object RequireAppUpdate : BaseResult<Nothing>()
}
