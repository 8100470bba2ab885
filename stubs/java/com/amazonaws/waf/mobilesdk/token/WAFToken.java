/* Stand-in for the AWS WAF mobile SDK's token (the SDK is not served): its value. */
package com.amazonaws.waf.mobilesdk.token;

public class WAFToken {
    private final String value;

    public WAFToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
