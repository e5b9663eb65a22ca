/*
 * Groups a user's care program; every section defaults to null and stays mutable, so callers must
 * handle absent sections.
 */
package com.lantalin.beato.model

data class CareprogramNew(
    val username: String,
    val description: String,
    var readings: ReadingsData? = null,
    var notices: Notices? = null,
    var upcoming: Upcoming? = null,
    var medication: Medication? = null,
    var careteam: Careteam? = null
)
