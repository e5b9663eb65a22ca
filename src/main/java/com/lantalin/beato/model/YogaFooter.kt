/*
 * Holds a yoga feed footer's icon, text and call-to-action label and color.
 */
package com.lantalin.beato.model

data class YogaFooter(val icon: String,
                      val title: String,
                      val description: String,
                      val cta_text: String,
                      val cta_text_color: String)
