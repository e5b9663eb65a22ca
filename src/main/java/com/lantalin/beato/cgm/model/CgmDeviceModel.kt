/*
 * Holds a device record whose seven fields all lack defaults.
 */
package com.lantalin.beato.cgm.model

data class CgmDeviceModel(
    var id: String, var userid: String, var activation_ts: Long, var expiry_ts: Long,
    var device_number: String, var device: String, var created: String
)
