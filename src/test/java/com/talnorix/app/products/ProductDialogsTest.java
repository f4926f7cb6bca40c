/*
 * Robolectric tests of the dialogs the older product page opens, all as one seeded customer.
 * openProduct logs in, opens the product's deep link and waits for the title before any tap, and
 * each test then scrolls a control into view and taps it. showing takes the dialog Robolectric saw
 * last and fails unless it has the expected type and is showing, while shows scans the activity's
 * top-level fragments for a visible screen. Cart contents are read from CartManager by listing id.
 */
package com.talnorix.app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.products.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.products.dialogs.StockDisambiguationAlertDialog;
import com.talnorix.app.products.offerdialog.ProductOffersDialog;
import com.talnorix.app.target.presentation.targetschemedetail.TargetSchemeDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older product page's dialogs: an offer's details, a target scheme's progress, a later delivery, a bundle over the stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductDialogsTest extends AppHost {

    private static final String HOST = "https://retailer.example/";
    /** The app keeps one login a test JVM: every test here is this customer's. */
    private static final String SHOP = "9999909003";

    /** The dialog on top, checked to be of this type and showing. */
    private static <T extends Dialog> T showing(Class<T> type) {
        // The assertion message is the dialog's string form, so a failure names whichever dialog
        // is on top, or null when none opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    private boolean shows(Class<? extends Fragment> screen) {
        // Only fragments added directly to the activity's manager are scanned, not their child
        // fragments; isVisible is false for a fragment that is hidden or not added.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private void openProduct(String phone, String jpin, String title) throws Exception {
        logIn(phone);
        openLink(HOST + "product?jpin=" + jpin);
        settleUntil(() -> texts().contains(title));
    }

    @Test
    public void anOfferOnThePageOpensItsDetails() throws Exception {
        openProduct(SHOP, "JPIN1013", "Pure Glow Herbal Shampoo 180 ml"); // 5% off from 16 units
        scrollToText("Trade offer");

        tapText("Trade offer");

        ProductOffersDialog dialog = showing(ProductOffersDialog.class);
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Trade offer"));
        click(dialog.findViewById(R.id.close)); // a finger on its close
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTargetSchemeOfferShowsTheProgressAndOpensTheScheme() throws Exception {
        openProduct(SHOP, "JPIN1009", "Crispy Bite Glucose Biscuits 100 g"); // counts for the Crispy Bite target
        scrollToText("Crispy Bite monthly target");

        tapText("Crispy Bite monthly target");

        ProductOffersDialog dialog = showing(ProductOffersDialog.class);
        assertNotNull(withText(dialog.getWindow().getDecorView(), "₹0.00 bought so far"));
        // Each milestone label's on-screen rectangle is taken; the first must be visible and the
        // two must not overlap, so labels drawn on top of each other fail the test.
        Rect next = new Rect();
        Rect last = new Rect();
        withText(dialog.getWindow().getDecorView(), "₹1,000").getGlobalVisibleRect(next); // the milestones, apart
        withText(dialog.getWindow().getDecorView(), "₹2,000").getGlobalVisibleRect(last);
        assertTrue(next + " " + last, !next.isEmpty() && !Rect.intersects(next, last));
        click(dialog.findViewById(R.id.more_details));
        settle();
        assertTrue(shows(TargetSchemeDetailFragment.class));
    }

    @Test
    public void aQuantityThatDeliversLaterSaysSo() throws Exception {
        openProduct(SHOP, "JPIN1012", "Pure Glow Neem Soap 100 g"); // 4 near, the rest a day later
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        // The first tap already puts 4 units in the cart, all within the near delivery.
        assertEquals(4, CartManager.getInstance().getCartItemUnitsAdded("LST1012"));

        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);

        DeliveryPromiseChangedDialog dialog = showing(DeliveryPromiseChangedDialog.class);
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Delivery takes a day longer"));
        // The fifth unit stays in the cart; the dialog only tells of the later delivery and does
        // not undo the add.
        assertEquals(5, CartManager.getInstance().getCartItemUnitsAdded("LST1012"));
    }

    @Test
    public void aBundleOverTheStockOffersWhatIsLeft() throws Exception {
        openProduct(SHOP, "JPIN1013", "Pure Glow Herbal Shampoo 180 ml"); // at most 24, bundles of 16
        scrollToText("+16");
        tapText("+16");
        assertEquals(16, CartManager.getInstance().getCartItemUnitsAdded("LST1013"));

        scrollToText("+16");
        tapText("+16");

        StockDisambiguationAlertDialog dialog = showing(StockDisambiguationAlertDialog.class);
        // A second bundle would make 32, over the limit of 24, so nothing is added until the user
        // answers.
        assertEquals(16, CartManager.getInstance().getCartItemUnitsAdded("LST1013"));
        View accept = dialog.findViewById(R.id.primary_button);
        click(accept);
        settle();
        // Accepting adds what is left: 24 - 16 = 8 more units.
        assertEquals(24, CartManager.getInstance().getCartItemUnitsAdded("LST1013"));
    }
}
