/*
 * A medicine's name, with quantity and unit kept as separate strings.
 */
package com.lantalin.beato.model

data class Medicine(
    val name: String,
    val quantity: String,
    val unit: String
)
