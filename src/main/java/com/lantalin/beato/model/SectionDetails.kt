package com.lantalin.beato.model

/**
 * Equality and copy cover both is_success and the whole content list.
 */
data class SectionDetails (
    val is_success : Boolean,
    val content : List<TrendingCard>//get all the cards here
)
