/*
 * Holds the text, images, target and link for one health card; implements java.io.Serializable so
 * it can be written whole.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class HealthCard(
    val activityName: String,
    val bg: String,
    val btnText: String,
    val controller: String,
    val description: String,
    val icon: String,
    val title: String,
    val url: String
) : Serializable
