/*
 * Pairs a success flag with the AvailDateData that carries the date list.
 */
package com.lantalin.beato.model

data class AvailDateModel (val is_success : Boolean, val data : AvailDateData)
