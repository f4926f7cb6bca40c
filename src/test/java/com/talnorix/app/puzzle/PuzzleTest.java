/*
 * Drives the picture puzzle screen opened by the puzzle link: it reads which tile each cell shows
 * by matching cell bitmaps against the tile bitmaps, finds the shortest tap sequence that solves
 * the board by breadth-first search, and replays it as touches. Other tests check that moves
 * follow the blank-neighbour rule only after a game has started, and that the next and previous
 * icons switch the shown header. The view model's gameState is awaited as 1 for a started game and
 * checked as 3 once the board is solved.
 */
package com.talnorix.app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The picture puzzle of the `puzzle` link: its board, a game started on the server, solving it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the hint under the board
public class PuzzleTest extends AppHost {

    /**
     * Returns the first PuzzleFragment held by the activity, shown or not, and fails the test
     * listing the fragments when there is none.
     */
    private PuzzleFragment puzzle() {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PuzzleFragment) {
                return (PuzzleFragment) fragment;
            }
        }
        throw new AssertionError("no puzzle on screen: " + ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                + " on " + activity);
    }

    /**
     * Sends a down and an up at the same instant at point (5, 5) straight to the cell, so the
     * cell's own touch handling runs without going through its parent.
     */
    private static void touch(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Which tile each board position shows, read from the pictures the cells show (8 is the blank). */
    private static String board(GridLayout grid, PuzzleCellImageController tiles) {
        // Builds a nine-character string, one digit per position; the solved board reads
        // "012345678".
        StringBuilder board = new StringBuilder();
        for (int position = 0; position < 9; position++) {
            Bitmap shown = ((PuzzleCellView) grid.getChildAt(position)).getBitMapImage();
            // Stays 8 when no tile bitmap matches, which is also what a cell without a bitmap
            // gives.
            int tile = 8;
            for (int index = 0; index < 8; index++) {
                // Compares references, so only the very bitmap the controller hands out for a tile
                // counts as a match.
                if (shown != null && shown == tiles.getCellBitmap(index)) {
                    tile = index;
                }
            }
            board.append(tile);
        }
        return board.toString();
    }

    /** Waits for the game the server started and for its board, rebuilt from the picture. */
    private void awaitStartedBoard(PuzzleFragment fragment) throws InterruptedException {
        // A board with more than one '8' means cells still lack their tiles, so the wait demands
        // exactly one blank as well as state 1.
        settleUntil(() -> {
            GridLayout grid = activity.findViewById(R.id.gridLayout);
            // Before nine cells exist the board is an empty string, which fails the '8' checks and
            // keeps the wait going.
            String board = grid.getChildCount() == 9 ? board(grid, fragment.puzzleViewModel.puzzleCellImageController) : "";
            return fragment.puzzleViewModel.gameState() == 1 && board.indexOf('8') >= 0 && board.indexOf('8') == board.lastIndexOf('8');
        });
    }

    /** The positions to tap, in order, to bring the board to 012345678 (breadth-first search). */
    private static List<Integer> solution(String start) {
        // previous maps each board reached to the board it came from; the start maps to null,
        // which ends the walk back.
        Map<String, String> previous = new HashMap<>();
        // tapped maps each board reached to the position tapped to get there.
        Map<String, Integer> tapped = new HashMap<>();
        ArrayDeque<String> queue = new ArrayDeque<>();
        previous.put(start, null);
        queue.add(start);
        while (!queue.isEmpty()) {
            String board = queue.poll();
            // Goal found: breadth-first order makes this tap sequence one of the shortest.
            if (board.equals("012345678")) {
                List<Integer> taps = new ArrayList<>();
                // Walks from the goal back to the start, putting each tap in front, so taps come
                // out in play order.
                for (String at = board; previous.get(at) != null; at = previous.get(at)) {
                    taps.add(0, tapped.get(at));
                }
                return taps;
            }
            // The blank's position in the board string.
            int blank = board.indexOf('8');
            // Neighbours of the blank: above and below by 3, left only when it is not in column 0,
            // right only when it is not in column 2, with -1 for a side that is not there; blank
            // at 3 gives 0, 6, -1 and 4.
            for (int cell : new int[] {blank - 3, blank + 3, blank % 3 > 0 ? blank - 1 : -1, blank % 3 < 2 ? blank + 1 : -1}) {
                // Drops -1 and the above or below neighbour that falls off the top or bottom row.
                if (cell < 0 || cell > 8) {
                    continue;
                }
                // Tapping a neighbour slides its tile into the blank, and that cell becomes the
                // blank.
                char[] next = board.toCharArray();
                next[blank] = next[cell];
                next[cell] = '8';
                String key = new String(next);
                // Each board is queued at most once, so the search ends after every reachable
                // board has been seen.
                if (!previous.containsKey(key)) {
                    previous.put(key, board);
                    tapped.put(key, cell);
                    queue.add(key);
                }
            }
        }
        // Reached when the goal is not among the boards reachable from start.
        throw new AssertionError("unsolvable board " + start);
    }

    @Test
    public void thePuzzleLinkShowsTheBoardAndAGameSolvedIsWonOnTheServer() throws Exception {
        logInAndWait("9999900001");
        openLink("https://retailer.example/puzzle");
        settleUntil(() -> activity.findViewById(R.id.gridLayout) != null
                && ((GridLayout) activity.findViewById(R.id.gridLayout)).getChildCount() == 9);
        PuzzleFragment fragment = puzzle();
        GridLayout grid = view(R.id.gridLayout);
        assertEquals(9, grid.getChildCount());
        // Before play the first cell already shows a picture tile.
        assertNotNull("the board shows the picture's tiles", ((PuzzleCellView) grid.getChildAt(0)).getBitMapImage());
        assertTrue(texts().toString(), texts().contains("Brand match"));

        tapText("Play now");
        awaitStartedBoard(fragment);
        // Opens the full picture; it must be shown with a height above zero.
        tap(R.id.hintButton); // the whole picture, to solve it by
        assertTrue(view(R.id.hintImageLayout).isShown() && view(R.id.hintImage).getHeight() > 0);
        grid = view(R.id.gridLayout);
        String board = board(grid, fragment.puzzleViewModel.puzzleCellImageController);
        // Each tap is a legal move on the board as it stands after the taps before it.
        for (int cell : solution(board)) {
            touch(grid.getChildAt(cell));
        }
        settleUntil(() -> texts().contains("You solved it!"));

        assertTrue(texts().toString(), texts().contains("You solved it!"));
        // 3 is the state the view model holds after the win.
        assertEquals(3, fragment.puzzleViewModel.gameState());

        // The won game's status went to the server, which credits the puzzle's cash reward.
        openLink("https://retailer.example/jumbocash");
        // The reward credited for the won game shows as 10.00 on the cash screen.
        settleUntil(() -> texts().contains("10.00"));
        assertTrue("the cash balance holds the reward: " + texts(), texts().contains("10.00"));
    }

    @Test
    public void aTileMovesOnlyIntoTheBlankBesideItAndOnlyInAStartedGame() throws Exception {
        logInAndWait("9999900001");
        openLink("https://retailer.example/puzzle");
        settleUntil(() -> activity.findViewById(R.id.gridLayout) != null
                && ((GridLayout) activity.findViewById(R.id.gridLayout)).getChildCount() == 9);
        PuzzleFragment fragment = puzzle();
        GridLayout grid = view(R.id.gridLayout);
        String before = board(grid, fragment.puzzleViewModel.puzzleCellImageController);
        // Touching a cell before the game starts must leave the board unchanged.
        touch(grid.getChildAt(7));
        assertEquals("no move before the game starts", before, board(grid, fragment.puzzleViewModel.puzzleCellImageController));

        tap(R.id.gamePrimaryButton);
        awaitStartedBoard(fragment);
        grid = view(R.id.gridLayout);
        before = board(grid, fragment.puzzleViewModel.puzzleCellImageController);
        // These checks expect the started board to have its blank at position 8: position 0 is not
        // beside it and position 7 is.
        touch(grid.getChildAt(0));
        assertEquals("a tile away from the blank stays", before, board(grid, fragment.puzzleViewModel.puzzleCellImageController));
        touch(grid.getChildAt(7));
        String after = board(grid, fragment.puzzleViewModel.puzzleCellImageController);
        // Position 7's tile moved into 8, leaving 7 blank.
        assertEquals(before.charAt(7), after.charAt(8));
        assertEquals('8', after.charAt(7));
    }

    @Test
    public void nextAndPreviousShowTheHeaderOfThePuzzleShown() throws Exception {
        logInAndWait("9999900001");
        openLink("https://retailer.example/puzzle");
        settleUntil(() -> texts().contains("Win 10 cash on your next order"));

        // The next icon switches to the second puzzle's header.
        tap(R.id.nextGameIcon);
        settleUntil(() -> texts().contains("Shelf shuffle"));
        assertTrue(texts().toString(), texts().contains("Put the shelf back in order") && texts().contains("Win 5 cash on your next order"));
        assertFalse(texts().toString(), texts().contains("Win 10 cash on your next order"));

        // The previous icon brings the first puzzle's header back.
        tap(R.id.previousGameIcon);
        settleUntil(() -> texts().contains("Brand match"));
        assertTrue(texts().toString(), texts().contains("Arrange the tiles to see the picture") && texts().contains("Win 10 cash on your next order"));
    }
}
