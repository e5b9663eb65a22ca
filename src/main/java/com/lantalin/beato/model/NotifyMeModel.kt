package com.lantalin.beato.model

/**
 * Wraps exactly one NotifyData under the required field data.
 */
data class NotifyMeModel(val data: NotifyData)
