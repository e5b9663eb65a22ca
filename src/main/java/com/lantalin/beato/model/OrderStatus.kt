/*
 * Holds a status title, description and image string, each defaulting to null.
 */
package com.lantalin.beato.model

data class OrderStatus(
    val title: String? = null,
    val desc: String? = null,
    val img: String? = null
)
