/*
 * Pairs a title with colour-code text; neither value is format-checked here.
 */
package com.lantalin.beato.model

data class FooterGraph(
    val title : String,
    val color_code : String
)
