package com.talnorix.app.creditnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit tab: the credit card, its status tabs with the purchases, and the limit box. */
@RunWith(RobolectricTestRunner.class)
public class CreditTabTest extends CreditHost {

    @Test
    public void showsTheCreditCardAndThePendingPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");

        System.out.println("DUMP card " + texts());
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("₹46,700.00", "₹3,300.00", "₹50,000.00")));
        assertEquals(2, texts().stream().filter("Purchase from Old Town Traders"::equals).count());
    }

    @Test
    public void aStatusTabShowsItsOwnPurchases() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");
        tapText("Overdue");

        System.out.println("DUMP overdue " + texts());
        assertEquals(1, texts().stream().filter("Purchase from Old Town Traders"::equals).count());
        tapText("Paid");
        assertFalse(texts().contains("Purchase from Old Town Traders"));
    }

    @Test
    public void theLimitBoxOpensTheLimitChange() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit");
        tap(R.id.ll_update_credit_limit);

        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLimitIncreaseFragment"));
    }
}
