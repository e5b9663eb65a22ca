/*
 * Plain record of three strings with generated value-based equals and toString.
 */
package com.lantalin.beato.model

data class CategoryOffer(val title: String, val desc : String, val icon: String)
