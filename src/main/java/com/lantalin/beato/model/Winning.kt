/*
 * Holds five String fields, and because it is Serializable, instances can be written with Java
 * serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Winning (
    val created: String,
    val description: String,
    val title: String,
    val type: String,
    val url: String
): Serializable
