/*
 * Pairs a flag on default payment options with a list of Options.
 */
package com.lantalin.beato.model

data class PaymentFilter(
    val allowDefaultOptions: Boolean,
    val options: List<Options>
)
