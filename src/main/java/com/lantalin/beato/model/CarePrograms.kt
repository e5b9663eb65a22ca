package com.lantalin.beato.model

// ─────────────────────────────────────────────────────────
// CarePrograms Model
// ─────────────────────────────────────────────────────────
data class CarePrograms(
    val bannerImage:String,
    val url:String,
    val controller: String,
    val activityName: String,
    val event: String,
    val productid:Long,
    val categoryid:Long
)
