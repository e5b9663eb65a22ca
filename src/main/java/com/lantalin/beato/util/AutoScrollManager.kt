/*
 * Scrolls a RecyclerView forward one item per timer period and wraps to the start. A Timer thread
 * fires at each tick and posts the scroll to the main thread, where the next position is worked
 * out from the first fully visible item. The timer field doubles as the running flag, so start is
 * ignored while running and stop allows a later restart.
 */
package com.lantalin.beato.util

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Timer
import java.util.TimerTask

class AutoScrollManager(
    private val recyclerView: RecyclerView,
    private val scrollSpeed: Int // in milliseconds, adjust this value to control the scrolling speed
) {
    private var timer: Timer? = null

    fun startAutoScroll() {
        if (timer == null) {
            timer = Timer().apply {
                scheduleAtFixedRate(AutoScrollTask(), 0, scrollSpeed.toLong())
            }
        }
    }

    fun stopAutoScroll() {
        timer?.cancel()
        timer = null
    }

    private inner class AutoScrollTask : TimerTask() {
        override fun run() {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                val currentPosition = getCurrentPosition()
                // With 5 items and position 4 fully visible, 4 + 1 >= 5, so the target wraps to 0.
                // A RecyclerView without an adapter makes the assertion throw.
                val nextPosition = if (currentPosition + 1 >= recyclerView.adapter!!.itemCount) {
                    0 // Scroll back to the first item when reaching the end
                } else {
                    currentPosition + 1
                }

                recyclerView.smoothScrollToPosition(nextPosition)
            }
        }
    }

    private fun getCurrentPosition(): Int {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // This gives -1 when no item is fully visible, which makes the next target 0.
            return layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        // Any other layout manager reports 0, so the list keeps targeting item 1, or item 0 when
        // there is only one item.
        return 0
    }
}
