/*
 * Nullable question text and string options plus three boolean flags, all defaulted and
 * Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class QuestionX(
    var options: List<String>? = null,
    var question: String? = null,
    var isSelected: Boolean = false,
    var optionSelected : Boolean = false,
    var progressSelected : Boolean = false
) : Serializable
