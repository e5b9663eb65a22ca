/*
 * Immutable value holder for one payment option, with its offer text and isCod flag.
 */
package com.lantalin.beato.model

data class PaymentModelNew(
	 val title: String,  val desc: String,
	 val imageurl: String,  val isOffer: Boolean,  val offerTitle: String,  val modeOfPayment: String,  val isCod: Boolean
)
