/*
 * Holds a single rating with its review, product, uploaded content and status, and is Serializable
 * so it can be passed whole.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

data class GetRatingIdModel(
    val content: ArrayList<UploadAssetData>,
    val created: String,
    val heading: String,
    val product: RatingProducts,
    val productid: Int,
    val rating: Int,
    val ratingid: Int,
    val review: String,
    val userid: Int,
    val status: String,
) : Serializable
