/*
 * Holds a pre-meal range as integer min and max bounds.
 */
package com.lantalin.beato.model

data class PreMealValue (
    val min : Int,
    val max : Int
)
