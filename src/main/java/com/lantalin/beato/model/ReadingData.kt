/*
 * Pairs a title with a list of Document; data is var, so the list can be replaced in place.
 */
package com.lantalin.beato.model

data class ReadingData(val title: String, var data: List<Document>)
