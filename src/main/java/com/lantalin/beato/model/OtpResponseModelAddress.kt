/*
 * Pairs an address list with a flag for whether to show it.
 */
package com.lantalin.beato.model

data class OtpResponseModelAddress(
    val showaddress: Boolean,
    val address: List<AddressElement>
)
