/*
 * Wraps a single non-null path data payload.
 */
package com.lantalin.beato.model

data class PathDetailsModel(
    val data: PathData
)
