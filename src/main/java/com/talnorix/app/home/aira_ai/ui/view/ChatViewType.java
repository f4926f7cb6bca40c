/*
 * Three chat row kinds, each paired with a fixed int value from 1 to 3.
 */
package com.talnorix.app.home.aira_ai.ui.view;

public enum ChatViewType {
    INCOMING (1),
    OUTGOING (2),
    LOADING (3);

    private final int value;

    ChatViewType(final int newValue) {
        value = newValue;
    }

    public final int getValue() {
        return value;
    }
}
