/*
 * Pairs a filter label with a selection flag, the only field that can change after construction.
 */
package com.lantalin.beato.model

data class OrderFiltersModel(
    val filter_name : String,
    var is_selected: Boolean,
)
