/*
 * Immutable record whose two Long ids are required; all strings default to null.
 */
package com.lantalin.beato.model

data class JoinCare(
    val title: String? = null,
    val description: String? = null,
    val activityName: String? = null,
    val productid: Long,
    val categoryid: Long,
    val url: String? = null,
    val care_status: String? = null
)
