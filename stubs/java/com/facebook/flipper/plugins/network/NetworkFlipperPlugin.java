/*
 * Stand-in for Flipper's network plugin (a desktop debugging tool; its package needs native
 * libraries that are not served). It shows nothing.
 */
package com.facebook.flipper.plugins.network;

public class NetworkFlipperPlugin {
}
