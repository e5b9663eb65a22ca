/*
 * Titled, Serializable group holding a ViewAllClick value and a list of CategoryModel entries.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Healthcategories(
    val title: String,
    val viewAllClick: ViewAllClick,
    val data: ArrayList<CategoryModel>
) : Serializable
