/*
 * Callback pair for showing or hiding some "previous" text.
 */
package com.lantalin.beato.util

interface PreviousTextVisibility {
    fun previousTextVisible()
    fun previousTextHide()
}
