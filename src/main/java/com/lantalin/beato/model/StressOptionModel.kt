/*
 * Holds one answer option text and whether it is selected, both mutable after construction.
 */
package com.lantalin.beato.model

class StressOptionModel(ans: String, selected: Boolean) {

    var option: String
    var isSelected: Boolean

    init {
        option = ans
        isSelected = selected
    }
}
