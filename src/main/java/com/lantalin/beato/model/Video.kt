/*
 * Pairs a title with a required, read-only list of Content3 items.
 */
package com.lantalin.beato.model

data class Video (
	val title: String,
	val content: List<Content3>
)
