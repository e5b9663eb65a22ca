/*
 * Immutable value holding a show flag, a string value and a new-user flag.
 */
package com.lantalin.beato.model

data class RewardsModel (val rewardshow : Boolean, val rewardvalue : String, val new_user : Boolean) {
}
