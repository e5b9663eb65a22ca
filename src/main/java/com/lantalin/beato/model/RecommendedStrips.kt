/*
 * Optional header with an optional list of strip products; both default to null.
 */
package com.lantalin.beato.model

data class RecommendedStrips(
    val header: String? = null,
    val products: List<StripsProducts>? = null
)
