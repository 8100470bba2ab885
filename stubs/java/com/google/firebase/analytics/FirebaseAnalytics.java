/*
 * Stand-in for Firebase Analytics: the real package runs only with a Firebase project's
 * configuration and sends events to Google's servers. Keeps the events it is given, in memory.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    /** The events logged, oldest first: name and parameters. */
    public final List<Object[]> events = new ArrayList<>();

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The app's one instance, as the real package's. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle parameters) {
        events.add(new Object[]{name, parameters});
    }
}
