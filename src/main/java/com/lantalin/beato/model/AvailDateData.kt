/*
 * Wraps a list of available dates, kept as unparsed strings.
 */
package com.lantalin.beato.model

data class AvailDateData(
    val available_dates:List<String>
)
