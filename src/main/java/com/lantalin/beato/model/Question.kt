/*
 * Mutable question with its options, user answer and selection flag.
 */
package com.lantalin.beato.model

data class Question(
    var options: ArrayList<Option> = arrayListOf(),
    var question: String = "",
    var userAnswer: String = "",
    var isSelected: Boolean = false
)
