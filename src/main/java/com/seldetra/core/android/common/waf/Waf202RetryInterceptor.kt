/*
 * Retries a request once when the first answer is HTTP 202, putting the WAF token from
 * WafTokenSource into the Cookie header. Every other status passes through untouched.
 */
package com.seldetra.core.android.common.waf

import com.seldetra.core.android.common.di.WafTokenSource
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * A 202 answer is the WAF's silent challenge: the request had no valid token. The request is sent
 * once more, with the current token as the `aws-waf-token` cookie when one is there; the second
 * answer is returned as it is.
 */
class Waf202RetryInterceptor @Inject constructor(
    private val wafTokenSource: WafTokenSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 202) return response
        // The first response is closed before proceeding again, so its body does not hold the
        // connection.
        response.close()
        val token = wafTokenSource.currentToken()
        // With no token, the retry is the same request, unchanged.
        val retry = if (token.isNullOrEmpty()) request else {
            // Keeps every other cookie and drops any earlier WAF token, whatever its case, so only
            // one is sent. For example, "a=1; aws-waf-token=old" with token "new" becomes "a=1;
            // aws-waf-token=new"; with no Cookie header at all, the header is just the token.
            val cookies = request.header("Cookie")?.split(";")?.map { it.trim() }
                ?.filter { it.isNotEmpty() && !it.startsWith("aws-waf-token=", ignoreCase = true) }.orEmpty()
            request.newBuilder().header("Cookie", (cookies + "aws-waf-token=$token").joinToString("; ")).build()
        }
        return chain.proceed(retry)
    }
}
