/*
 * Holds the string keys for quiz states and the keys for default quiz text as compile-time
 * constants. Each key can be read as a static field or through a getter on the single INSTANCE.
 * The private constructor makes INSTANCE the only object, and every getter returns the same value
 * as its field.
 */
package com.talnorix.app.cdc;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CdcConstants {
    public static final CdcConstants INSTANCE = new CdcConstants();

    public static final String QUIZ_ENABLED = "QUIZ_ENABLED";

    /**
     * The value is spelled QUIZ_RESUMEABLE, unlike the field name, so any comparison with stored
     * or received text must use that spelling.
     */
    public static final String QUIZ_RESUMABLE = "QUIZ_RESUMEABLE";

    public static final String QUIZ_FINISHED = "QUIZ_FINISHED";

    /**
     * This is the only key whose value is lower case.
     */
    public static final String QUIZ_AUTO_POPUP = "auto_popup";

    public static final String DEFAULT_HEADING = "not_enabled_quiz_heading";

    public static final String DEFAULT_TITLE = "not_enabled_quiz_title";

    public static final String DEFAULT_SUBHEADING = "not_enabled_quiz_sub_heading";

    public static final String DEFAULT_REWARD_VALUE = "not_enabled_reward_value";

    public static final String QUIZ_DISABLED = "QUIZ_DISABLED";

    public final String getDEFAULT_HEADING() {
        return DEFAULT_HEADING;
    }

    public final String getDEFAULT_REWARD_VALUE() {
        return DEFAULT_REWARD_VALUE;
    }

    public final String getDEFAULT_SUBHEADING() {
        return DEFAULT_SUBHEADING;
    }

    public final String getDEFAULT_TITLE() {
        return DEFAULT_TITLE;
    }

    public final String getQUIZ_AUTO_POPUP() {
        return QUIZ_AUTO_POPUP;
    }

    public final String getQUIZ_DISABLED() {
        return QUIZ_DISABLED;
    }

    public final String getQUIZ_ENABLED() {
        return QUIZ_ENABLED;
    }

    public final String getQUIZ_FINISHED() {
        return QUIZ_FINISHED;
    }

    public final String getQUIZ_RESUMABLE() {
        return QUIZ_RESUMABLE;
    }

    private CdcConstants() {

    }
}
