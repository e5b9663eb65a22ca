/*
 * Groups a ReadingObject list with text fields, a TaggedDoctor and a Boolean flag.
 */
package com.lantalin.beato.model

import java.util.ArrayList

/**
 * The val reading reference is fixed, but the ArrayList it holds is still mutable.
 */
data class ShareReadings(
    val sharReadingText: String,
    val tagged_doctor: TaggedDoctor,
    val reading: ArrayList<ReadingObject>,
    val share_text: String,
    val shareDoctor: String,
    val shareWithDoctor: Boolean
)
