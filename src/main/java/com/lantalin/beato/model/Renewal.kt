/*
 * Immutable renewal record that pairs display text and a link with product, category and activity
 * identifiers.
 */
package com.lantalin.beato.model

data class Renewal(val title: String, val description: String, val url: String, val productid: Int, val categoryid: Int, val activityName: String, val cta_text: String)
