package com.lantalin.beato.model

/**
 * The class has no constructor parameters, so option starts as an empty read-only list.
 */
class OccupationModel {
    val option: List<String> = emptyList()
}
