/*
 * Adapts the WAF token provider, returning null whenever the provider holds no token.
 */
package com.seldetra.core.android.common.di

import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider

internal class WafTokenSourceImpl(
    private val provider: WAFTokenProvider,
) : WafTokenSource {

    override fun currentToken(): String? = provider.token?.value
}
