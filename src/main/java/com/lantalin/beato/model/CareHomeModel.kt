/*
 * Wraps a single CareData under the field name data, with nothing else.
 */
package com.lantalin.beato.model

data class CareHomeModel(
    val data: CareData
)
