/*
 * Checks that the credit tab's info button opens the credit-line details, showing the limit and a
 * collapsed policy question, and that tapping the question reveals its answer.
 */
package com.talnorix.app.creditline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit line's terms and policies, opened from the credit tab's info button. */
@RunWith(RobolectricTestRunner.class)
public class CreditTermsTest extends CreditHost {

    @Test
    public void showsTheTermsAndExpandsAPolicy() throws Exception {
        logInForCredit();
        openLink(LINK + "credit");
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditNewFragment"));
        tap(R.id.info);

        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLineDetailsFragment"));
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("Credit limit", "₹50,000.00", "When do I pay?")));
        // The answer is first checked to be absent; without this, the later check could pass even
        // if the tap did nothing.
        assertFalse(texts().contains("Each purchase is due 14 days after it is made."));
        tapText("When do I pay?");
        assertTrue(texts().toString(), texts().contains("Each purchase is due 14 days after it is made."));
    }
}
