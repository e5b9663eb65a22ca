/*
 * Home screen payload read from JSON by Gson: each property name matches its JSON key, except
 * cloudClinic, which @SerializedName binds to the key cloud_clinic.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * The var properties care, healthtrack_new and healthtrack_existing can be replaced after parsing,
 * and doing so changes equals and hashCode.
 */
data class HomeData(
    val generalinfo: Generalinfo,
    val readings: Readings,
    val essentials: List<Essential>? = null,
    val featuredproducts: ArrayList<Featuredproduct>,
    val banners: List<Banner>,
    val top_banner: List<Banner>,
    val careprogram: CareProgramModel,
    @SerializedName("cloud_clinic") val cloudClinic: CloudClinic,
    val tutorials: Tutorials,
    val delivery: Delivery,
    val tabBadge : TabBadge,
    val refer_and_earn : ReferEarn?=null,
    var care : NewCareProgramModel?=null,
    var healthtrack_new : NewUserGoal?= null,
    var healthtrack_existing : HealthTrackExsiting?= null,
    val redirection: Redirection? = null,
)
