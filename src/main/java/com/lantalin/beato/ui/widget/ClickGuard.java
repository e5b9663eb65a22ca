package com.lantalin.beato.ui.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Keeps a view from taking a second tap within a second of the first (no double submits). */
public class ClickGuard {
    private static final long GUARD_MILLIS = 1000;

    public static void guard(View view) {
        final long[] lastTap = {0};
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return false;
            long now = SystemClock.elapsedRealtime();
            if (now - lastTap[0] < GUARD_MILLIS) {
                v.setPressed(false);
                return true;
            }
            lastTap[0] = now;
            return false;
        });
    }
}
