/*
 * Groups the pre-meal and post-meal range values, and both are required.
 */
package com.lantalin.beato.model

data class GraphRange(
    val pre_meal: PreMealValue,
    val post_meal: PostMealValue
) {
    override fun toString(): String {
        return "GraphRange(pre_meal=$pre_meal, post_meal=$post_meal)"
    }
}
