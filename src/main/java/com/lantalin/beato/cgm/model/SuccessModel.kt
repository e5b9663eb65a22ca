/*
 * Holds a message plus three token strings, each nullable, mutable and defaulting to empty.
 */
package com.lantalin.beato.cgm.model

data class SuccessModel(
    var message: String? = "",
    var refreshtoken: String? = "",
    var accesstoken: String? = "",
    var secretkey: String? = "",
)
