/*
 * Video entry of header, button text, video URL and description; @Parcelize generates the
 * Parcelable code for these four string properties.
 */
package com.lantalin.beato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CuratedVideo(
        val header: String,
        val cta_text: String,
        val video_url: String,
        val description: String) : Parcelable
