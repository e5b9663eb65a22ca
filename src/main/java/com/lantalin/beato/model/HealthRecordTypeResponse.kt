/*
 * Carries a success flag, message, and the list of record types.
 */
package com.lantalin.beato.model

data class HealthRecordTypeResponse(
    val isSuccess:Boolean,
    val message:String,
    val reportsType:List<RecordType>
)
