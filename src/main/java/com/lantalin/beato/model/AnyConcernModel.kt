/*
 * Mutable concern title and selection flag; equality is by identity.
 */
package com.lantalin.beato.model

class AnyConcernModel(concern: String, isSelcted: Boolean) {
    var concernTitle: String=concern
    var isSelected: Boolean= isSelcted
}
