/*
 * One chart point whose axis values, labels, type and reading time may all be null. The color_code
 * default applies only when the argument is omitted, so passing null keeps null.
 */
package com.lantalin.beato.model

data class GraphDaum(
    val label_x: String?,
    val label_y: Long?,
    val x: Long?,
    val y: Long?,
    val label: String?,
    val value: Double?,
    val color_code: String?="#09CDD7",
    val type: String?,
    val readingtime: String?
) {
    override fun toString(): String {
        return "GraphDaum(label_x=$label_x, label_y=$label_y, x=$x, y=$y, label=$label, value=$value, color_code=$color_code, type=$type, readingtime=$readingtime)"
    }
}
