/*
 * A Serializable health section holding a title, a description, an Info block and a list of
 * HealthCard entries, and toString prints all four.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Health(
    val description: String,
    val healthCards: List<HealthCard>,
    val info: Info,
    val title: String
): Serializable {
    override fun toString(): String {
        return "Health(description=$description, healthCards=$healthCards, info=$info, title=$title)"
    }
}
