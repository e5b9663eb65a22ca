/*
 * Plain data holder for one badge's texts, image, date, text color and achieved flag.
 */
package com.lantalin.beato.model

data class BadgeData
constructor(
    val id: Long,
    val image: String,
    val title: String,
    val description: String,
    val description2: String,
    val date: String,
    val text_color: String,
    val is_achieved: Boolean
)
