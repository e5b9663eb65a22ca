/*
 * Immutable report entry holding an icon, a title and two text lines.
 */
package com.lantalin.beato.model

data class Report(
    val icon: String,
    val report_title: String,
    val text1: String,
    val text2: String
)
