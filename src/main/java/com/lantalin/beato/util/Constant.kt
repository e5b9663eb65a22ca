package com.lantalin.beato.util

/**
 * Base URL kept as one shared app-wide value.
 */
object Constant {
       val BASE_URL = "https://api.backend.example/"
}
