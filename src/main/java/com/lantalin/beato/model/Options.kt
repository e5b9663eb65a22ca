/*
 * Pairs a payment method type name with whether it is enabled.
 */
package com.lantalin.beato.model

data class Options(

    val paymentMethodType : String,
    val enable : Boolean
)
