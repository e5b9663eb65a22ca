/*
 * Bundles a cart total, nested strip data, an error string and two support numbers.
 */
package com.lantalin.beato.model

data class StripsApiModel(

    val cart_total:Int=0,
    val data: DataStrips? = null,
    val strips_error:String="",
    val support_whatsapp_no:String="",
    val support_calling_no:String=""
)
