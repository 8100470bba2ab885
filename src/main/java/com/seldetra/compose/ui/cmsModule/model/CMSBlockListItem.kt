package com.seldetra.compose.ui.cmsModule.model

import com.squareup.moshi.JsonClass

/** A CMS block of the store: its HTML content. */
@JsonClass(generateAdapter = true)
data class CMSBlockListItem(val id: Int? = null, val identifier: String? = null, val title: String? = null, val content: String? = null)
