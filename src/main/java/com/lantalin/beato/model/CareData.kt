/*
 * Bundles everything one care screen shows: journey, care and support teams, chart, medicines,
 * plan, suggestions and upcoming items, plus three visibility flags.
 */
package com.lantalin.beato.model

/**
 * No parameter is nullable or has a default, so every section, including the care_sequence
 * strings, must be supplied when constructing it.
 */
data class CareData(
    val care_journey: CareJourney,
    val care_team: List<CareTeamData>,
    val die_chart: DieChart,
    val display_message: String,
    val medicines: Medicines,
    val plan_details: PlanDetails,
    val show_doctor: Boolean,
    val show_health_coach: Boolean,
    val show_relationship_mager: Boolean,
    val suggestions: List<Suggestion>,
    val support_team: SupportTeam,
    val upcoming: List<Upcomings>,
    val care_sequence :List<String>
)
