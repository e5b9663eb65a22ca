/*
 * Holds one optional RewardsModel entry per named item. Every property is a mutable, nullable var
 * that defaults to null, so an instance can start empty and be filled one field at a time, and any
 * entry never set stays null.
 */
package com.lantalin.beato.model

/**
 * Because every parameter has a default, RewardsApiModel() is valid, and the generated equals and
 * copy cover all twenty-two properties.
 */
data class RewardsApiModel (
    var alert_contact: RewardsModel? = null,
    var beendiabeticfor: RewardsModel? = null,
    var bg_reminder: RewardsModel? = null,
    var daily_activity: RewardsModel? = null,
    var diabetestype: RewardsModel? = null,
    var email: RewardsModel? = null,
    var gender: RewardsModel? = null,
    var health_tracker: RewardsModel? = null,
    var height: RewardsModel? = null,
    var image: RewardsModel? = null,
    var med_reminder: RewardsModel? = null,
    var medical_condition: RewardsModel? = null,
    var name: RewardsModel? = null,
    var occupation: RewardsModel? = null,
    var prescription: RewardsModel? = null,
    var profile: RewardsModel? = null,
    var tag_doctor: RewardsModel? = null,
    var taking_medicine: RewardsModel? = null,
    var weight: RewardsModel? = null,
    var yob: RewardsModel? = null,
    var blood_group: RewardsModel? = null,
    var relation : RewardsModel? = null
)
