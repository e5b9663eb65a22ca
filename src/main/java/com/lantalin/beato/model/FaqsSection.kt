/*
 * Groups FAQ entries under a header; either may be null, which is also its default.
 */
package com.lantalin.beato.model

data class FaqsSection(val header: String? = null,val faqs: List<FAQ>? = null)
