/*
 * Carries a single scan_cta_url string, with data-class value equality.
 */
package com.lantalin.beato.model

data class AddLog (
    val scan_cta_url: String
)
