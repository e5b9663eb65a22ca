/*
 * Holds one medicine's icon, id, name, medicine_pattern and medicine_uptake strings, plus its
 * remainder_days list.
 */
package com.lantalin.beato.model

data class MedicineList(
    val icon: String,
    val id: Int,
    val medicine_pattern: String,
    val medicine_uptake: String,
    val name: String,
    val remainder_days: List<RemainderDay>
)
