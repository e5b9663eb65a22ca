/*
 * Groups a titled list of BadgeData entries with accompanying text.
 */
package com.lantalin.beato.model

data class Badges
constructor(
    val title: String,
    val text: String,
    val data: List<BadgeData>
)
