/*
 * Holds promotion display content: cashback text and referral card text, with flags for showing
 * each piece.
 */
package com.lantalin.beato.model

data class Promotion(
    val cashback_text: String,
    val showCashbackText: Boolean,
    val recommendedProductsText: String,
    val referralCardContent: String,
    val referralCardTitle: String,
    val showreferralabovediabetesessentials: Boolean,
    val showreferralbelowdiabetesessentials: Boolean
)
