/*
 * Holds type and title strings plus an integer rate with no enforced range.
 */
package com.lantalin.beato.model

data class FooterX(
    val type:String,
    val title:String,
    val rate:Int
)
