/*
 * Groups three lists of Howtouse entries: how-to-use, troubleshooting and manual pages.
 */
package com.lantalin.beato.model

data class Tutorials(
    val howtouse: List<Howtouse>,
    val troubleshooting: List<Howtouse>,
    val manualpage: List<Howtouse>
)
