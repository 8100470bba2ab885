/*
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places): the real SDK
 * needs an API key and Google's servers. Only the called member.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * createClient needs no earlier Places.initialize here, unlike the SDK, which throws without it.
 */
object Places {
    /** A client over the stand-in's list of places. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient()
}
