/*
 * Every field defaults to null, so a response may omit any of them.
 */
package com.lantalin.beato.model

data class DeviceVisibilityModel(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val data: VisibilityData? = null
)
