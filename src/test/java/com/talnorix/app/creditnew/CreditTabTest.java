/*
 * Drives the credit tab, opened by link, for a logged-in buyer. The tests cover the summary
 * amounts, the pending purchase with its computed due date, switching between status tabs, and the
 * limit box leading to the limit-change screen. The due label is built from the current clock, so
 * it matches whatever day the test runs.
 */
package com.talnorix.app.creditnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The credit tab: the credit card, its status tabs with the purchases, and the limit box. */
@RunWith(RobolectricTestRunner.class)
public class CreditTabTest extends CreditHost {

    @Test
    public void showsTheCreditCardAndThePendingPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");
        // the ₹800 purchase was made 3 days ago and is due 14 days after it
        String due = "Due " + new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 11 * 86_400_000L));

        // ₹46,700 and ₹3,300 add up to the ₹50,000 shown with them.
        assertTrue(texts().toString(), texts().containsAll(List.of("₹46,700.00", "₹3,300.00", "₹50,000.00")));
        assertTrue(texts().toString(), texts().containsAll(List.of("Purchase from Old Town Traders", due, "Pay now")));
        assertTrue(texts().toString(), texts().contains("Your credit")); // the credit browse banner
        tapText("Know more");
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLineDetailsFragment"));
    }

    @Test
    public void aStatusTabShowsItsOwnPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");
        // The Overdue tab may be off screen, so it is scrolled to first.
        scrollToText("Overdue");
        tapText("Overdue");

        // The Overdue tab lists the ₹2,500 purchase and drops the ₹800 pending one.
        assertTrue(texts().toString(), texts().contains("₹2,500") && !texts().contains("₹800"));
        tapText("Paid");
        assertFalse(texts().contains("Purchase from Old Town Traders"));
    }

    @Test
    public void theLimitBoxOpensTheLimitChange() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit");
        swipeUpTo(view(R.id.ll_update_credit_limit));
        tap(R.id.ll_update_credit_limit);

        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLimitIncreaseFragment"));
    }
}
