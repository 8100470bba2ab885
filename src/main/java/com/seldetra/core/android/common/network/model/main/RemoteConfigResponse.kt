/*
 * Moshi models for the remote config answer: a data object holding per-screen CMS block entries
 * and the feature switches. MainViewModel loads it into remoteConfig.
 */
package com.seldetra.core.android.common.network.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The app's settings that the store serves: CMS blocks per screen and feature switches. */
@JsonClass(generateAdapter = true)
data class RemoteConfigResponse(val data: RemoteConfigData? = null)

@JsonClass(generateAdapter = true)
data class RemoteConfigData(
    @Json(name = "cms_blocks") val cmsBlocks: List<RCCmsBlock>? = null,
    val features: RCFeatures? = null
)

/**
 * Every field defaults to null, so an entry missing a key still parses; a null isEnabled is
 * neither true nor false.
 */
@JsonClass(generateAdapter = true)
data class RCCmsBlock(
    @Json(name = "screen_id") val screenId: String? = null,
    @Json(name = "is_enabled") val isEnabled: Boolean? = null,
    @Json(name = "block_id") val blockId: String? = null
)
