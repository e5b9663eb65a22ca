/*
 * Holds a yoga feed response: a success flag, course-type and filter pairs, yoga items and an
 * optional footer.
 */
package com.lantalin.beato.model

data class YogaFeedModel(val isSuccess: Boolean,
                         val type_of_course: List<KeyValuePair>,
                         val filter: List<KeyValuePair>,
                         val content: List<Yoga>,
                         val footer: YogaFooter? = null)
