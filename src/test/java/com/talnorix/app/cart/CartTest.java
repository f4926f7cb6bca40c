/*
 * Robolectric tests of the cart: products are added through product-page deep links, quantities
 * are changed in the cart's rows, charges are read from the total's breakdown, and orders are
 * placed. addOnProductPage opens a product and presses its increase button, shows() checks the
 * activity's top-level fragments by class name, and cartRow finds a visible row by any of its
 * texts. collect gathers the text of every TextView under a view, and the tests use it to read
 * rows and dialogs. Some tests change the backend's stock while the cart already holds the
 * product, so the stock check happens when the order is placed.
 */
package com.talnorix.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.ui.dialogs.ChargeSummaryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The cart: products added on their pages, quantities changed in the cart, the order placed from it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppHost {

    /**
     * Package-visible so the package's other cart test builds its links from the same base.
     */
    static final String HOST = "https://retailer.example/";

    /** Opens a product's page by its link and taps its "increase" button as often as given. */
    void addOnProductPage(String jpin, int taps) throws Exception {
        openLink(HOST + "product?jpin=" + jpin);
        if (activity.findViewById(R.id.bt_increase_count) == null) {
            // A home screen the login flow asked for late can come up over the link's page: open it again.
            openLink(HOST + "product?jpin=" + jpin);
        }
        // With taps of 0 the page is only opened; each tap scrolls the button into view first.
        for (int i = 0; i < taps; i++) {
            scrollTo(view(R.id.bt_increase_count));
            tap(R.id.bt_increase_count);
        }
    }

    boolean shows(String fragment) {
        // Only the activity's top-level fragments are checked, not child fragments, and they are
        // matched by simple class name as a string.
        for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown.getClass().getSimpleName().equals(fragment)) {
                return true;
            }
        }
        return false;
    }

    /** The cart row whose texts contain this one. */
    private View cartRow(String text) {
        RecyclerView rows = view(R.id.rv_cart_items_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rows.getChildAt(i), texts);
            // Matches against the row's joined texts, so a part of a title such as "Toothpaste"
            // finds its row; the first laid-out row that matches wins.
            if (texts.toString().contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no cart row with " + text + " in " + texts());
    }

    /**
     * Depth-first: a view's own text comes before the texts of its children.
     */
    static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void twoProductsOrderedFromTheCartShowInOrdersAndDeliveries() throws Exception {
        logIn("9999900001");
        addOnProductPage("JPIN1001", 1);
        addOnProductPage("JPIN1003", 1);
        assertEquals("2", ((TextView) view(R.id.tv_cart_status_items_added)).getText().toString());
        assertEquals("₹764", ((TextView) view(R.id.tv_cart_status_order_amount)).getText().toString());
        addOnProductPage("JPIN1014", 1); // its least, two tubes

        tap(R.id.bt_go_to_cart);
        assertTrue(shows("CartDetailsFragment"));
        // Below its least the row stays at 0 with a "Remove" over it.
        scrollTo(cartRow("Toothpaste").findViewById(R.id.bt_decrease_count));
        // The toothpaste was added at its minimum of two tubes, so a single decrease takes it
        // below that minimum.
        click(cartRow("Toothpaste").findViewById(R.id.bt_decrease_count));
        settle();
        View remove = cartRow("Toothpaste").findViewById(R.id.bt_cart_remove_item_on_overlay);
        scrollTo(remove);
        click(remove);
        settle();
        assertTrue(texts().toString(), !texts().toString().contains("Toothpaste"));
        scrollTo(cartRow("Toor Dal").findViewById(R.id.bt_increase_count));
        click(cartRow("Toor Dal").findViewById(R.id.bt_increase_count));
        settle();
        // 599 + 2 x 165 = 929, under the free-delivery amount: its card comes up and leaves the voice button and the
        // last row's -/+ to a finger (1 toor dal, then 2 again, the card coming back after each).
        settleUntil(() -> shows("PromptFragment"));
        touchAt(view(R.id.ic_voice_btn));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The last row is decreased and then increased, which leaves the toor dal at two again;
        // the prompt is waited for before each press because the free-delivery card comes back
        // after each change.
        for (int id : new int[] {R.id.bt_decrease_count, R.id.bt_increase_count}) {
            settleUntil(() -> shows("PromptFragment"));
            RecyclerView rows = view(R.id.rv_cart_items_list);
            // The last laid-out child of the list, which may differ from the adapter's last item
            // when rows are off screen.
            View last = rows.getChildAt(rows.getChildCount() - 1).findViewById(id);
            scrollTo(last);
            click(last);
            settle();
        }
        // 30 for delivery (the breakdown opens from the total).
        tap(R.id.totalPayableClickableLayout);
        // The 929 subtotal plus 30 for delivery gives the payable 959.00.
        assertTrue(texts().toString(), texts().contains("₹959.00"));
        closePromptCard(); // the free-delivery card lies over the charges
        // the charges hold the delivery charge's breakdown by item
        RecyclerView charges = view(R.id.rv_cart_items);
        // Every row holding "Delivery charges" has its details button clicked, which opens the
        // per-item breakdown dialog.
        for (int i = 0; i < charges.getChildCount(); i++) {
            if (withText(charges.getChildAt(i), "Delivery charges") != null) {
                click(charges.getChildAt(i).findViewById(R.id.tvDeliverySubtotalDetailsButton));
            }
        }
        settle();
        Dialog breakdown = ShadowDialog.getLatestDialog();
        assertTrue(breakdown instanceof ChargeSummaryDialog && breakdown.isShowing());
        List<String> shares = new ArrayList<>();
        collect(breakdown.getWindow().getDecorView(), shares);
        // 30 shared by value: 599 of 929 takes 19.34.
        assertTrue(shares.toString(), shares.contains("₹19.34") && shares.contains("Total ₹30.00"));
        // The share must also pass seen(), not only be present in the dialog's views.
        assertTrue(seen(withText(breakdown.getWindow().getDecorView(), "₹19.34")));
        breakdown.onBackPressed();

        tap(R.id.place_order_button);
        assertTrue(shows("OrderConfirmationFragment"));

        openLink(HOST + "my-orders");
        // My orders shows the items' subtotal of 929, while deliveries show 959 with the delivery
        // charge included.
        assertTrue(texts().toString(), texts().contains("₹929"));
        openLink(HOST + "deliveries");
        assertTrue(texts().toString(), texts().contains("₹959"));
    }

    @Test
    public void lessStockThanInTheCartIsAcknowledgedBeforeTheOrder() throws Exception {
        logIn("9999900001");
        addOnProductPage("JPIN1004", 3);
        openLink(HOST + "cart");
        // The stock drops to two after the cart already holds three, so the shortfall is only
        // found when the order is placed.
        backend.setStock("JPIN1004", 2);

        tap(R.id.place_order_button);
        Dialog change = ShadowDialog.getLatestDialog();
        assertTrue(change.isShowing());
        // The secondary button accepts the reduced quantity; after that a second press of place
        // order goes through.
        TextView accept = change.findViewById(R.id.secondary_button);
        List<String> texts = new ArrayList<>();
        collect(change.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("Only 2 of"));
        click(accept);
        settle();
        assertTrue(!change.isShowing());

        tap(R.id.place_order_button);
        assertTrue(shows("OrderConfirmationFragment"));
    }

    @Test
    public void aPriceCutIsThePriceTheCartCharges() throws Exception {
        logIn("9999900001");
        addOnProductPage("JPIN1014", 1); // two tubes at 84 less a cut of 5
        tap(R.id.bt_go_to_cart);
        tap(R.id.totalPayableClickableLayout); // the charges open from the total
        // ₹188.00 matches two tubes at 84 − 5 = 79 each, 158, plus 30 for delivery; no "now costs"
        // text may appear, so no price-change notice is shown.
        assertTrue(texts().toString(), texts().contains("₹188.00") && !texts().toString().contains("now costs"));
        tap(R.id.place_order_button);
        assertTrue(shows("OrderConfirmationFragment"));
    }

    @Test
    public void emptyCartLeadsBackToProducts() throws Exception {
        logIn("9999900001");
        openLink(HOST + "cart");
        assertTrue(texts().toString(), texts().contains("Your cart is empty"));
        touchAt(view(R.id.ic_voice_btn)); // the voice button asks for the microphone, then searches what is said
        // The request is kept so that its request code and permissions can be passed back to the
        // activity by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission is granted in the shadow application and the result is then delivered to
        // the activity directly, which is what makes it start the speech recognizer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("biscuits"));
        // Delivers the recognizer's result with "biscuits" as the heard phrase, which the screen
        // turns into a search.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        settle();
        assertTrue(texts().toString(), texts().contains("Results for \"biscuits\"") && hasTitle(texts(), "Crispy Bite Glucose Biscuits"));

        openLink(HOST + "cart");
        // On an empty cart, the browse-all button must lead to the home page fragment.
        tap(R.id.bt_empty_cart_browse_all);
        assertTrue(shows("HomePageFragment"));
    }
}
