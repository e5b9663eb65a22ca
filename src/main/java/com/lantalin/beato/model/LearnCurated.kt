/*
 * Holds a mutable list of curated entries with an optional title that defaults to null.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class LearnCurated (
    var content: ArrayList<Curated>,
    var title: String? = null
)
