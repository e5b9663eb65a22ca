/*
 * Holds an access token, its expiry, a message and secretkey, all as strings.
 */
package com.lantalin.beato.cgm.model

data class RefreshTokenModel(
    var accesstoken: String,
    var expiry: String,
    var message: String,
    var secretkey: String
)
