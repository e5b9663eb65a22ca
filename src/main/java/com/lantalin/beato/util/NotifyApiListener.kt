/*
 * Callback that lets an implementer make the notify API call for a selected product id.
 */
package com.lantalin.beato.util

interface NotifyApiListener {
    fun callNotifyApi(selectedProductId: Int)
}
