/*
 * Immutable holder of a subscription's strip usage counts, claim threshold, display flag and
 * disclaimer texts.
 */
package com.lantalin.beato.model

data class Activesubscription(
    val lastpurchaseutilization: Int,
    val packutilization: Int,
    val showstripsutilization: Boolean,
    val stripconsumptiondisclaimertext: String,
    val strippackdisclaimertext: String,
    val stripsclaimthreshold: Int,
    val totalfreestrips: Int,
    val totalstripsconsumed: Int
)
