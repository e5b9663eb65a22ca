/*
 * Wraps a non-null list of paths as its data.
 */
package com.lantalin.beato.model

data class PathModel(
    val data: List<Paths>
)
