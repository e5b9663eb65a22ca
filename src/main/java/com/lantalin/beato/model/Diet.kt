/*
 * Pairs the last_diet string with an ArrayList of meal item names, which callers can still change
 * even though the property is val.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class Diet (
	val last_diet : String,
	val meal_item : ArrayList<String>
)
