package com.seldetra.core.android.common.di

/**
 * Reads the current WAF token. Returns `null` if no token is available.
 */
interface WafTokenSource {
    /**
     * Lets callers read the token without depending on the SDK's token type.
     */
    fun currentToken(): String?
}
