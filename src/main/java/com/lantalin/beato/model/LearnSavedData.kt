/*
 * Groups the short, article and video parts of saved learning data.
 */
package com.lantalin.beato.model

data class LearnSavedData(
    val short: Short,
    val article: LearnSavedArticle,
    val video: Video
)
