/*
 * Holds a doctor's numeric id, name and image string, all non-null.
 */
package com.lantalin.beato.model

data class HomeTaggedDoctor(
    val id: Int,
    val name: String,
    val image: String
)
