/*
 * Groups lists of The3_AM entries under nine JSON keys: one per meal or time slot, plus an
 * all-readings list and a random list.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Trends(
    @SerializedName("All Reading")
    val allReading: ArrayList<The3_AM>,

    @SerializedName("Fasting")
    val fasting: ArrayList<The3_AM>,

    @SerializedName("Post Breakfast")
    val postBreakfast: ArrayList<The3_AM>,

    @SerializedName("Pre Lunch")
    val preLunch: ArrayList<The3_AM>,

    @SerializedName("Post Lunch")
    val postLunch: ArrayList<The3_AM>,

    @SerializedName("Pre Dinner")
    val preDinner: ArrayList<The3_AM>,

    @SerializedName("Post Dinner")
    val postDinner: ArrayList<The3_AM>,

    @SerializedName("3 A.M.")
    val the3AM: ArrayList<The3_AM>,

    @SerializedName("Random")
    val random: ArrayList<The3_AM>,
)
