// Stand-in for the Hourglass timer library, which no registry serves: a pausable countdown on the main Looper that calls onTimerTick every interval and onTimerFinish at zero.
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class Hourglass {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    /** Time left while not running; while running, the end is at endAt (elapsed realtime). */
    private long remaining;
    private long endAt;
    private boolean running;

    public Hourglass(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    public void startTimer() {
        if (running) return;
        running = true;
        endAt = SystemClock.elapsedRealtime() + remaining;
        handler.post(tick);
    }

    public void pauseTimer() {
        if (!running) return;
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
        running = false;
    }

    /** Continues from the time left at the pause; a timer never started starts here. */
    public void resumeTimer() {
        startTimer();
    }

    /** Cancels the countdown without a finish callback and rewinds it to the full duration. */
    public void stopTimer() {
        handler.removeCallbacks(tick);
        running = false;
        remaining = millisInFuture;
    }

    private void tick() {
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            remaining = millisInFuture;
            onTimerFinish();
            return;
        }
        onTimerTick(left);
        // The next tick lands on the interval grid counted from the end, or at the end itself.
        long delay = left % interval == 0 ? interval : left % interval;
        handler.postDelayed(tick, Math.min(delay, left));
    }
}
