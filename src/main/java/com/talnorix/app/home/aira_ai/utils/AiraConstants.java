/*
 * Holds the chat feature's shared constants: separator strings, a logging tag, a request code,
 * role labels and message-type keys. Two nested holders group them, and each holder, like the
 * outer class, has a private constructor and a single INSTANCE.
 */
package com.talnorix.app.home.aira_ai.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AiraConstants {

    public static final int $stable = 0;

    @NotNull
    public static final AiraConstants INSTANCE = new AiraConstants();

    @NotNull
    public static final String SPACE = " ";

    @NotNull
    public static final String EMPTY = "";

    @NotNull
    public static final String LOG_TAG = "AiraChatAudio";

    /**
     * An Android request code for the audio permission. The platform hands back the same number in
     * the result callback, so it must differ from other codes that the same screen handles.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 200;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private AiraConstants() {

    }

    /**
     * Lowercase role labels, compared as plain strings, so spelling and case must match exactly.
     */
    @StabilityInferred(parameters = 0)
    public static final class ROLE {

        public static final int $stable = 0;

        @NotNull
        public static final ROLE INSTANCE = new ROLE();

        @NotNull
        public static final String USER = "user";

        @NotNull
        public static final String AIRA = "aira";

        @NotNull
        public static final String SYSTEM = "system";

        private ROLE() {

        }
    }

    /**
     * Holds two separate key sets: int codes TEXT and AUDIO, and string labels.
     */
    @StabilityInferred(parameters = 0)
    public static final class MSG_TYPE {

        public static final int $stable = 0;

        @NotNull
        public static final MSG_TYPE INSTANCE = new MSG_TYPE();

        public static final int TEXT = 180;

        public static final int AUDIO = 200;

        @NotNull
        public static final String SUGGESTION = "suggestion";

        @NotNull
        public static final String VOICE = "voice";

        @NotNull
        public static final String TEXT_STRING = "text";

        private MSG_TYPE() {

        }
    }
}
