/*
 * Holds one rating entry in which every field has a default, so an empty item can be built.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

data class GetRatingsModelItem(
    val content: ArrayList<Content>? = null,
    val created: String = "",
    val heading: String = "",
    val productid: Int = 0,
    val rating: Double = 0.0,
    val review: String = "",
    val userid: Int = 0,
    val username: String = "",
    val ratingid: Int = 0,
    var voted: Boolean = false,
) : Serializable
