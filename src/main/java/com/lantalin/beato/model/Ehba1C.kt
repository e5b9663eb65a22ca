/*
 * Holds one ehba1c reading as a Double together with its unit string.
 */
package com.lantalin.beato.model

data class Ehba1C (
	val ehba1c : Double,
	val unit : String
)
