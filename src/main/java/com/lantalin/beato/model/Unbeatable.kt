/*
 * Groups a titled, described section with its list of UnbeatableCard entries.
 */
package com.lantalin.beato.model

data class  Unbeatable(
    val title: String,
    val description: String,
    val content: List<UnbeatableCard>
)
