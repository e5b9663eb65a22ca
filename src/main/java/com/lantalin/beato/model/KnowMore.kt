/*
 * Title and description pair; it is Serializable, so instances can pass through Java
 * serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class KnowMore(
    val description: String,
    val title: String
): Serializable
