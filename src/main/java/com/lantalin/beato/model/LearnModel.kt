/*
 * Response wrapper whose status fields may be absent and default to null, while data is always
 * required.
 */
package com.lantalin.beato.model

data class LearnModel(
    var is_success: Boolean? = null,
    var message: String? = null,
    var data: LearnData
)
