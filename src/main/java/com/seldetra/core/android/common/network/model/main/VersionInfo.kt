/*
 * Minimum and latest app versions as strings, each null when omitted; MainViewModel publishes them
 * through checkVersionInfo.
 */
package com.seldetra.core.android.common.network.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionInfo(
    @Json(name = "min_version") val minVersion: String? = null,
    @Json(name = "latest_version") val latestVersion: String? = null
)
