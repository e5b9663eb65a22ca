/*
 * Immutable value holder that pairs a title with an image resource id, an actionColor integer and
 * a Boolean.
 */
package com.lantalin.beato.model

data class TipsItem(
    val imageResId: Int,
    val title: String,
    val actionColor: Int,
    val b: Boolean
)
