package com.lantalin.beato.model

// Banner responses
data class Banner1(
    var bannerid: Int? = null,
    var name: String? = null,
    var imageurl: String? = null,
    var controller: String? = null,
    var activityname: String? = null,
    var section: String? = null,
    var order: Int? = null,
    var startdate: String? = null,
    var enddate: String? = null,
    var url: String? = null,
    var categoryid: Int? = null,
    var productid: Int? = null,
    var campaigns: LearnCampaigns? = null
)
