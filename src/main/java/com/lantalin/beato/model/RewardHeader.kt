/*
 * Immutable header that holds a title, an icon string and a rewards value stored as Long.
 */
package com.lantalin.beato.model

data class RewardHeader(
    val title: String,
    val rewards: Long,
    val icon: String
)
