/*
 * Data class holding one height reading with its id, unit string and showheight boolean.
 */
package com.lantalin.beato.model

data class HomeHeight(
    val id: Long,
    val reading: Int,
    val unit: String,
    val showheight: Boolean
)
