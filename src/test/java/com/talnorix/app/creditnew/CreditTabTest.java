package com.talnorix.app.creditnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The credit tab: the credit card, its status tabs with the purchases, and the limit box. */
@RunWith(RobolectricTestRunner.class)
public class CreditTabTest extends CreditHost {

    @Test
    public void showsTheCreditCardAndThePendingPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");

        assertTrue(texts().toString(), texts().containsAll(List.of("₹46,700.00", "₹3,300.00", "₹50,000.00")));
        assertTrue(texts().toString(), texts().containsAll(List.of("Purchase from Old Town Traders", "Due 27 Dec", "Pay now")));
        assertTrue(texts().toString(), texts().contains("Your credit")); // the credit browse banner
        tapText("Know more");
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLineDetailsFragment"));
    }

    @Test
    public void aStatusTabShowsItsOwnPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");
        scrollToText("Overdue");
        tapText("Overdue");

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
