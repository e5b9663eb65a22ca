/*
 * Six-field record where only label_y is nullable; x and y are non-null Longs.
 */
package com.lantalin.beato.model

data class ChartData(
    val label_x: String,
    val label_y: Long?,
    val x: Long,
    val y: Long,
    val color_code : String,
    val type : String
)
