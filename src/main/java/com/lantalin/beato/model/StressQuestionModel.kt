/*
 * Serializable holder for stress-question screen text, a background URL list and the question
 * list.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Every property defaults to null, so a no-argument construction works.
 */
data class StressQuestionModel (
    var description: String? = null,
    var navtitle: String? = null,
    val questions: List<QuestionX>? = null,
    val stressSplashScreenBgURL : List<String>? = null,
    var stressSplashScreenBtnText: String? = null,
    var title: String? = null
): Serializable
