/*
 * Stand-in for the Facebook SDK's app events logger: the SDK is served, but it runs only with a
 * Facebook app id and sends events to Facebook's servers, neither of which this project has. Keeps
 * the events it is given, in memory.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /** The events logged, oldest first: name and parameters. */
    public final List<Object[]> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        events.add(new Object[]{eventName, parameters});
    }
}
