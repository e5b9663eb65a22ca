/*
 * Pairs a LearnCategories payload with a success flag and a message.
 */
package com.lantalin.beato.model

data class LearnCategoriesModel(
    val data: LearnCategories,
    val is_sucess: Boolean,
    val message: String
)
