/*
 * Pairs a message string with one Meditation carried as its data.
 */
package com.lantalin.beato.model

data class MeditationModel(
    val message: String,
    val data: Meditation
)
