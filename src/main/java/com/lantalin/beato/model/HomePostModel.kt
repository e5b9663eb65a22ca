/*
 * Carries device, app, token and referral details as strings, and every field is nullable so any
 * of them may be absent.
 */
package com.lantalin.beato.model

data class HomePostModel(
    val os: String?,
    val osversion: String?,
    val version: String?,
    val devicemodel: String?,
    val tokenid: String?,
    val instanceid: String?,
    val ref: String?,
    val usergroup: String?,
    val deeplinkData: String?,
    val branchData: String?
)
