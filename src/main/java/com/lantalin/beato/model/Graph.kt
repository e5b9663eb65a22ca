/*
 * An immutable value holding one chart's data: three GraphDaum point series, optional legend
 * labels, meal-time and reading-time lists, a required pre/post-meal GraphRange, and the strings
 * for a stress result with its last update and color. The nullable fields may be absent, while the
 * three series and the range are always set.
 */
package com.lantalin.beato.model

data class Graph(
    val title: String,
    val unit: String?,
    val type: String?,
    val icon: String,
    val stress_result: String,
    val stress_last_update: String,
    val stress_result_color_code: String,
    val footer_graph: FooterGraph?,
    val food_time: List<FoodTime>?,
    val graph_data:   List<GraphDaum>,
    val graph_data_1: List<GraphDaum>,
    val graph_data_2: List<GraphDaum>,
    val graph_lables: List<GraphLable>?,
    val color_code: String?,
    val reading_time: List<String>?,
    val pre_meal: List<String>?,
    val post_meal: List<String>?,
    val range: GraphRange
) {
    /**
     * Prints all eighteen properties in declaration order. A property added to the constructor
     * must also be added here, or it will not appear in the printed text.
     */
    override fun toString(): String {
        return "Graph(title=$title, unit=$unit, type=$type, icon=$icon, stress_result=$stress_result, stress_last_update=$stress_last_update, stress_result_color_code=$stress_result_color_code, footer_graph=$footer_graph, food_time=$food_time, graph_data=$graph_data, graph_data_1=$graph_data_1, graph_data_2=$graph_data_2, graph_lables=$graph_lables, color_code=$color_code, reading_time=$reading_time, pre_meal=$pre_meal, post_meal=$post_meal, range=$range)"
    }
}
