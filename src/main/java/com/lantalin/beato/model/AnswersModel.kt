/*
 * Mutable answer text and selection flag; equality is by identity.
 */
package com.lantalin.beato.model

class AnswersModel(type: String, isSelcted: Boolean) {
    var answer: String=type
    var isSelected: Boolean= isSelcted
}
