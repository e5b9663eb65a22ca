/*
 * Pairs the feed data with a success flag and a message.
 */
package com.lantalin.beato.model

data class LearnFeedModel(
    val is_success: Boolean,
    val message: String,
    val data: FeedData
)
