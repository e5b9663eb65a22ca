/*
 * Groups a titled, described list of Games with an info URL; data class equality also compares
 * games element by element.
 */
package com.lantalin.beato.model

data class PlayGame(
	 val title: String,  val description: String,
	 val infoURL: String,  val games: List<Games>
)
