package com.lantalin.beato.model

/**
 * PhoneNumber holds ISD code with the mobile number.
 */
data class PhoneNumber(
	 var isdCode: String,
	 var number: String
)
