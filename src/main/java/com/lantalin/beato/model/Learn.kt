/*
 * Serializable learn section that pairs a title and description with its list of articles.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Learn(
        val articles: ArrayList<Article>,
        val description: String,
        val title: String
): Serializable
