/*
 * Pairs a grant type with a refresh token as two immutable strings.
 */
package com.lantalin.beato.model

data class AuthModel(val granttype : String, val refreshtoken:String)
