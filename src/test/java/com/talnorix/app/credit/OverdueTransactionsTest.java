/*
 * Drives the overdue-purchases page, opened by link with the cart as its source, for a logged-in
 * buyer. One test checks the overdue count and that Pay now leads to the credit screen. The other
 * checks that the cross button returns to the home page and removes the overdue page. Both tests
 * start from the same login and link.
 */
package com.talnorix.app.credit;

import static org.junit.Assert.assertTrue;

import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The overdue purchases page a link opens (before an order) (it closes itself when none is): pay one. */
@RunWith(RobolectricTestRunner.class)
public class OverdueTransactionsTest extends CreditHost {

    @Test
    public void listsTheOverduePurchasesAndOpensOnesDues() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "overdue-transactions-page?sourceParam=CART");

        // Each assertion passes the current list as its message, so a failure shows what was on
        // screen.
        assertTrue(shownFragments().toString(), shownFragments().contains("PreCheckCreditTransactionsFragment"));
        assertTrue(texts().toString(), texts().contains("1 payments overdue"));
        // The button may sit below the visible area, so it is scrolled into view before the tap.
        scrollToText("Pay now");
        tapText("Pay now");
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditFragment"));
    }

    @Test
    public void closeLeavesTheOverduePage() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "overdue-transactions-page?sourceParam=CART");
        touchAt(view(R.id.crossButton));
        assertTrue(shownFragments().toString(), shownFragments().contains("HomePageFragment")
                && !shownFragments().contains("PreCheckCreditTransactionsFragment"));
    }
}
