/*
 * Holds one user's account, contact, health and verification values in a single mutable data class
 * with defaults for every property, so an instance can be built with no arguments and filled in
 * later.
 */
package com.lantalin.beato.cgm.model

/**
 * Most properties are nullable but default to empty strings or zeros; isdcode, action and
 * beendiabeticfor default to null, and resend alone is non-nullable.
 */
data class UserData(
    var message: String? = "",
    var userid: Int? = 0,
    var isdcode: String? = null,
    var action: String? = null,
    var phone: String? = "",
    var fname: String? = "",
    var lname: String? = "",
    var email: String? = "",
    var locale: String? = "",
    var refercode: String? = "",
    var wallet: Int? = 0,
    var cashback: Int? = 0,
    var image: String? = "",
    var segment: String? = "",
    var emailblacklisted: String? = "",
    var smsblacklisted: String? = "",
    var callblacklisted: String? = "",
    var yob: Int? = 0,
    var gender: String? = "",
    var height: Double? = 0.0,
    var weight: Int? = 0,
    var bmi: Float? = 0f,
    var bmr: Int? = 0,
    var diabetestype: String? = "",
    var beendiabeticfor: Any? = null,
    var created: String? = "",
    var modified: String? = "",
    var authcode: String? = "",
    var resend: Boolean = false,
    var otp: String? = ""
)
