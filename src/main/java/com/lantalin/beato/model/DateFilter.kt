/*
 * Pairs a title with its list of string entries, both fixed once built.
 */
package com.lantalin.beato.model

data class DateFilter(val title: String, val data: List<String>)
