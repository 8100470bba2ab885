/*
 * Singleton hand-off between a network caller and the UI. requestCaptcha publishes the page on
 * pending and arms a fresh deferred; the caller then suspends in waitForResult until the screen
 * calls onResult.
 */
package com.seldetra.core.android.common.waf

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands a WAF captcha page from the network thread to the running screen, which shows it in a
 * dialog (BaseActivity), and hands the outcome back: solved, or closed.
 */
@Singleton
class WafCaptchaResolver @Inject constructor() {

    /**
     * A plain class, so two captchas with the same content are still unequal, and pending emits
     * each new one.
     */
    class Captcha(val html: String, val url: String)

    class Result(val success: Boolean)

    private val _pending = MutableStateFlow<Captcha?>(null)

    /** The captcha the screen is to show, or null. */
    val pending: StateFlow<Captcha?> = _pending

    private var result = CompletableDeferred<Result>()

    fun requestCaptcha(html: String, url: String) {
        // The deferred is replaced before pending is set. Any outcome the screen reports therefore
        // completes this request's deferred, so requestCaptcha must come before waitForResult.
        result = CompletableDeferred()
        _pending.value = Captcha(html, url)
    }

    /** Returns once the screen reports the outcome through [onResult]. */
    suspend fun waitForResult(): Result = result.await()

    fun onResult(success: Boolean) {
        // pending is cleared first so the screen stops showing the dialog; a second onResult for
        // the same request is ignored, since a completed deferred cannot complete again.
        _pending.value = null
        result.complete(Result(success))
    }
}
