/*
 * One step with key, title and image URL; is_updated starts false and can change.
 */
package com.lantalin.beato.model

data class StepsSequence(val key: String,val title: String,val image_url:String,var is_updated: Boolean = false)
