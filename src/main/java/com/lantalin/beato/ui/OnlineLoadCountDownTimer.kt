/*
 * Dismisses the given dialog when a ten-second countdown with one-second ticks ends; ticks do
 * nothing.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.os.CountDownTimer

class OnlineLoadCountDownTimer(private val dialog: Dialog) : CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        dialog.dismiss()
    }
}
