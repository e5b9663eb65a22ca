/*
 * Immutable record of an agent: name, role, image, numeric id and type, verified flag and
 * experience count.
 */
package com.lantalin.beato.model

data class Body(
    val agent: String,
    val role: String,
    val image: String,
    val id: Int,
    val agent_type: Int,
    val verified: Boolean,
    val experience: Int
)
