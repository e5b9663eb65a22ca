/*
 * Immutable value pairing a record type's title and icon string with its selection flag.
 */
package com.lantalin.beato.model

data class RecordType(val title:String,val icon:String,val isSelected:Boolean)
