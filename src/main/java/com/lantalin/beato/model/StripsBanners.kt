/*
 * Groups two separate nullable lists of strip banners, each defaulting to null.
 */
package com.lantalin.beato.model

data class StripsBanners (
    val strip_banner_1:List<StripBanner>? = null,
    val strip_banner_2: List<StripBanner>? = null
)
