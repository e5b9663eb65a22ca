package com.lantalin.beato.model

// ─────────────────────────────────────────────────────────
// CarePromotion Model
// ─────────────────────────────────────────────────────────
data class CarePromotion(
    val title: String,
    val description: String,
    val url: String,
    val event: String,
    val bannerheight: String,
    val productid: Int,
    val categoryid: Int,
    val activityName: String,
    val controller: String,
    val care_icon: String,
)
