/*
 * One static reset method whose body is empty, so calling it changes nothing.
 */
package com.talnorix.app.home.aira_ai.ui.view;

public abstract class AiraChatViewUtils {

    public static void reset() {
    }
}
