/*
 * Drives a logged-in seed customer from the drawer's Jumbocash entry into the cash ledger and
 * checks what it shows and where. One test reads the balance, the six-digit OTP, the headers and
 * rows with their on-screen positions, then scrolls for the second page. The other opens the
 * policy page from the conversion line and expands a question.
 */
package com.talnorix.app.jumbocashledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cash ledger from the drawer: balance, the OTP to spend cash at delivery, the ledger page by page, the policy page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the ledger under the balance and the OTP card
public class JumboCashLedgerTest extends AppHost {

    @Test
    public void theDrawerShowsTheBalanceAnOtpAndTheLedgerPageByPage() throws Exception {
        logIn("9999900050"); // seed customer with twelve cash entries worth 152
        closePrompts();
        openDrawer();
        tapText("Jumbocash");

        assertEquals("152.00", this.<TextView>view(R.id.jumbocash_total_tv).getText().toString());
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("Total balance", "Transaction details", "Before", "Amount", "After")));
        assertTrue(view(R.id.otp_value).isShown());
        // The OTP must be exactly six digits, since matches() anchors both ends: "12345" or
        // "1234567" fails.
        assertTrue(this.<TextView>view(R.id.otp_value).getText().toString().matches("\\d{6}"));

        RecyclerView ledger = view(R.id.jumbocash_transacation_rv);
        assertEquals("ten rows and a loading row", 11, ledger.getAdapter().getItemCount());
        assertEquals("Scratch card on order ORD109", ((TextView) ledger.getChildAt(0).findViewById(R.id.jumbocash_ledger_title)).getText().toString());
        int[][] columns = {{R.id.transaction_detail_header, R.id.jumbocash_ledger_title}, {R.id.before_header, R.id.jumbocash_ledger_before_balance},
                {R.id.amount_header, R.id.jumbocash_amount}, {R.id.after_header, R.id.jumbocash_ledger_after_balance}};
        for (int[] column : columns) { // each value of a row stands under its header
            View header = view(column[0]);
            View value = ledger.getChildAt(0).findViewById(column[1]);
            int[] h = new int[2];
            int[] v = new int[2];
            header.getLocationOnScreen(h);
            value.getLocationOnScreen(v);
            // The value's horizontal span and the header's must overlap: a header at x 100, 80
            // wide, and a value at x 150, 60 wide, pass because 150 < 180 and 100 < 210.
            assertTrue(v[0] < h[0] + header.getWidth() && h[0] < v[0] + value.getWidth());
        }
        int[] headers = new int[2];
        int[] rows = new int[2];
        view(R.id.header_layout).getLocationOnScreen(headers);
        ledger.getLocationOnScreen(rows);
        // Exact equality, so any gap or overlap between the bottom edge of the header block and
        // the top of the list fails.
        assertEquals("the rows start right below the headers", headers[1] + view(R.id.header_layout).getHeight(), rows[1]);

        // Index 10 is the loading row. Bringing it on screen and settling lets the next page
        // arrive before scrolling on, so twelve entries end as 12 rows with the loading row gone.
        ledger.scrollToPosition(10);
        settle();
        ledger.scrollToPosition(12);
        settle();
        assertEquals("the second page follows the first, and no third", 12, ledger.getAdapter().getItemCount());
    }

    @Test
    public void theConversionLineOpensThePolicies() throws Exception {
        logIn("9999900050");
        closePrompts();
        openDrawer();
        tapText("Jumbocash");
        drawFrames(); // the drawer slides shut

        tap(R.id.jumbocash_conversion_tv);

        assertTrue(texts().toString(), texts().contains("How do I earn cash?"));
        // The header shows the same balance as the ledger test, now with the rupee sign.
        assertEquals("₹152.00", this.<TextView>view(R.id.header_cash_amount).getText().toString());

        tapText("How do I earn cash?"); // the question opens its answer, below it
        View question = withText(activity.getWindow().getDecorView(), "How do I earn cash?");
        View answer = withText(activity.getWindow().getDecorView(), "Scratch the cards you win with orders, play puzzles and buy the products whose offers pay cash.");
        int[] asked = new int[2];
        int[] answered = new int[2];
        question.getLocationOnScreen(asked);
        answer.getLocationOnScreen(answered);
        // The answer must be shown and must start at or below the question's bottom edge, not
        // merely exist in the view tree.
        assertTrue(answer.isShown() && answered[1] >= asked[1] + question.getHeight());
    }
}
