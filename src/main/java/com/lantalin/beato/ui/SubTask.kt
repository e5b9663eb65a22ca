package com.lantalin.beato.ui

/**
 * The care task whose call to action each care type fires.
 */
enum class SubTask {
    HEAL_5, FIT_7, CLASSIC_7;

    val id: String get() = name
}
