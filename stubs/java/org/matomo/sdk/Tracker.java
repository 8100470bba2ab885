/*
 * Stand-in for the Matomo Android SDK's tracker, which no registry serves here. Keeps the events
 * it is given, in memory; it sends nothing.
 */
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final String apiUrl;
    /** The events tracked, oldest first: category, action and name. */
    public final List<String[]> events = new ArrayList<>();

    public Tracker(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void trackEvent(String category, String action, String name) {
        events.add(new String[]{category, action, name});
    }
}
