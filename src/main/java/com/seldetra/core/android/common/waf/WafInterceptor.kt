package com.seldetra.core.android.common.waf

import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import java.io.EOFException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

/**
 * OkHttp interceptor that handles AWS WAF challenges automatically.
 *
 * How it works:
 * 1. Proceeds with the request as-is (which may already have the WAF token cookie)
 * 2. If the response has status 405 + text/html → WAF CAPTCHA page
 * 3. Calls [WafCaptchaResolver.requestCaptcha] with the peeked HTML body, waits for solve
 * 4. On success, gets the fresh WAF token from [WAFTokenProvider] and retries the request
 */
class WafInterceptor(
    private val wafCaptchaResolver: WafCaptchaResolver,
    private val wafTokenProvider: WAFTokenProvider
) : Interceptor {

    companion object {
        private const val TAG = "WafInterceptor"
        private const val MAX_WAF_RETRIES = 1
        private const val WAF_COOKIE_PREFIX = "aws-waf-token="
        /** Maximum body size to peek for WAF detection (512KB) */
        private const val MAX_BODY_BYTES = 512L * 1024L
    }

    /**
     * Build a request carrying the WAF token cookie, preserving existing cookies.
     * Parses the existing Cookie string and replaces/adds the aws-waf-token.
     */
    private fun buildRequestWithWafCookie(request: Request, token: String): Request {
        val existingCookies = request.header("Cookie")
        val cookies = mutableListOf<String>()

        if (!existingCookies.isNullOrBlank()) {
            cookies.addAll(
                existingCookies.split(";").map { it.trim() }.filter {
                    // Drops any existing aws-waf-token entry, whatever its case, so only the fresh
                    // token is sent.
                    it.isNotEmpty() && !it.startsWith(WAF_COOKIE_PREFIX, ignoreCase = true)
                }
            )
        }

        cookies.add("$WAF_COOKIE_PREFIX$token")

        return request.newBuilder()
            .header("Cookie", cookies.joinToString("; "))
            .build()
    }

    /**
     * Check if the response contains a WAF CAPTCHA challenge:
     * HTTP 405 status with an HTML content type.
     */
    private fun isWafCaptcha(response: Response): Boolean {
        if (response.code != 405) return false
        val contentType = response.header("Content-Type") ?: ""
        return contentType.contains("text/html", ignoreCase = true)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var currentRequest = chain.request()
        var response = chain.proceed(currentRequest)

        // Check if first response is a WAF CAPTCHA
        if (!isWafCaptcha(response)) {
            return response
        }

        var wafRetries = 0
        // Retry within the interceptor while the response is still a WAF CAPTCHA
        while (isWafCaptcha(response) && wafRetries < MAX_WAF_RETRIES) {
            val responseBody = response.body
            // Read only first MAX_BODY_BYTES to extract the CAPTCHA HTML.
            val peekSource = responseBody.source().peek()
            val peekBuffer = Buffer()
            // Buffers up to 512KB, or less if the body ends first, without consuming the original
            // body, so the response can still be returned unread when the CAPTCHA is not solved.
            peekSource.request(MAX_BODY_BYTES)
            // Reads only what was actually buffered, so a shorter body yields fewer bytes rather
            // than an error.
            val bytesToRead = minOf(MAX_BODY_BYTES, peekSource.buffer.size)
            var remaining = bytesToRead
            while (remaining > 0) {
                val read = peekSource.read(peekBuffer, remaining)
                if (read == -1L) throw EOFException()
                remaining -= read
            }
            val htmlBody = peekBuffer.asResponseBody(responseBody.contentType(), peekBuffer.size).string()

            // Request CAPTCHA UI to appear and wait for user to solve it
            wafCaptchaResolver.requestCaptcha(htmlBody, currentRequest.url.toString())
            // Blocks the OkHttp calling thread until the resolver reports a result.
            val result = runBlocking { wafCaptchaResolver.waitForResult() }

            if (result.success) {
                val freshToken = wafTokenProvider.getToken()?.value

                if (!freshToken.isNullOrEmpty()) {
                    currentRequest = buildRequestWithWafCookie(currentRequest, freshToken)
                    // The previous response must be closed before calling proceed again on the
                    // same chain.
                    response.close()
                    response = chain.proceed(currentRequest)
                    wafRetries++
                    // Loop will check if the new response is still WAF
                    continue
                } else {
                    break
                }
            } else {
                break
            }
        }

        // May still be the CAPTCHA page after a failed solve, a missing token or exhausted
        // retries. Its body is still unread here.
        return response
    }
}
