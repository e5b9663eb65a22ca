/*
 * Header and description are both nullable and default to null, so either may be left out.
 */
package com.lantalin.beato.model

data class DisclaimerSection (
	val header : String? = null,
	val description : String? = null
)
