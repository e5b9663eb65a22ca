/*
 * Holds one reading from a smart device: app time, value, device id and reading slot. It also
 * holds strip, smart and faulty flags whose setters call the matching Listener method on every
 * assignment.
 */
package com.lantalin.beato.model

import com.lantalin.beato.util.AppConstants
import java.io.Serializable

class BgSmartModel(private val listener: Listener) : Serializable {
    var appTime: Long = 0

    var readingValue = 0

    var deviceId = "0"

    /**
     * Stores the enum constant's name, while readingTime stores its readingType text, and both
     * start at RANDOM.
     */
    var readingType = AppConstants.BGReadingTime.RANDOM.name

    var readingTime: String = AppConstants.BGReadingTime.RANDOM.readingType


    var stripInserted = false
        set(value) {
            field = value
            listener.onStripInserted(value)
        }

    var smartInserted = false
        set(value) {
            field = value
            listener.onSmartInserted(value)
        }

    var faulty = false
        set(value) {
            field = value
            listener.onFaultyStrip(value)
        }

    var isError = false

    interface Listener {
        fun onStripInserted(isInserted: Boolean)
        fun onSmartInserted(isInserted: Boolean)
        fun onFaultyStrip(faultyStrip: Boolean)
    }
}
