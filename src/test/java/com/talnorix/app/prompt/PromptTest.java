package com.talnorix.app.prompt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prompt card that the cart screen embeds: a nudge for free delivery while the cart is below the threshold, until dismissed. */
@RunWith(RobolectricTestRunner.class)
public class PromptTest extends AppHost {

    @Test
    public void theCartShowsTheFreeDeliveryPrompt() throws Exception {
        logIn("9999900004"); // a customer whose cart on the server holds two packs of dal
        openLink("https://retailer.example/cart");
        settle();
        assertTrue(shownFragments().toString(), shownFragments().contains("PromptFragment"));
        assertTrue(texts().toString(), nudgeShown());
        touchAt(view(R.id.totalPayableClickableLayout)); // the top of the cart, beside the prompt, still takes a finger
        assertTrue(seen(view(R.id.cartAmountDetailsLayout)));
    }

    private boolean nudgeShown() {
        for (String text : texts()) {
            if (text.startsWith("Add ₹") && text.endsWith(" more for free delivery")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDismissedPromptStaysAwayWhenTheCartOpensAgain() throws Exception {
        logIn("9999907001"); // another customer whose cart holds two packs of dal
        openLink("https://retailer.example/cart");
        settle();
        assertTrue(texts().toString(), nudgeShown());
        tap(R.id.close_layout);
        assertFalse(texts().toString(), nudgeShown());

        openLink("https://retailer.example/cart"); // a new screen: only the server remembers the dismissal
        settle();
        assertTrue(shownFragments().toString(), shownFragments().contains("CartDetailsFragment"));
        assertFalse(texts().toString(), nudgeShown());
    }
}
