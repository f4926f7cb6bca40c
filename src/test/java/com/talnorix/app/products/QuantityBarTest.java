/*
 * Robolectric tests of the older product page's quantity spinner, plus-button tooltip and
 * price-cut countdown, all as one seeded customer. Each test opens a product by deep link and
 * waits for its title, then acts on the page and checks the cart through CartManager or the shown
 * texts.
 */
package com.talnorix.app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.products.quantityselectionbars.adapters.QuantitySelectionSpinnerAdapter;
import com.talnorix.app.views.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older product page's quantity and price bars: the quantity spinner, +/- with its count tooltip, a price cut's countdown. */
@RunWith(RobolectricTestRunner.class)
public class QuantityBarTest extends AppHost {

    private static final String HOST = "https://retailer.example/";
    /** The app keeps one login a test JVM: every test here is this customer's. */
    private static final String SHOP = "9999909004";

    private TextView priceCutCountdown() {
        return view(R.id.price_cut_offer_expiry);
    }

    @Test
    public void theSpinnerSetsTheQuantityAndPlusShowsTheNewCount() throws Exception {
        logIn(SHOP);
        openLink(HOST + "product?jpin=JPIN1015");
        settleUntil(() -> texts().contains("Hill Leaf Premium Tea 500 g"));

        CustomSpinner spinner = view(R.id.quantity_spinner);
        // getIndexPosQuantity turns the quantity 3 into its position in the spinner's adapter, and
        // setSelection picks it as a user's choice would.
        spinner.setSelection(((QuantitySelectionSpinnerAdapter) spinner.getAdapter()).getIndexPosQuantity(3));
        settle();
        assertEquals(3, CartManager.getInstance().getCartItemUnitsAdded("LST1015"));

        scrollTo(view(R.id.bt_increase_count));
        click(view(R.id.bt_increase_count));

        // The tooltip is the latest popup window Robolectric recorded for the app; its content is
        // a TextView holding the new count.
        PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        assertEquals("4", ((TextView) tooltip.getContentView()).getText().toString());
        assertEquals(4, CartManager.getInstance().getCartItemUnitsAdded("LST1015"));
    }

    @Test
    public void aPriceCutNearItsEndCountsDown() throws Exception {
        logIn(SHOP);
        openLink(HOST + "product?jpin=JPIN1014"); // 5 off a unit for three more hours
        settleUntil(() -> texts().contains("Pure Glow Toothpaste 150 g"));

        String shown = priceCutCountdown().getText().toString();
        // Three hours or slightly less are left when the page opens, so the hours read 03 or 02,
        // e.g. "Ends in 02:59:58".
        assertTrue(shown, shown.matches("Ends in 0[23]:\\d\\d:\\d\\d"));
        assertTrue(texts().toString(), texts().contains("₹79"));
        settle();
        // A different text after settle shows the countdown is ticking.
        assertNotEquals(shown, priceCutCountdown().getText().toString());
    }
}
