/*
 * Describes one card and the target of its button, and implements Serializable so instances can be
 * Java-serialized.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class FirstCard(
    val title: String,
    val description: String,
    val bg: String,
    val icon: String,
    val btnText: String,
    val url: String,
    val activityName: String,
    val controller: String
) : Serializable
