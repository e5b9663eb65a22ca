/*
 * Immutable section holding a title and its list of RecordSubItem entries.
 */
package com.lantalin.beato.model

data class RecordsData(val title:String,val data:List<RecordSubItem>)
