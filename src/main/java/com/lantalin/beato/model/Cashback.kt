/*
 * Four-string record implementing Serializable, so it can go through Java object serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Cashback(
    val activityName: String,
    val controller: String,
    val points: String,
    val url: String
) : Serializable
