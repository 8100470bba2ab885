/*
 * Stand-in for the Zaius customer-data SDK, which no registry serves here: the one member that the
 * app calls, doing nothing (no push service or customer-data server runs here).
 */
package com.zaius.androidsdk;

import android.os.Bundle;

public class Zaius {
    private static final Zaius INSTANCE = new Zaius();

    public static Zaius getInstance() {
        return INSTANCE;
    }

    /** Reports that the app was opened from a push message with these extras. */
    public void pushOpened(Bundle extras) {
    }
}
