package com.lantalin.beato.model

import java.io.Serializable

/**
 * The stress test score reply: its data carries the score, the score ranges and the articles and
 * products shown with it.
 */
data class StressScoreResultModel(
    val data: Data
) : Serializable
