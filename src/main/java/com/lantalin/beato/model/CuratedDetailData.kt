/*
 * Combines a header string, one LearnContent and a List of StepsSequence entries, which keeps
 * their order.
 */
package com.lantalin.beato.model

data class CuratedDetailData(
        val header: String,
        val content: LearnContent,
        val steps_sequence: List<StepsSequence>
)
