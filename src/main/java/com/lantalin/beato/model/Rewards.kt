/*
 * Holds integer wallet and cashback values together with a rewards URL string.
 */
package com.lantalin.beato.model

data class Rewards(
    val wallet: Int,
    val cashback: Int,
    val rewardsUrl : String
)
