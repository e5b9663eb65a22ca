/*
 * Six immutable strings; implementing Serializable lets instances go through Java serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Info(
    val body: String,
    val description: String,
    val title: String,
    val url: String,
    val activityName: String,
    val controller: String
    ) : Serializable
