/*
 * Holds one subscription product offer, read from JSON by Gson and passed between Android
 * components as a Parcelable; SerializedName maps snake_case keys, and a SaleStrip and PromotePlan
 * are nested.
 */
package com.lantalin.beato.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPromotion(
    val productid: Long,
    val name: String,
    val mrp: Long,
    val asp: Long,
    val offerprice: String?=null,
    val offernetprice: String?=null,
    val offerendtime: String?=null,
    val offerstarttime: String?=null,
    val discount: Long,
    val img: String,
    val quantity: Long,
    @SerializedName("description_url") val descriptionURL: String,
    @SerializedName("cta_button_text_title") val ctaButtonTextTitle: String,
    @SerializedName("cta_button_text_description") val ctaButtonTextDescription: String,
    @SerializedName("sale_strip") val saleStrip: SaleStrip,
    val promoteplan: PromotePlan

) : Parcelable
