/*
 * Robolectric tests that log the seeded customer in, open target-scheme links in the app and check
 * the screens the app draws from the backend's answers. The first test goes from the running list
 * into the first scheme's detail, into its purchase history, back, and on to the products the
 * scheme counts; the others check the page a target-details link loads and the empty completed
 * tab. Each test logs in first and then opens its link.
 */
package com.talnorix.app.target;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Target schemes: the running and completed tabs, a scheme's detail and history, the legacy web page. */
@RunWith(RobolectricTestRunner.class)
public class TargetSchemesTest extends AppHost {

    /**
     * The customer of every test here; the target-details page is expected to carry "BZ" followed
     * by this number as its bzid.
     */
    private static final String PHONE = "9999900001";

    @Test
    public void aRunningSchemeOpensItsDetailAndTheDaysPurchasesInItsHistory() throws Exception {
        // 50 Crispy Bite biscuits at 9, bought today inside the Crispy Bite scheme's window.
        orderPlacedEarlier(PHONE, "LST1009", 50);
        logInAndWait(PHONE);
        openLink("https://retailer.example/target");
        settleUntil(() -> texts().contains("Crispy Bite monthly target"));
        assertTrue(texts().toString(), texts().contains("Crispy Bite monthly target"));
        // A list that failed to load would show a retry page, which could still carry the scheme's
        // title.
        assertFalse("no retry page over the running list: " + texts(), texts().contains("Retry"));

        RecyclerView list = view(R.id.recyclerview);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // 50 biscuits at 9 make ₹450 of purchases, so ₹550 more brings the customer to ₹1,000, the
        // amount this message expects.
        settleUntil(() -> activity.findViewById(R.id.cv_history) != null
                && texts().contains("Buy ₹550.00 more to earn ₹20.00"));
        assertTrue(texts().toString(), texts().contains("Scheme details")
                && texts().contains("Buy ₹550.00 more to earn ₹20.00"));
        View card = view(R.id.progress); // the milestone card, whose values the screen draws in white
        TextView last = (TextView) withText(card, "₹2,000");
        // The milestone values count as readable only when their text colour differs from the
        // card's plain-colour background.
        assertTrue(seen(last) && card.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) card.getBackground()).getColor() != last.getCurrentTextColor());
        assertTrue("the rules table names the scheme's brand: " + texts(), texts().containsAll(java.util.List.of("Crispy Bite", "Eligible")));
        View rules = view(R.id.ll_eligibility);
        scrollTo(rules);
        // getGlobalVisibleRect is true only for a view that lies on screen, so this proves the
        // scroll brought the rules table and its "Eligible" text into view.
        assertTrue(rules.getGlobalVisibleRect(new Rect()) && withText(rules, "Eligible").getGlobalVisibleRect(new Rect()));
        scrollTo(view(R.id.btn_view));
        assertTrue(withText(view(R.id.btn_view), "View items").getGlobalVisibleRect(new Rect()));

        scrollTo(view(R.id.cv_history));
        tap(R.id.cv_history);
        settleUntil(() -> texts().contains("Purchases"));
        assertTrue(shownFragments().toString(), shownFragments().contains("TargetSchemeHistoryFragment"));
        // The history's day total is the ₹450 from the order placed before login (50 x 9).
        assertTrue("a day of purchases in the history: " + texts(), texts().contains("Purchases") && texts().contains("₹450"));

        // The scheme detail does not keep its scroll position here, so the "view items" button is
        // scrolled to again before it is tapped.
        activity.onBackPressed(); // back to the scheme: its "view items" lists the products it counts
        settle();
        scrollTo(view(R.id.btn_view));
        tap(R.id.btn_view);
        assertTrue(shownFragments().toString(), shownFragments().contains("ProductListFragment"));
        assertTrue(texts().toString(), hasTitle(texts(), "Crispy Bite Glucose Biscuits"));
    }

    @Test
    public void theTargetDetailsLinkOpensTheSchemeWebPage() throws Exception {
        logInAndWait(PHONE);
        openLink("https://retailer.example/target-details?targetId=TS01");
        assertTrue(shownFragments().toString(), shownFragments().contains("TargetSchemeFragment"));
        String page = shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl();
        // The loaded address must keep the link's own path and query, and add the logged-in
        // customer's bzid.
        assertTrue(page, page.contains("/target-details?targetId=TS01") && page.contains("bzid=BZ" + PHONE));
    }

    @Test
    public void theCompletedTabSaysThereAreNoTargetsWhileAllStillRun() throws Exception {
        logInAndWait(PHONE);
        openLink("https://retailer.example/target");
        tapText("Completed Schemes");
        // Every seeded scheme is still running, so the completed tab has no cards and shows its
        // empty message.
        settleUntil(() -> texts().contains("No targets available"));
        assertTrue(texts().toString(), texts().contains("No targets available"));
    }
}
