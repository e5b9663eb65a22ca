package com.lantalin.beato.dao

/**
 * Request body naming one learn item by its id.
 */
data class BaseDao(val id: Long)
