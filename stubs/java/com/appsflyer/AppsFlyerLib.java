/*
 * Stand-in for the AppsFlyer attribution SDK (an ads service, not rebuilt here): the app starts it
 * and nothing else; it reports nowhere.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
    }
}
