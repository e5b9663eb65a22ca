/*
 * Mutable asset record; since every field has a default (empty strings, order zero), it can be
 * built with no arguments.
 */
package com.lantalin.beato.model

data class UploadAssetData(
    var url: String = "",
    var thumbnail: String = "",
    var type: String = "",
    var order: Int = 0
)
