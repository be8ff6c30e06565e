/*
 * Counts down once a second on the main looper and reports the seconds left to an optional
 * listener. start resets the count to 60 and reports it at once. Each tick then lowers the count
 * and reports it until it reaches 0, which gives 61 calls in all.
 */
package com.symerel.utillib.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down from 60 seconds on the main thread, telling its listener the seconds left once a
 * second, down to 0.
 */
public class CountdownTimer {
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable, so removeCallbacks in start matches the pending tick.
     */
    private final Runnable tick = this::tick;
    private Listener listener;
    private int seconds;

    public static CountdownTimer create() {
        return new CountdownTimer();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        // Cancels any pending tick so that restarting mid-count does not run two chains at once.
        handler.removeCallbacks(tick);
        seconds = SECONDS;
        // Reports the full 60 straight away instead of after the first second.
        notifyListener();
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        seconds--;
        notifyListener();
        // Stops rescheduling once the count reaches 0; the tick that reaches 0 still reports it.
        if (seconds > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onTick(seconds);
        }
    }

    public interface Listener {
        void onTick(int seconds);
    }
}
