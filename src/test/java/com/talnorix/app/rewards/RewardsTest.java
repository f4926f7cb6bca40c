/*
 * Drives the rewards screen end to end under Robolectric: each test places earlier orders through
 * the AppHost helpers, logs in, opens the rewards link and waits for the scratch-card grid to hold
 * rows. One test scratches the first card and follows its call to action to the cash balance. One
 * scrolls until a second page of cards joins the grid. One moves the backend clock back and
 * forward so that a card reads expired. Two of the tests work out the first card's adapter
 * position the same way, skipping a leading header row.
 */
package com.talnorix.app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Scratch cards won with orders: the rewards grid (tab and link) and scratching a card to reveal its cash. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends AppHost {

    private static final String PHONE = "9999900001";

    /** Android's media player plays the app's sounds; Robolectric's needs to be told that it can. */
    private static void playsAnySound() {
        // Every data source reports a 500 ms clip with no preparation delay, so any sound the app
        // plays has media info to prepare from.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void aCardWonWithAnOrderIsScratchedFromTheRewardsLinkAndItsCashIsCredited() throws Exception {
        playsAnySound();
        orderPlacedEarlier(PHONE, "LST1001", 2);
        logInAndWait(PHONE);

        openLink("https://retailer.example/rewards");
        // The null check stops the cast and the getAdapter call from running before the rewards
        // screen exists, and the count check then waits for cards to arrive.
        settleUntil(() -> activity.findViewById(R.id.scratch_card_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.scratch_card_rv)).getAdapter().getItemCount() > 0);
        RecyclerView grid = view(R.id.scratch_card_rv);
        assertTrue("rewards grid: " + texts(), grid.getAdapter().getItemCount() > 0);

        // Position 0 is skipped only when it is a header and another row follows. With 3 rows and
        // a header first, first is 1; with a single row it stays 0, even if that row is a header.
        int first = grid.getAdapter().getItemCount() > 1 && grid.getAdapter().getItemViewType(0)
                == RewardsPagingAdapter.ITEM_VIEW_TYPE_HEADER ? 1 : 0;
        View card = grid.findViewHolderForAdapterPosition(first).itemView;
        View unscratched = card.findViewById(R.id.overlay_layout); // the cover, over the whole card
        // An unscratched card has its cover shown and exactly as tall as the card, and a zero
        // height fails the check.
        assertTrue(unscratched.isShown() && unscratched.getHeight() == card.getHeight() && unscratched.getHeight() > 0);
        click(card);
        settleUntil(() -> shownFragments().contains("ScratchCardRevealFragment"));
        assertTrue(shownFragments().toString(), shownFragments().contains("ScratchCardRevealFragment"));

        View cover = view(R.id.scratch_card_overlay);
        Rect over = new Rect();
        Rect prize = new Rect();
        cover.getGlobalVisibleRect(over);
        withText(activity.getWindow().getDecorView(), "₹11.00 cash").getGlobalVisibleRect(prize);
        // Rect.contains is true only when the prize text's whole visible rectangle lies inside the
        // cover's, so a prize that pokes out past the cover fails.
        assertTrue("the prize lies under the cover: " + over + " " + prize, seen(cover) && over.contains(prize));
        scratch(cover);
        settle();
        assertTrue(texts().toString(), texts().contains("₹11.00 cash"));
        // INVISIBLE and GONE both pass this check.
        assertTrue(cover.getVisibility() != View.VISIBLE);

        scrollTo(view(R.id.detail_cta_label));
        tapText("View balance"); // the revealed card's call to action
        settleUntil(() -> texts().contains("11.00"));
        assertTrue("the cash balance holds the reward: " + texts(), texts().contains("11.00"));
    }

    @Test
    public void moreCardsThanAPageLoadTheNextPageWhenTheGridIsScrolledDown() throws Exception {
        for (int order = 0; order < 11; order++) {
            orderPlacedEarlier(PHONE, "LST1001", 2);
        }
        logInAndWait(PHONE);
        openLink("https://retailer.example/rewards");
        settleUntil(() -> activity.findViewById(R.id.scratch_card_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.scratch_card_rv)).getAdapter().getItemCount() > 0);
        RewardsPagingAdapter cards = (RewardsPagingAdapter) ((RecyclerView) view(R.id.scratch_card_rv)).getAdapter();
        // Eleven orders give eleven cards, so a first page of ten leaves exactly one card for the
        // next page.
        assertEquals("one page of cards first", 10, cards.getItemViewTypeCount());

        RecyclerView grid = view(R.id.scratch_card_rv);
        // Scrolls one grid height at a time, at most 20 times, and stops as soon as the count
        // leaves 10.
        for (int i = 0; i < 20 && cards.getItemViewTypeCount() == 10; i++) {
            grid.scrollBy(0, grid.getHeight());
            settle();
        }
        assertTrue("the next page joins the grid: " + cards.getItemViewTypeCount(), cards.getItemViewTypeCount() > 10);
    }

    @Test
    public void aCardWonWithAnOrderOverAMonthOldReadsExpiredInTheGrid() throws Exception {
        // The long literal keeps the product in range: 31 × 86,400,000 ms is 2,678,400,000, which
        // is above int's 2,147,483,647.
        backend.passTime(-31L * 24 * 60 * 60 * 1000); // the order was placed 31 days ago
        orderPlacedEarlier(PHONE, "LST1001", 2);
        // The same amount forward brings the clock back to where it started, so the order now lies
        // 31 days behind.
        backend.passTime(31L * 24 * 60 * 60 * 1000);
        logInAndWait(PHONE);
        openLink("https://retailer.example/rewards");
        settleUntil(() -> activity.findViewById(R.id.scratch_card_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.scratch_card_rv)).getAdapter().getItemCount() > 0);
        RecyclerView grid = view(R.id.scratch_card_rv);
        int first = grid.getAdapter().getItemCount() > 1 && grid.getAdapter().getItemViewType(0)
                == RewardsPagingAdapter.ITEM_VIEW_TYPE_HEADER ? 1 : 0;
        TextView expiry = grid.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.expiry_label);
        assertEquals("the newest card, its order 31 days old", "Expired", expiry.getText().toString());
    }
}
