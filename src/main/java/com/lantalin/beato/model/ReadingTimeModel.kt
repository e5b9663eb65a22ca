/*
 * Mutable pair of a reading-time label and its selection state.
 */
package com.lantalin.beato.model

class ReadingTimeModel(
    type: String,
    selected: Boolean
) {
    var readingTime = ""
    var isSelected = false

    /**
     * Copies the constructor arguments into mutable fields so callers can change them later.
     */
    init {
        readingTime = type
        isSelected = selected
    }
}
