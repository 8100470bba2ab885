/*
 * Stand-in for the Facebook SDK's login manager (a sign-in service, not rebuilt here): the app only
 * logs out of it, and no Facebook session exists here.
 */
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
