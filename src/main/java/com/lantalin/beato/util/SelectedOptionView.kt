/*
 * Callback with two position-based events: an option selection and a question completion.
 */
package com.lantalin.beato.util

interface SelectedOptionView {
    fun selectedOptionView(position: Int)

    fun questionComplete(position: Int)
}
