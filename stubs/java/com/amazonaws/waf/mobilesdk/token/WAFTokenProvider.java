/*
 * Stand-in for the AWS WAF mobile SDK's token provider (bot defence; the SDK is not served). The
 * real provider gets tokens from the WAF service; no such service runs here, so it holds none.
 */
package com.amazonaws.waf.mobilesdk.token;

public class WAFTokenProvider {

    /** The current token, or null while none was issued. */
    public WAFToken getToken() {
        return null;
    }
}
