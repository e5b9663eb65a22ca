/*
 * Pairs a question with its answer; both are nullable and default to null.
 */
package com.lantalin.beato.model

data class FAQ(val question: String? = null,val answer: String? = null)
