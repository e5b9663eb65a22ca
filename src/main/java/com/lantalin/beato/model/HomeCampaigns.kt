/*
 * Immutable data class of six non-null strings, with equality, hashCode and copy generated from
 * them.
 */
package com.lantalin.beato.model

data class HomeCampaigns(
    val utmsource: String,
    val utmmedium: String,
    val utmcampaign: String,
    val utmterm: String,
    val utmcontent: String,
    val clickid: String
)
