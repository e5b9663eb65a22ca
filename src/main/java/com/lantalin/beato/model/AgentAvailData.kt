/*
 * Pairs one date string with the slot strings listed for it.
 */
package com.lantalin.beato.model

data class AgentAvailData (
    val date: String,
    val slots: List<String>
)
