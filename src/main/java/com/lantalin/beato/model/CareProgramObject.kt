package com.lantalin.beato.model

// ─────────────────────────────────────────────────────────
// Care Program Model
// ─────────────────────────────────────────────────────────
data class CareProgramObject (
    val cardtype:String,
    val view:String,
    val show: Boolean,
    val line1:String,
    val line2:String,
    val cta:String,
    val ctaicon:String,
    val ctadisabled:Boolean,
    val name:String,
    val link:String,
    val upcomingappointment:String,
    val activityname: String,
    val controller: String,
    val edd:String,
    val orderstatus: String
)
