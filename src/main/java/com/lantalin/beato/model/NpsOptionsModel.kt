package com.lantalin.beato.model

/**
 * Constructor arguments are copied into var properties, so option and selection stay changeable.
 */
class NpsOptionsModel(ans: String, selected: Boolean) {
    var option = ans
    var isSelected = selected
}
