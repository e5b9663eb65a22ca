/*
 * Reply that carries a message and a list of Reading entries.
 */
package com.lantalin.beato.cgm.model

data class CGMModel(
    var message: String,
    var readings: ArrayList<Reading>
)
