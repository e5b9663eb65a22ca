/*
 * isSelected is the only var, so toggling it changes equals and hashCode results.
 */
package com.lantalin.beato.model

data class MedicationDatum(val type: String, var isSelected: Boolean, val time: String, val title: String)
