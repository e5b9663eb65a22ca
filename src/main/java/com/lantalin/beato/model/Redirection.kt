/*
 * Redirect target that holds product and category ids as strings rather than numbers. Appointment,
 * doctor, search, banner, tab, article and learn fields are nullable, so callers must handle their
 * absence; learnCategoryName defaults to an empty string.
 */
package com.lantalin.beato.model

data class Redirection(
    val activityName: String,
    val url: String,
    val productid: String,
    val categoryid: String,
    val appointId: String?,
    val doctorId: String?,
    val search: String?,
    val bannerLink: String?,
    val tabid: String?,
    val articleId: Long?,
    val learnTabId: Int?,
    val learnCategoryId: Int?,
    val learnCategoryName: String? = ""
)
