/*
 * Constants shared by the puzzle feature: grid rows, scroll flags, page direction keys, numeric
 * game states, and the labels for start, restart, try-again and play-again.
 */
package com.talnorix.app.puzzle;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PuzzleConstants {
    public static final int $stable = 0;

    /**
     * Single instance; the private constructor blocks any other.
     */
    public static final PuzzleConstants INSTANCE = new PuzzleConstants();
    public static final int PuzzleRows = 3;
    public static final boolean SCROLL_ALLOWED = true;
    public static final boolean SCROLL_NOT_ALLOWED = false;

    public static final String NEXT = "next";

    public static final String PREVIOUS = "previous";
    /**
     * Game states run from 0 to 3: not started, started, failed, won.
     */
    public static final int GAME_STATE_NOT_STARTED = 0;
    public static final int GAME_STATE_STARTED = 1;
    public static final int GAME_STATE_FAILED = 2;
    public static final int GAME_STATE_WON = 3;

    public static final String GAME_START = "STARTED";

    public static final String GAME_RESTART = "RESTARTED";

    public static final String GAME_TRY_AGAIN = "EXPIRED";

    public static final String GAME_PLAY_AGAIN = "WON";

    private PuzzleConstants() {
    }
}
