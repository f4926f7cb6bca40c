/*
 * Robolectric tests of adding product groups to the cart on the newer product screens, and of the
 * older list when it leads there, all as one seeded customer. logInToTheGroupPages logs in, clears
 * the home prompts and waits until SelectProductDetailsVersion.showNewProductDetailsView is true,
 * so later product links open the group pages; openPage adds opening a product link and waiting
 * for its title. Tests then scroll controls into view, tap them and check the visible fragment,
 * the latest dialog or CartManager's units by listing id. Long lists are scrolled 100 pixels at a
 * time until a wanted text shows or the list ends.
 */
package com.talnorix.app.productsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.confirmation.OrderConfirmationFragment;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.home.aira_ai.bottomsheet.AiraAlertBottomsheetFragment;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Adding product groups to the cart on the newer product screens, as the seeded customer 9999909501 (product-variant
 * flag; bought 20 packs of salted chips ten days ago).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGroupCartTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    @Before
    public void deviceCanPlaySounds() {
        // Robolectric's ShadowMediaPlayer needs media info for a source before it can play it;
        // this provider gives every source a 500 ms duration and no preparation delay, so a sound
        // the app plays does not fail the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private boolean shows(Class<? extends Fragment> screen) {
        // Only the activity's top-level fragments are checked, and only visible ones count.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Logs in as the shop whose product pages are the group pages, past the home's prompts. */
    private void logInToTheGroupPages() throws Exception {
        logIn("9999909501");
        closePrompts();
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView);
    }

    private void openPage(String jpin, String title) throws Exception {
        logInToTheGroupPages();
        openLink(HOST + "product?jpin=" + jpin);
        // Prompts are closed again once the link has opened, before the wait for the title.
        closePrompts();
        settleUntil(() -> texts().contains(title));
    }

    @Test
    public void aGroupOpenedFromTheListIsAddedAndTheListShowsIt() throws Exception {
        logInToTheGroupPages();
        openLink(HOST + "product-list?categoryId=CAT04");
        closePrompts();
        settleUntil(() -> shows(ProductGroupListFragment.class) && texts().contains("Pure Glow Neem Soap 100 g"));

        scrollToText("View details");
        tapText("View details");
        settleUntil(() -> shows(ProductGroupDetailsFragment.class));
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count); // one pack of four
        assertEquals(4, CartManager.getInstance().getCartItemUnitsAdded("LST1012"));

        // The back presses are capped at three, so a list that never comes back fails at the
        // lookup below instead of looping.
        for (int i = 0; i < 3 && !shows(ProductGroupListFragment.class); i++) { // a prompt may have come up over the page
            activity.onBackPressed();
            settle();
        }
        RecyclerView rows = view(R.id.rv_product_list);
        settleUntil(() -> { // scrolling down to the soap's card
            rows.scrollBy(0, 100);
            return texts().contains("4 pcs added") || !rows.canScrollVertically(1);
        });
        assertTrue(texts().toString(), texts().contains("4 pcs added"));
    }

    @Test
    public void anOrderOverTheStockIsRefused() throws Exception {
        // The stock is set on the backend before the page is opened, so the second tap below is
        // one over it.
        backend.setStock("JPIN1015", 1);
        openPage("JPIN1015", "Hill Leaf Premium Tea 500 g");
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count);
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count); // one more than the seller has
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof NotEnoughStockDialog);
        assertTrue(refused.isShowing());
        // The refused tap leaves the single unit the first tap added.
        assertEquals(1, CartManager.getInstance().getCartItemUnitsAdded("LST1015"));
    }

    @Test
    public void addingAFreeDeliveryProductShowsTheOfferApplied() throws Exception {
        openPage("JPIN1001", "Sunrise Basmati Rice 5 kg");
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count);
        // The offer sheet is waited for after the add before its text is checked.
        settleUntil(() -> shows(OfferAppliedFragment.class));
        assertTrue(shows(OfferAppliedFragment.class));
        assertTrue(texts().toString(), texts().contains("Free delivery"));
        tap(R.id.close_iv); // its close shuts it
        assertFalse(shows(OfferAppliedFragment.class));
    }

    /** The row of the older product list (its card in the list) that shows this title. */
    private View olderListRow(String title) {
        // Takes the first shown TextView whose text equals the title and climbs to the ancestor
        // whose parent is a RecyclerView, the row itself; get() throws when no such text is shown.
        View row = shown(TextView.class).stream().filter(t -> title.contentEquals(t.getText())).findFirst().get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aProductNeverOrderedOpensFromTheOlderListByItsViewDetails() throws Exception {
        logInToTheGroupPages();
        scrollToText("Personal Care");
        tapText("Personal Care"); // a category card of the home page: the older product list
        touchAt(view(R.id.tv_skip)); // the user skips its filter tutorial
        closePrompts(); // the delivery survey
        RecyclerView rows = view(R.id.rv_product_list);
        settleUntil(() -> { // down to a product never ordered: its row offers its details
            rows.scrollBy(0, 100);
            // Stops at a View details label that seen accepts, or at the end of the list.
            return shown(TextView.class).stream().anyMatch(t -> "View details".contentEquals(t.getText()) && seen(t))
                || !rows.canScrollVertically(1);
        });
        tapText("View details");
        settleUntil(() -> shows(ProductGroupDetailsFragment.class));
        assertTrue(shows(ProductGroupDetailsFragment.class));
    }

    @Test
    public void goingOverTheRestockSuggestionOnTheOlderListAsksFirst() throws Exception {
        logInToTheGroupPages(); // bought 3 packs of coffee twelve days ago
        scrollToText("Beverages");
        tapText("Beverages"); // a category card of the home page: the older product list
        touchAt(view(R.id.tv_skip)); // the user skips its filter tutorial
        closePrompts(); // the delivery survey
        RecyclerView rows = view(R.id.rv_product_list);
        settleUntil(() -> { // scrolling down to the coffee's card
            rows.scrollBy(0, 100);
            return texts().contains("Hill Leaf Filter Coffee 200 g") || !rows.canScrollVertically(1);
        });
        scrollTo(olderListRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.btn_add_product));
        click(olderListRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.btn_add_product));
        settle();
        assertEquals(3, CartManager.getInstance().getCartItemUnitsAdded("LST1016")); // straight to the suggestion
        scrollTo(olderListRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.btn_plus));
        click(olderListRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.btn_plus));
        settle();
        // One more than the suggested 3 opens the alert sheet, whose content is read from the
        // latest dialog's window.
        assertTrue(shows(AiraAlertBottomsheetFragment.class));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Last ordered"));
        int[] details = new int[2];
        int[] buttons = new int[2];
        withText(sheet, "Last ordered").getLocationOnScreen(details);
        sheet.findViewById(R.id.btn_negative).getLocationOnScreen(buttons);
        // Compares the top edges on screen: the Last ordered details must sit above the negative
        // button, e.g. 400 < 900 passes.
        assertTrue("the details, then the buttons: " + details[1] + " " + buttons[1], details[1] < buttons[1]);
        click(sheet.findViewById(R.id.iv_close));
        settle();
        assertTrue(!shows(AiraAlertBottomsheetFragment.class));
    }

    @Test
    public void goingOverTheRestockSuggestionAsksFirst() throws Exception {
        openPage("JPIN1011", "Crispy Bite Salted Chips 52 g");
        assertTrue(texts().toString(), texts().contains("Recommended qty."));
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count); // straight to the suggestion
        // The first tap adds the whole suggested 20, the quantity bought ten days ago.
        assertEquals(20, CartManager.getInstance().getCartItemUnitsAdded("LST1011"));
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        assertTrue(shows(AiraAlertBottomsheetFragment.class));

        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(withText(alert.getWindow().getDecorView(), "No, add only 20 pcs"));
        click(withText(alert.getWindow().getDecorView(), "No, add only 20 pcs"));
        settle();
        // Declining keeps the cart at the suggested 20; the extra unit is not added.
        assertEquals(20, CartManager.getInstance().getCartItemUnitsAdded("LST1011"));
    }

    @Test
    public void aComboAddedOnItsPageStaysInTheCartAndIsOrdered() throws Exception {
        openPage("JPINC101", "Crispy Bite Snack Combo 1 combo");
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        // The combo added on its page must still be in the cart when the cart is opened by link,
        // and placing the order must lead to the confirmation screen.
        openLink(HOST + "cart");
        closePrompts();
        assertTrue(texts().toString(), hasTitle(texts(), "Crispy Bite Snack Combo"));
        tap(R.id.place_order_button);
        assertTrue(shows(OrderConfirmationFragment.class));
    }

    @Test
    public void aGroupListSaysItHasNoProductsOnlyWhenItIsEmpty() throws Exception {
        logInToTheGroupPages();
        openLink(HOST + "product-list?categoryId=CAT02");
        settleUntil(() -> shows(ProductGroupListFragment.class) && texts().contains("On offer"));
        // A list with products must not show the empty message while the empty brand must show it,
        // so the message is tied to an empty list only.
        assertTrue(texts().toString(), !texts().contains("No products found"));
        openLink(HOST + "product-list?brandId=BR42"); // a brand with no products
        settleUntil(() -> texts().contains("No products found"));
        assertTrue(texts().toString(), shows(ProductGroupListFragment.class) && texts().contains("No products found"));
    }
}
