/*
 * Names a button's target by activity name, controller and URL; @Parcelize generates the
 * Parcelable code so it can travel in Intent or Bundle extras.
 */
package com.lantalin.beato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonAction(
    val activityName: String,
    val controller: String,
    val url: String ):Parcelable
