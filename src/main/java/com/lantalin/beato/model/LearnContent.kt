/*
 * Groups the tips, curated video and finished parts of one learning item.
 */
package com.lantalin.beato.model

data class LearnContent (

    val tips : Tips,
	val video : CuratedVideo,
	val finished : Finished
)
