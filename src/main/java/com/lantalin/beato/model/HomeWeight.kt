/*
 * Holds one weight reading with its Long id, time, unit and a showweight flag.
 */
package com.lantalin.beato.model

data class HomeWeight(
    val id: Long,
    val apptime: String,
    val reading: Int,
    val unit: String,
    val showweight: Boolean
)
