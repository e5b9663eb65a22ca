/*
 * Serializable reply pairing a message with an integer test id; both are required.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class StressScoreResponse(
    val message: String,
    val testid: Int
) : Serializable
