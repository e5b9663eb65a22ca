/*
 * Holds one address record: id, location fields, phone and email.
 */
package com.lantalin.beato.model

data class AddressElement (
    val addressid: Long,
    val address: String,
    val city: String,
    val state: String,
    val pincode: String,
    val phone: Long,
    val email: String
)
