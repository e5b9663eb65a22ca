/*
 * Holds a header, title, description and a mutable list of option strings.
 */
package com.lantalin.beato.model

data class Concerns(

    val header: String,

    val title: String,

    val description: String,

    val options: ArrayList<String>
)
