/*
 * Holds three non-null strings: a profile image, a name and a role.
 */
package com.lantalin.beato.model

data class WebinarProfile (
    val profile_img : String,
    val name : String,
    val role : String
)
