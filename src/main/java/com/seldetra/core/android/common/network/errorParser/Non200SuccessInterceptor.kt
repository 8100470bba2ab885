/*
 * An OkHttp interceptor that rewrites the status of a successful response before Retrofit reads
 * it. Failures, 200 and 202 pass through unchanged.
 */
package com.seldetra.core.android.common.network.errorParser

import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import javax.inject.Inject

/**
 * A success answer other than 200 (201 Created, 204 No Content, ...) is passed on as 200, so that
 * the app treats it as the success it is; an empty body becomes the JSON `true`, which a call that
 * expects a confirmation reads. 202 is left as it is: it is the WAF's challenge, which
 * Waf202RetryInterceptor, outside this one, answers.
 */
class Non200SuccessInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful || response.code == 200 || response.code == 202) return response
        // newBuilder keeps the headers and the body; only the code changes unless the body is
        // empty.
        val builder = response.newBuilder().code(200)
        // contentLength is -1 when the length is unknown, so only a body declared empty is
        // replaced.
        if (response.body.contentLength() == 0L) {
            // Keeps the original content type, which may be null.
            builder.body("true".toResponseBody(response.body.contentType()))
        }
        return builder.build()
    }
}
