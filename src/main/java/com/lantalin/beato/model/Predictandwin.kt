/*
 * Holds a boolean result plus title, description and footer texts.
 */
package com.lantalin.beato.model

data class Predictandwin(
    val result:Boolean,
    val title:String,
    val description:String,
    val footerTitle:String,
    val footerDescription:String
)
