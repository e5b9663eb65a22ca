/*
 * Pairs a card title and description with its list of YogaData entries.
 */
package com.lantalin.beato.model

data class YogaCard (
        val title : String,
        val description : String,
        val content: List<YogaData>
)
