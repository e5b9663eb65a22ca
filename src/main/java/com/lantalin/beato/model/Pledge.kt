/*
 * Immutable holder of a pledge image URL plus its beforepress and afterpress strings.
 */
package com.lantalin.beato.model

data class Pledge(
	 val imageurl: String,  val afterpress: String,  val beforepress: String
)
