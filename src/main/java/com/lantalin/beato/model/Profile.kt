/*
 * Holds a user's profile fields; each one is optional and defaults to null.
 */
package com.lantalin.beato.model

data class Profile(
    val id: Long? = null,
    val account_type: String? = null,
    val phone: String? = null,
    val profile_name: String? = null,
    val profile_img: String? = null,
)
