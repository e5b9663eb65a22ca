/*
 * Reward record of four strings, points included; Serializable lets instances pass through Java
 * serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class RewardX(
    val activityName : String,
    val controller : String,
    val points : String,
    val url : String
) : Serializable
