/*
 * Pairs a mutable java.util.ArrayList of Medicine items with a single intaketime string.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class Meds(
    val medicine: ArrayList<Medicine>,
    val intaketime: String,
)
