/*
 * Groups fetched readings and activities with last-occurrence values, targets and a sync flag.
 */
package com.lantalin.beato.cgm.model

import java.util.ArrayList

/**
 * Only the mapping, targets and disclaimer have defaults (null or 0); every other field must be
 * passed.
 */
data class ReadingFetchModel(
    var message: String,
    var readings: ArrayList<Reading>,
    var activities: ArrayList<Activities>,
    var last_reading_occurence: String,
    var last_activity_occurence: String,
    var last_cgm_device_mapping: CgmDeviceModel? = null,
    var min_target: Int = 0,
    var max_target: Int = 0,
    var cgmDisclaimer: String? = null,
    var device_already_synced: Boolean
)
