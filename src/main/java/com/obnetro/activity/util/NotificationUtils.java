/*
 * Holds the id and display name of the app's Android notification channel.
 */
package com.obnetro.activity.util;

public class NotificationUtils {

        public static final String ANDROID_CHANNEL_ID = "com.obnetro.activity.ANDROID";
        public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";
}
