/*
 * Wraps the selected integer values in a single list.
 */
package com.lantalin.beato.model

data class SaveCategoryModel(val selected:List<Int>)
