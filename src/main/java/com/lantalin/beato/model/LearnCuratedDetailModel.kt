/*
 * Pairs a curated detail payload with a success flag and a message.
 */
package com.lantalin.beato.model

data class LearnCuratedDetailModel(
    val is_success: Boolean,
    val message: String,
    val data: CuratedDetailData
)
