/*
 * Wraps a response with an optional status string and optional data.
 */
package com.lantalin.beato.model

data class NewGetBgApiModel(
    val status: String? = null,
    val data: BgData? = null
)
