/*
 * Tracks one question's options, the user's answer, progress and completion state.
 */
package com.lantalin.beato.model

data class Progres(
    var isCompleted: Boolean = false,
    var options: List<String> = emptyList(),
    var progress: Int = 0,
    var question: String = "",
    var userAnswer: String = ""
)
