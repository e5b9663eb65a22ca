/*
 * Keeps four non-null strings and implements java.io.Serializable, so instances can be written
 * with Java object serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class MyTeam(
    val cta_name: String,
    val url: String,
    val activity_name: String,
    val controller: String
) : Serializable
