/*
 * Passes each OkHttp request straight through unless the session registered for its URL, as native
 * traffic, wants to intercept it. Intercepted requests are logged in the background and handled by
 * SdkBridge.process. A retry policy can then discard that response and process the request a
 * second time.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import ao.RequestLogger
import ph.SdkBridge
import po.HSSessionRegistry
import vn.TrafficSource

//
// Interceptor that routes matching requests through the SDK's bot-defense handling.
//
@Keep
class HSInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // A null registry or a URL with no matching session yields false, which skips all SDK
        // handling.
        val shouldHandle = SdkBridge.registry?.let {
            val url = chain.request().url.toUrl()
            HSSessionRegistry.sessionFor(url, TrafficSource.NATIVE)
                ?.shouldIntercept(url, TrafficSource.NATIVE)
        } ?: false
        if (!shouldHandle) {
            return chain.proceed(chain.request())
        }
        val origRequest = chain.request()

        // Logging runs on its own coroutine and is never awaited, so it does not delay the
        // request.
        CoroutineScope(Dispatchers.Default).launch {
            RequestLogger.log(origRequest)
        }

        val (originalResponse, challengeSolution) = SdkBridge.process(origRequest, chain)

        // Retries only when the policy type is intercept-and-retry, the solution's string form
        // maps to a solved challenge, and the doctor-app policy is disabled; a missing session
        // means no retry.
        return if (SdkBridge.registry?.let {
                val url = origRequest.url.toUrl()
                val originalRequestResponse = challengeSolution.toString()
                HSSessionRegistry.sessionFor(url, TrafficSource.NATIVE)?.run {
                    session.policy.automaticInterceptorPolicy.interceptorType ==
                        HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST &&
                        DalviTro.BD.errorType(originalRequestResponse) ==
                        HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED &&
                        !session.policy.doctorAppPolicy.enabled
                }
            } == true) { // Intercept and retry
            // Resends the original request through the same chain, after closing the first
            // response.
            originalResponse.close()
            // Keeps only the response from this second pass, so at most one retry happens per
            // call.
            SdkBridge.process(origRequest, chain).first
        } else { // no retry needed
            originalResponse
        }
    }
}
