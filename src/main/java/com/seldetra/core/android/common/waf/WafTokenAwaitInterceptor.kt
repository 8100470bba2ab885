package com.seldetra.core.android.common.waf

import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that attaches the current WAF token cookie to API requests.
 *
 * Simply reads whatever token is currently available from [WAFTokenProvider].
 * If no token is available yet, the request proceeds without it.
 */
class WafTokenAwaitInterceptor(
    private val wafTokenProvider: WAFTokenProvider
) : Interceptor {

    companion object {
        private const val TAG = "WafTokenAwaitInterceptor"
        private const val WAF_COOKIE_PREFIX = "aws-waf-token="
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // A null or empty token leaves the request unchanged, so it proceeds without the cookie.
        val wafToken = wafTokenProvider.getToken()?.value

        val request = if (!wafToken.isNullOrEmpty()) {
            buildRequestWithWafCookie(originalRequest, wafToken)
        } else {
            originalRequest
        }

        return chain.proceed(request)
    }

    private fun buildRequestWithWafCookie(request: Request, token: String): Request {
        val existingCookies = request.header("Cookie")
        val cookies = mutableListOf<String>()

        if (!existingCookies.isNullOrBlank()) {
            cookies.addAll(
                existingCookies.split(";").map { it.trim() }.filter {
                    // Any existing aws-waf-token entry is removed, whatever its case, so the
                    // cookie is never duplicated.
                    it.isNotEmpty() && !it.startsWith(WAF_COOKIE_PREFIX, ignoreCase = true)
                }
            )
        }

        cookies.add("$WAF_COOKIE_PREFIX$token")

        // header() replaces any existing Cookie header with a single combined value, with entries
        // joined by "; ".
        return request.newBuilder()
            .header("Cookie", cookies.joinToString("; "))
            .build()
    }
}
