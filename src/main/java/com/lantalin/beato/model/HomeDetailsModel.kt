/*
 * Wrapper whose single data property holds the HomeData payload.
 */
package com.lantalin.beato.model

data class HomeDetailsModel(
    val data: HomeData
)
