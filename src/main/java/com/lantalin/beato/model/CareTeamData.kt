/*
 * Carries one care team member's profile, rating, footer and an integer event id.
 */
package com.lantalin.beato.model

data class CareTeamData(
    val agent_type: String,
    val exprience: String,
    val footer: Footer,
    val id: String,
    val image: String,
    val name: String,
    val rate: String,
    val role: String,
    val type: String,
    val event_id: Int
)
