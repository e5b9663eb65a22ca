/*
 * Flag-plus-message record; Serializable, so instances can go through Java object serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class CartPopup(
    val freeShipping: Boolean,
    val message: String
) : Serializable
