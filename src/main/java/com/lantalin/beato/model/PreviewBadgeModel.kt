/*
 * Groups a titled list of PreviewBadge entries; Gson reads the cta_text key into ctaText.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class PreviewBadgeModel(
    val title: String,

    @SerializedName("cta_text")
    val ctaText: String,

    val data: List<PreviewBadge>
)
