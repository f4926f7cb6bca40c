/*
 * Opens the product-variant screens through links after logging in as the seeded customer whose
 * launch answer carries the flag, then checks the fragments, texts, dialogs, toasts and backend
 * requests that result. Each test first waits for
 * SelectProductDetailsVersion.showNewProductDetailsView so the link is routed only once the flag
 * is known. The cart is shared across the class's tests, so tests that add packs take them back
 * out before ending. The stock of JPIN1010 is changed on the backend and set back afterwards.
 */
package com.talnorix.app.productsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.gallery.ProductGalleryFragment;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.prompt.PromptFragment;
import com.talnorix.app.utils.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The newer product screens (productsv2), which the app shows to a customer whose app-launch answer carries the
 * product-variant flag: the seeded customer 9999900030. Rice, oils and biscuits come in groups of varieties
 * (catalogue.json "productGroups").
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGroupTest extends AppHost {

    /**
     * Prefix of every link the tests open; a path and query are appended, as in HOST +
     * "product?jpin=JPIN1001".
     */
    private static final String HOST = "https://retailer.example/";

    /**
     * True when visible finds a matching fragment.
     */
    private boolean shows(Class<? extends Fragment> screen) {
        return visible(screen) != null;
    }

    /**
     * Scans only the fragments held directly by the activity's support fragment manager, not their
     * children, and returns the first that is an instance of screen (subclasses count) and is
     * visible, or null when none is.
     */
    private Fragment visible(Class<? extends Fragment> screen) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The product groups the list shows (its last part, after the page's own nodes and the filter row). */
    private int groupsShown() {
        // Assumes the product list's adapter is a ConcatAdapter whose last part holds the groups;
        // any other adapter fails the cast.
        List<? extends RecyclerView.Adapter<?>> parts = ((ConcatAdapter) ((RecyclerView) view(R.id.rv_product_list)).getAdapter()).getAdapters();
        // Counts the last part's items only, so header rows and the filter row never count: 4 for
        // CAT01 unfiltered, 1 once "On offer" is on.
        return parts.get(parts.size() - 1).getItemCount();
    }

    /**
     * Logs in, waits for the variant flag, opens the product link for jpin and waits until one
     * shown text equals title exactly.
     */
    private void openPage(String jpin, String title) throws Exception {
        logIn("9999900030");
        // Without this wait the link could be routed before the launch answer decides which
        // product screens to use.
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView);
        openLink(HOST + "product?jpin=" + jpin);
        settleUntil(() -> texts().contains(title));
    }

    @Test
    public void theProductListLinkOpensTheGroupList() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView); // the app-launch answer has come
        openLink(HOST + "product-list?categoryId=CAT02");
        settleUntil(() -> shows(ProductGroupListFragment.class));

        assertTrue(shows(ProductGroupListFragment.class));
        RecyclerView rows = view(R.id.rv_product_list);
        // The adapter may still be null or short while the list loads, so the wait checks both
        // before counting.
        settleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        assertTrue(texts().toString(), rows.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void theProductLinkOpensTheGroupPageAndTheBusinessIdIsKept() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView); // the app-launch answer has come
        openLink(HOST + "product?jpin=JPIN1001");
        // Matches against the whole text list as one string, so a substring of any shown text is
        // enough here.
        settleUntil(() -> texts().toString().contains("Sunrise Basmati Rice"));

        assertTrue(shows(ProductGroupDetailsFragment.class));
        assertTrue(texts().toString(), texts().toString().contains("Sunrise Basmati Rice"));
        // Only checks that a value is stored under "bzid", not what it is.
        assertTrue("the page's events carry the business id", SharedPrefsManager.getInstance().getString("bzid") != null);
    }

    @Test
    public void aFilterNarrowsTheGroupListAndASecondTapClearsIt() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView);
        openLink(HOST + "product-list?categoryId=CAT01");
        settleUntil(() -> shows(ProductGroupListFragment.class) && texts().contains("On offer"));
        // Four groups before any filter; the two rice varieties form a single group.
        assertEquals("rice (two varieties), dal, atta, sugar", 4, groupsShown());

        // The same chip is tapped twice: the first tap applies the filter and the second removes
        // it.
        tapText("On offer");
        settleUntil(() -> groupsShown() == 1);
        assertEquals(1, groupsShown());
        assertTrue(texts().toString(), texts().contains("Sunrise Basmati Rice 5 kg"));

        tapText("On offer");
        settleUntil(() -> groupsShown() == 4);
        assertEquals(4, groupsShown());

        // A second category, where two groups are on offer.
        openLink(HOST + "product-list?categoryId=CAT04"); // Personal Care: the shampoo's trade offer, the toothpaste's price cut
        settleUntil(() -> shows(ProductGroupListFragment.class) && texts().contains("On offer"));
        tapText("On offer");
        settleUntil(() -> groupsShown() == 2);
        assertEquals(2, groupsShown());
    }

    @Test
    public void aFilterWithNothingToShowIsRefused() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView);
        openLink(HOST + "product-list?categoryId=CAT02");
        settleUntil(() -> shows(ProductGroupListFragment.class) && texts().contains("On offer"));
        int groups = groupsShown();

        // Tapping a filter that would leave nothing shows a toast and keeps the list as it was.
        tapText("On offer"); // no oil is on offer
        assertEquals("No product in this list is on offer", ShadowToast.getTextOfLatestToast());
        // groups was read before the tap, so this proves the count did not change.
        assertEquals(groups, groupsShown());
    }

    @Test
    public void choosingAnotherVarietyShowsIt() throws Exception {
        openPage("JPIN1001", "Sunrise Basmati Rice 5 kg");
        // Scrolls first so the variety row is laid out and can take a tap.
        scrollToText("Sona Masoori 10 kg");

        tapText("Sona Masoori 10 kg");
        settleUntil(() -> texts().contains("Sunrise Sona Masoori Rice 10 kg"));
        assertTrue(texts().toString(), texts().contains("Sunrise Sona Masoori Rice 10 kg"));
        assertTrue(texts().toString(), texts().contains("₹489"));
    }

    @Test
    public void theVarietiesDrawerOpensARelatedGroup() throws Exception {
        openPage("JPIN1003", "Golden Field Toor Dal 1 kg");
        // Text equality, so exactly "3 varieties" must be shown.
        assertTrue(texts().toString(), texts().contains("3 varieties")); // the other groups of staples: rice, atta, sugar
        scrollTo(view(R.id.varieties_btn));
        tap(R.id.varieties_btn);
        drawFrames();
        // The group page holds its own drawer with the same id; looking it up under the fragment's
        // view avoids finding the home screen's drawer.
        DrawerLayout drawer = visible(ProductGroupDetailsFragment.class).getView().findViewById(R.id.drawerLayout); // not the home's
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        tapText("Sunrise Basmati Rice 5 kg"); // the rice group, first in the drawer
        settleUntil(() -> !texts().contains("Golden Field Toor Dal 1 kg"));
        assertTrue(shows(ProductGroupDetailsFragment.class));
        assertTrue(texts().toString(), texts().contains("Sunrise Basmati Rice 5 kg") && texts().contains("₹599"));
    }

    @Test
    public void aPictureOpensTheGallery() throws Exception {
        openPage("JPIN1001", "Sunrise Basmati Rice 5 kg");
        RecyclerView pictures = view(R.id.images_rv);
        // Two pictures for this group, so the gallery test has a first child to tap.
        assertEquals(2, pictures.getAdapter().getItemCount());
        closePromptCard(); // a cart left under the free-delivery amount brings the prompt, whose card lies over the picture
        settleUntil(() -> !shows(PromptFragment.class));

        // getChildAt(0) is the first laid-out picture, which exists only because the adapter has
        // items and the card no longer covers it.
        click(pictures.getChildAt(0));
        settleUntil(() -> shows(ProductGalleryFragment.class));
        assertTrue(shows(ProductGalleryFragment.class));
    }

    @Test
    public void anOfferOpensItsDetails() throws Exception {
        openPage("JPIN1001", "Sunrise Basmati Rice 5 kg");
        scrollToText("Free delivery");

        tapText("Free delivery");
        // The latest dialog Robolectric recorded is the one the tap opened.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertNotNull(withText(offer.getWindow().getDecorView(), "Free delivery on an order with Sunrise Basmati Rice"));
    }

    @Test
    public void theRewardTagOpensItsOfferAndItsCloseClosesIt() throws Exception {
        openPage("JPIN1015", "Hill Leaf Premium Tea 500 g"); // ₹25 JumboCash on ₹2,500 of it, tagged top left
        // Scrolls the tag into view before tapping it.
        scrollTo(view(R.id.card_label_tag_layout));

        tap(R.id.card_label_tag_layout);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer instanceof CartItemOfferDialog && offer.isShowing());
        assertNotNull(withText(offer.getWindow().getDecorView(), "Buy ₹2,500 of this tea, get ₹25 JumboCash"));
        // click on the close view is expected to dismiss the dialog.
        click(offer.findViewById(R.id.close)); // a finger on its close
        settle();
        assertFalse(offer.isShowing());
    }

    @Test
    public void aPriceCutIsThePriceThePageShows() throws Exception {
        openPage("JPIN1014", "Pure Glow Toothpaste 150 g"); // ₹84 less a cut of ₹5, as the cart charges it, for the hours left
        assertTrue(texts().toString(), texts().contains("₹79") && texts().stream().anyMatch(t -> t.startsWith("Ends in")));
    }

    @Test
    public void aComboPageListsWhatTheComboHolds() throws Exception {
        openPage("JPINC101", "Crispy Bite Snack Combo 1 combo");

        assertTrue(texts().toString(), texts().contains("Crispy Bite Cream Biscuits 150 g"));
        assertTrue(texts().toString(), texts().contains("Crispy Bite Salted Chips 52 g"));
        assertTrue(texts().toString(), texts().contains("Price per combo"));
    }

    @Test
    public void addingToTheCartOnThePageBringsTheFreeDeliveryPrompt() throws Exception {
        openPage("JPIN1009", "Crispy Bite Glucose Biscuits 100 g");
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count); // one pack of twelve, ₹108
        settleUntil(() -> shows(PromptFragment.class));
        assertTrue(shows(PromptFragment.class));
        // ₹108 in the cart plus the ₹892 asked for makes ₹1,000.
        assertTrue(texts().toString(), texts().contains("Add ₹892.00 more for free delivery"));

        scrollTo(view(R.id.bt_increase_count));
        ((RecyclerView) visible(ProductGroupDetailsFragment.class).getView().findViewById(R.id.main_recycler_view)).scrollBy(0, 100);
        scrollTo(view(R.id.bt_increase_count)); // the user reads on a little, then comes back to "+"
        touchAt(view(R.id.bt_increase_count)); // a finger on "+" beside the prompt: two packs
        // Two packs at ₹108 each make ₹216.
        assertTrue(texts().toString(), texts().contains("₹216"));
    }

    @Test
    public void aRaiseThatMovesTheDeliveryToALaterDayBringsTheDeliveryDateChangedDialog() throws Exception {
        openPage("JPIN1012", "Pure Glow Neem Soap 100 g"); // the near warehouse holds 4 soaps; a fifth comes a day later
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count); // 4, the least order: delivered on time
        // After the first raise no delivery-date dialog may be showing; a plain dialog or none
        // passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.talnorix.app.productsv2.deliverypromise.DeliveryPromiseChangedDialog);
        scrollTo(view(R.id.bt_increase_count)); // the cart's bar came up and pushed it down
        tap(R.id.bt_increase_count); // 5: a day later
        Dialog changed = ShadowDialog.getLatestDialog();
        // The second raise, to five, goes beyond what the near warehouse holds and must bring the
        // delivery-date dialog.
        assertTrue(String.valueOf(changed), changed instanceof com.talnorix.app.productsv2.deliverypromise.DeliveryPromiseChangedDialog && changed.isShowing());
        assertNotNull(withText(changed.getWindow().getDecorView(), "Delivery takes a day longer"));
        // The primary button accepts the later date and closes the dialog.
        click(changed.findViewById(R.id.primary_button));
        settle();
        for (int i = 0; i < 2; i++) { // 4, then none: the soap leaves the cart, which this class's later tests find empty
            scrollTo(view(R.id.bt_decrease_count));
            touchAt(view(R.id.bt_decrease_count)); // a finger: the voice button floats at the bottom, near "-"
        }
        assertFalse(texts().toString(), texts().contains("Go to cart"));
    }

    @Test
    public void moreThanTheStockIsRefusedOnTheGroupPage() throws Exception {
        // Set before the page opens so the page reads six as the stock.
        backend.setStock("JPIN1010", 6); // the seller holds one pack of six
        openPage("JPIN1010", "Crispy Bite Cream Biscuits 150 g");
        // The first tap adds the single pack of six; the second asks for more than the stock.
        for (int i = 0; i < 2; i++) {
            scrollTo(view(R.id.bt_increase_count));
            tap(R.id.bt_increase_count);
        }
        Dialog stock = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(stock), stock instanceof com.talnorix.app.productsv2.notenoughstock.NotEnoughStockDialog && stock.isShowing());
        // Only after the dialog closes can the "-" below it take the tap that empties the cart.
        click(stock.findViewById(R.id.primary_button)); // Okay
        settle();
        assertFalse(stock.isShowing());
        scrollTo(view(R.id.bt_decrease_count));
        tap(R.id.bt_decrease_count); // the cart left empty for the class's later tests
        // Puts a large stock back for the class's later tests.
        backend.setStock("JPIN1010", 300);
        // No "Go to cart" means the cart is empty again.
        assertFalse(texts().toString(), texts().contains("Go to cart"));
    }

    @Test
    public void theBarHidesOnceAtZeroAndAnOrderSyncsTheCartOnceAChange() throws Exception {
        openPage("JPIN1009", "Crispy Bite Glucose Biscuits 100 g");
        // The go-to-cart bar, kept so its visibility can be checked after the count returns to
        // zero.
        View bar = visible(ProductGroupDetailsFragment.class).getView().findViewById(R.id.bt_go_to_cart);
        // Baseline of cart sync requests, so the last assertion counts only those this test
        // causes.
        int synced = backend.requests("POST", "/carts/v3");
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count);
        scrollTo(view(R.id.bt_decrease_count));
        tap(R.id.bt_decrease_count); // back to none: the bar hides, and stays hidden
        // isShown is false when the bar or any of its parents is hidden.
        assertFalse(bar.isShown());
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        // Clicking the bar, shown again after the second raise, opens the cart screen.
        click(bar);
        settleUntil(() -> activity.findViewById(R.id.place_order_button) != null && activity.findViewById(R.id.place_order_button).isShown()); // the cart has loaded
        tap(R.id.place_order_button);
        settleUntil(() -> shownFragments().contains("OrderConfirmationFragment"));
        // One more settle before the request count is read.
        settle();
        assertTrue(shownFragments().toString(), shownFragments().contains("OrderConfirmationFragment"));
        // three quantity changes and the cart opened
        assertEquals(4, backend.requests("POST", "/carts/v3") - synced);
    }
}
