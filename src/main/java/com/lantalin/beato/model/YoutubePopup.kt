/*
 * Holds whether a popup shows, its url and an inactive time.
 */
package com.lantalin.beato.model

data class YoutubePopup(val toShow: Boolean,
                        val url: String,
                        val inactiveTimeInMillis: Long)
