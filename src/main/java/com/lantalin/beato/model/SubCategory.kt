/*
 * Describes one category with its campaigns and selection state.
 */
package com.lantalin.beato.model

/**
 * Only categorydescription is nullable; no field has a default.
 */
data class SubCategory(
    val categoryid: Double,
    val categoryname: String,
    val categorydescription: String?,
    val categoryimage: String,
    val campaigns: Campaigns,
    val isSelected:Boolean
)
