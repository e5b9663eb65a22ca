package com.lantalin.beato.model

/**
 * currentSelection is the only mutable field, and it counts in equals and hashCode, so toggling it
 * changes equality.
 */
data class CareTask(
    val title: String,
    val desc: String,
    val cta_name: String,
    val controller: String,
    val activity_name: String,
    val url: String,
    val progress_color: String,
    val default_color: String,
    val icon_url: String,
    val event: String,
    var currentSelection: Boolean? = false
)
