/*
 * Pairs one legend name with its color code, and both are required.
 */
package com.lantalin.beato.model

data class GraphLable(
    val color_code: String,
    val lable_name: String
) {
    override fun toString(): String {
        return "GraphLable(color_code=$color_code, lable_name=$lable_name)"
    }
}
