/*
 * Holds cashback, coupons, info and reward together as one java.io.Serializable value.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Winnings (
        val cashback : Cashback,
        val coupons : Coupons,
        val info : Info,
        val reward : RewardX
): Serializable
