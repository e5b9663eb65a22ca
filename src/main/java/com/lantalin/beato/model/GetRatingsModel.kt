/*
 * Groups rating items with their count, an overall rating value and a distribution list.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

data class GetRatingsModel(
    val count: Int,
    val data: ArrayList<GetRatingsModelItem>,
    val rating: Double,
    val rating_distribution: List<Int>,
) : Serializable
