/*
 * Holds one activity's display text, colours, icons, rewards and action link; only isMarkAsDone,
 * defaulting to false, and redirect can be reassigned.
 */
package com.lantalin.beato.model

data class Activity (
    val tag: String,
    val title: String,
    val title_text_color: String,
    val icon: String,
    val rewards: Long,
    val cta_text: String,
    val cta_icon: String,
    val cta_icon_arrow: String,
    val cta_text_color: String,
    val cta_text_bgcolor: String,
    val validity: String,
    val progress: String,
    val bgcolor: String,
    val cta_url: String,
    var isMarkAsDone: Boolean = false,
    var redirect: Redirect
)
