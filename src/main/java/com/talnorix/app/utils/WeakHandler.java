/*
 * Wraps each posted Runnable in a WeakRunnable that refers to both the caller's runnable and this
 * handler only weakly, and keeps the strong link in the pending map. While the WeakHandler stays
 * reachable, the map keeps the runnable alive until it runs or is removed. Once the WeakHandler is
 * collected, the queued wrapper no longer keeps the runnable alive. The map is guarded by its own
 * lock because posts can come from any thread while runs happen on the main thread.
 */
package com.talnorix.app.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Main-thread handler that does not keep posted runnables (and the views they capture) alive:
 * the message queue holds them weakly, this object holds them until they run or are removed.
 */
public class WeakHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * IdentityHashMap matches runnables by reference, so distinct runnables that are equal by
     * equals are tracked separately.
     */
    private final Map<Runnable, WeakRunnable> pending = new IdentityHashMap<>();

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        WeakRunnable weakRunnable = new WeakRunnable(this, runnable);
        synchronized (pending) {
            // Posting the same runnable again cancels its earlier queued wrapper, so it runs once,
            // after the newest delay.
            WeakRunnable previous = pending.put(runnable, weakRunnable);
            if (previous != null) {
                handler.removeCallbacks(previous);
            }
        }
        return handler.postDelayed(weakRunnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        WeakRunnable weakRunnable;
        synchronized (pending) {
            weakRunnable = pending.remove(runnable);
        }
        if (weakRunnable != null) {
            handler.removeCallbacks(weakRunnable);
        }
    }

    private void done(Runnable runnable, WeakRunnable weakRunnable) {
        synchronized (pending) {
            // Removes the entry only while it still maps to this wrapper, since a repost may have
            // replaced it.
            if (pending.get(runnable) == weakRunnable) {
                pending.remove(runnable);
            }
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> delegate;

        WeakRunnable(WeakHandler owner, Runnable delegate) {
            this.owner = new WeakReference<>(owner);
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            Runnable runnable = delegate.get();
            WeakHandler weakHandler = owner.get();
            if (weakHandler != null && runnable != null) {
                weakHandler.done(runnable, this);
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
