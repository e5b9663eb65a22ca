/*
 * Wraps a single AgentAvailData alongside an is_success flag.
 */
package com.lantalin.beato.model

data class AgentAvailModel (
    val is_success: Boolean,
    val data: AgentAvailData
)
