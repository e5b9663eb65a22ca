/*
 * Holds two nullable flags defaulting to null, so unset differs from false.
 */
package com.lantalin.beato.model

data class VisibilityData (
    val ambrosia :Boolean?=null,
    val cgm :Boolean?=null,

)
