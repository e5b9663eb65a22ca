/*
 * Mutable record of strings that all default to empty, so it can be built with no arguments and
 * filled in later.
 */
package com.lantalin.beato.model

data class RegisterModel(
    var name: String = "",
    var yob: String = "",
    var diabetes: String = "",
    var gender: String = "",
    var height: String = "",
    var weight: String = "",
    var ownglucometer: String = "",
    var offlinesource: String = "",
    var partner: String = ""
)
