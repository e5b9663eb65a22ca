/*
 * Three immutable boolean flags, one each for paying online, cancelling an order and changing the
 * address.
 */
package com.lantalin.beato.model

data class Ctas(
    val payonline: Boolean,
    val cancelorder: Boolean,
    val changeaddress: Boolean
)
