/*
 * Carries one product's id, image string, name, a decimal rating and its count.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Implements Java Serializable, so instances can be written whole through standard object
 * serialization.
 */
data class RatingProducts(
    val productid: Int,
    val productimage: String,
    val productname: String,
    val rating: Double,
    val rating_count: Int
) : Serializable
