/*
 * Static facade over one process-wide EventDispatcher: register, unregister and post all go to the
 * same instance, which is created on first use. postOnMain delivers on the main thread. When the
 * caller is already on the main thread it posts directly, and otherwise it queues the post on the
 * application's main thread handler, so delivery happens later.
 */
package com.talnorix.app.core;

import android.os.Looper;

import eventbus.EventDispatcher;
import eventbus.ThreadPolicy;

public class EventBus {

    private EventDispatcher busOnAnyThread = new EventDispatcher(ThreadPolicy.ANY);

    private EventBus() {

    }

    private static EventBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void post(Object event) {
        getInstance().busOnAnyThread.post(event);
    }

    public static void postOnMain(final Object event) {
        getInstance().postOnMainThread(event);
    }

    public static void register(Object client) {
        getInstance().busOnAnyThread.register(client);
    }

    public static void unRegister(Object client) {
        getInstance().busOnAnyThread.unregister(client);
    }

    private void postOnMainThread(final Object eventToPost) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            busOnAnyThread.post(eventToPost);
            return;
        }

        MainApplication.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                busOnAnyThread.post(eventToPost);
            }
        });
    }

    /**
     * Class initialisation runs once, on the first getInstance() call, so INSTANCE is created
     * lazily and exactly once without locking.
     */
    public static class InstanceHolder {

        private static final EventBus INSTANCE = new EventBus();

        private InstanceHolder() {
        }

        public static EventBus getInstance() {
            return INSTANCE;
        }
    }
}
