package com.talnorix.app.distributor.utils;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * LEvent class represents a generic event that can be used to wrap data and
 * track whether the content of the event has been handled or not.
 *
 * @param <T> the type of content that the event will hold
 */
@StabilityInferred(parameters = 0)
public class LEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public LEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content of the event if it has not been handled yet and marks
     * it as handled. Otherwise, returns null.
     */
    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            // Null content also gives null, so callers cannot tell it from an already handled
            // event.
            return null;
        } else {
            // Marked before returning, so any later caller gets null and the content is handed out
            // only once.
            hasBeenHandled = true;
            return this.content;
        }
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Returns the content of the event without marking it as handled. This method
     * can be used to retrieve the content of the event without changing its
     * handled status.
     */
    public final T peekContent() {
        return this.content;
    }
}
