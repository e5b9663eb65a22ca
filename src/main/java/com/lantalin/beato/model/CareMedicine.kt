/*
 * Holds one medicine entry: icon link, name, time, numeric id, boolean status and Details.
 */
package com.lantalin.beato.model

data class CareMedicine(
    val iconurl: String,
    val name: String,
    val time: String,
    val id:Int,
    val status: Boolean,

    val details: Details
)
