/*
 * Pairs a list of integers with a result string, and can be written out through Java
 * serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class ScoreRange (
    val range: List<Int>,
    val result: String
) : Serializable
