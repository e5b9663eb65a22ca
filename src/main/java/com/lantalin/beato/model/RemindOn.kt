/*
 * Immutable pair of a day number and whether that day is selected.
 */
package com.lantalin.beato.model

data class RemindOn(
    val day:Long,
    val isselected : Boolean
)
