/*
 * Holds a Long day value with a mutable selection flag, where null means unset.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Day(val day: Long, var isselected: Boolean? = null) : Serializable
