/*
 * Kinds of sign-in; showLoginDialog opens the login screen with the main one.
 */
package com.seldetra.core.android.auth.loginActivity

enum class LoginType {
    TYPE_LOGIN_MAIN
}
