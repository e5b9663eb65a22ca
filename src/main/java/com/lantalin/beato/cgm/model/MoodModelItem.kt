/*
 * Holds two Int lists and one String list; their lengths are never checked against each other.
 */
package com.lantalin.beato.cgm.model

data class MoodModelItem(
    var drawableSelected: List<Int>, var drawableUnSelected: List<Int>, var title: List<String>
)
