/*
 * Groups an Info, texts, two URLs, a FirstCard and an integer card count; Java serialization fails
 * unless Info and FirstCard are serializable too.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class ScratchCards (
    val info: Info,
    val title: String,
    val description: String,
    val scratchUrl: String,
    val seeAllUrl: String,
    val activityName: String,
    val controller: String,
    val firstCard: FirstCard,
    val cards: Int
    ): Serializable
