/*
 * Runs on its Timer to dismiss the dialog, then cancels that Timer so it runs nothing further.
 */
package com.lantalin.beato.ui

import android.app.Dialog

import java.util.Timer
import java.util.TimerTask

class ShopPredictPopupTask(private val dialog: Dialog, private val timer : Timer) : TimerTask() {

    override fun run() {
        dialog.dismiss()
        timer.cancel()
    }
}
