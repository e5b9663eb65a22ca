package com.lantalin.beato.ui

/**
 * Marks the local reading (and the USB meter's ADC record) as saved online once Realm opens.
 */
internal typealias PostReadingRealmCallback = SugarSaveCallback
