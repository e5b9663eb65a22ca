/*
 * Declares an interface whose one method defaults to doing nothing, so implementers may skip it.
 */
package com.lantalin.beato.util

interface offlineVisible {
    fun visibleOffline() {}
}
