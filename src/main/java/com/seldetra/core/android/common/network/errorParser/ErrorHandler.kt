/*
 * Sits between the repositories' suspend calls and the screens. call wraps the block in a cold
 * flow, and handle and message map whatever the block throws. catch sits downstream of the emits,
 * so a failure after Loading takes the place of the Success that would have followed.
 */
package com.seldetra.core.android.common.network.errorParser

import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Turns a call to the server into a flow of [BaseResult], and a failed call into the result the
 * screens act on: 401 asks for a new sign-in, 426 for an app update, any other failure is an error
 * with the server's message (Magento's `message`, its `%1`-style placeholders filled from
 * `parameters`), reported to analytics.
 */
class ErrorHandler(
    private val analytics: AnalyticsHelper,
    private val moshi: Moshi
) {

    fun <T> call(block: suspend () -> T): Flow<BaseResult<T>> = flow {
        emit(BaseResult.Loading)
        // The block runs only when the flow is collected, and runs again on each new collection.
        emit(BaseResult.Success(block()))
    }.catch { emit(handle(it)) }

    fun handle(error: Throwable): BaseResult<Nothing> = when {
        // Only HTTP status codes are checked here; network and parse failures fall through to the
        // error branch.
        error is HttpException && error.code() == 401 -> BaseResult.RequireAuthorization
        error is HttpException && error.code() == 426 -> BaseResult.RequireAppUpdate
        else -> BaseResult.Error(message(error)).also { analytics.eventError(it.message) }
    }

    fun message(error: Throwable): String {
        // string() consumes the error body, so the body can be read only once.
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        val parsed = body?.let {
            runCatching { moshi.adapter(MagentoError::class.java).fromJson(it) }.getOrNull()
        }
        // With no parsable message, the exception's own message is used, and failing that a fixed
        // fallback.
        val text = parsed?.message ?: return error.message ?: "Something went wrong"
        // For example, the message "%1 is out of stock" with the parameters ["Shirt"] becomes
        // "Shirt is out of stock" in the list branch. A map such as {"sku": "A1"} replaces "%sku".
        return when (val parameters = parsed.parameters) {
            is List<*> -> parameters.foldIndexed(text) { i, acc, value -> acc.replace("%${i + 1}", value.toString()) }
            is Map<*, *> -> parameters.entries.fold(text) { acc, (key, value) -> acc.replace("%$key", value.toString()) }
            else -> text
        }
    }

    /**
     * parameters stays untyped so that both a JSON array and a JSON object parse, and the when
     * above handles each.
     */
    @JsonClass(generateAdapter = true)
    internal class MagentoError(val message: String?, val parameters: Any?)
}
