/*
 * Collects the state of one reading from a curv device: ids, raw ADC strings, averaged and
 * computed values, and the chosen reading slot. The strip, curv and faulty flags report each
 * assignment to the Listener given at construction, so a caller can react as they change.
 */
package com.lantalin.beato.model

import com.lantalin.beato.util.AppConstants
import java.io.Serializable

class BgCurvModel(private val listener: Listener) : Serializable {
    var foreignKey: Long = 0
    var vid = 0

    var pid = 0

    var ybc = 0

    var mYbc = 0

    lateinit var mAdc: Array<String>

    var mAdc_x = 0

    var streamAdc: MutableList<String>? = mutableListOf()

    var adc = ""

    var temperaturevalue = 0

    var mTempAdc = ""

    var mAvgADC = 0f

    var mM = 0.2684f

    var mC = -214.45f

    var mGlucoseValue = 0

    var deviceId = "0"

    var readingType = AppConstants.BGReadingTime.RANDOM.name

    var readingTime: String = AppConstants.BGReadingTime.RANDOM.readingType

    /**
     * The setter runs on every assignment, even when the value is unchanged, and stores the new
     * value before the listener sees it.
     */
    var stripInserted = false
        set(value) {

            field = value
            listener.onStripInserted(value)
        }

    var curvInserted = false
        set(value) {
            field = value
            listener.onCurvInserted(value)
        }

    var faulty = false
        set(value) {
            field = value
            listener.onFaultyStrip(value)
        }

    var isError = false

    interface Listener {
        fun onStripInserted(isInserted: Boolean)
        fun onFaultyStrip(faultyStrip: Boolean)
        fun onCurvInserted(curvInserted: Boolean)
    }
}
