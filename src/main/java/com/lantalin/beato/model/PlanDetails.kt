/*
 * Immutable holder of plan, plan_status and valid_until, all three kept as raw Strings.
 */
package com.lantalin.beato.model

data class PlanDetails(
	 val plan: String,  val plan_status: String,  val valid_until: String
)
