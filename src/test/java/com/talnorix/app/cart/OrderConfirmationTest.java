package com.talnorix.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.confirmation.dialogs.TargetSchemesDialog;
import com.talnorix.app.cart.confirmation.permissionrationale.LocationPermissionRationaleDialog;
import com.talnorix.app.cart.ui.dialogs.cartsuggestion.CartSuggestionDialog;
import com.talnorix.app.utils.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** After the order: the scratch card won with it, the rewards earned, similar products and the target schemes it counts towards. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmationTest extends AppHost {

    /** Logs in and orders a product: its page, "increase" as often as given, the cart, "place order". */
    private void order(String jpin, int taps) throws Exception {
        logIn("9999900001");
        openLink(CartTest.HOST + "product?jpin=" + jpin);
        if (activity.findViewById(R.id.bt_increase_count) == null) {
            // A home screen the login flow asked for late can come up over the link's page: open it again.
            openLink(CartTest.HOST + "product?jpin=" + jpin);
        }
        for (int i = 0; i < taps; i++) {
            scrollTo(view(R.id.bt_increase_count));
            tap(R.id.bt_increase_count);
        }
        openLink(CartTest.HOST + "cart");
        SharedPrefsManager.getInstance().setBoolean("hadlocperaoocs", false); // a fresh install: its prefs outlive a test here
        // a finger's touch puts the window in touch mode, where the page that opens gives no view the focus (and so
        // does not scroll to one)
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "ensureTouchModeLocally",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tap(R.id.place_order_button);
        assertTrue(shows("OrderConfirmationFragment"));
        denyLocation();
    }

    /** The page asks over itself why it wants the shop's location (Allow / Deny): the user declines, and it closes. */
    public static void denyLocation() throws Exception {
        settleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LocationPermissionRationaleDialog && d.isShowing()));
        Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LocationPermissionRationaleDialog).findFirst().orElseThrow();
        click(withText(ask.getWindow().getDecorView(), "Deny"));
        settle();
        assertTrue(!ask.isShowing());
    }

    private boolean shows(String name) {
        for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the cash ledger's rows under its balance and OTP
    public void theScratchCardWonWithTheOrderIsScratchedOpen() throws Exception {
        // Android's media player plays the reward sound; Robolectric's needs to be told that it can.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        orderPlacedEarlier("9999900001", "LST1015", 9); // ₹2,259 of the tea, under its offer's ₹2,500: no JumboCash
        order("JPIN1015", 10); // ₹2,510 of it: the offer's ₹25 JumboCash
        assertTrue(texts().toString(), texts().contains("You got a scratch card"));
        View cover = view(R.id.scratch_card_overlay);
        scratch(cover);
        settle();
        assertTrue(cover.getVisibility() != View.VISIBLE);
        assertTrue(shows("ScratchCardRevealFragment"));
        assertTrue(texts().toString(), texts().contains("You won a reward"));
        openLink(CartTest.HOST + "jumbocash"); // the ledger holds the scratch card's ₹25 and the offer's, paid once
        settleUntil(() -> texts().contains("50.00"));
        assertTrue(texts().toString(), texts().contains("50.00") && texts().contains("₹25 JumboCash on order " + backend.lastOrder("9999900001")[0]));
        // 1 tea of it cancelled in My Orders leaves ₹2,259, under the ₹2,500: the offer's ₹25 is taken back, once
        openLink(CartTest.HOST + "my-orders");
        click(((RecyclerView) view(R.id.rv_order_history_items_list)).getChildAt(1));
        settle();
        View tea = orderDayRow("₹2,510");
        scrollTo(tea.findViewById(R.id.btn_cancel));
        click(tea.findViewById(R.id.btn_cancel));
        settle();
        click(withText(activity.getWindow().getDecorView(), "Ordered by mistake"));
        tap(R.id.bt_increase_count);
        tap(R.id.btn_cancel);
        openLink(CartTest.HOST + "jumbocash");
        settleUntil(() -> texts().contains("25.00"));
        assertTrue(texts().toString(), texts().contains("25.00") && texts().contains("₹25 JumboCash taken back on order " + backend.lastOrder("9999900001")[0]));
    }

    @Test
    public void earnedRewardsLeadToAllRewards() throws Exception {
        order("JPIN1006", 1);
        settleUntil(() -> ((RecyclerView) view(R.id.available_rewards_rv)).getAdapter() != null);
        RecyclerView rewards = view(R.id.available_rewards_rv);
        assertTrue(rewards.getAdapter().getItemCount() > 0);
        tap(R.id.view_all_rewards);
        settleUntil(() -> activity.findViewById(R.id.scratch_card_rv) != null);
        assertTrue(texts().toString(), activity.findViewById(R.id.scratch_card_rv) != null);
    }

    @Test
    public void aSimilarProductIsAddedFromTheConfirmation() throws Exception {
        order("JPIN1007", 1);
        RecyclerView similar = view(R.id.recycler_view);
        View add = null;
        for (int i = 0; i < similar.getChildCount() && add == null; i++) {
            add = similar.getChildAt(i).findViewById(R.id.btn_add_product);
        }
        assertTrue("no product in " + texts(), add != null);
        scrollTo(add);
        click(add);
        settle();
        assertEquals("1", ((TextView) view(R.id.tv_cart_status_items_added)).getText().toString());
    }

    @Test
    public void theTargetSchemesTheOrderCountsTowardsAreShown() throws Exception {
        order("JPIN1001", 1);
        assertTrue(texts().toString(), texts().contains("Your order counts towards Staples bonanza"));
        // the page opens saying the order was placed, and what the amount is, the label above it
        assertTrue(texts().toString(), texts().contains("Order confirmed") && texts().contains("Total amount to be paid"));
        assertTrue(seen(view(R.id.thank_you_note)) && seen(view(R.id.total_payable_amount)));
        assertTrue(view(R.id.total_payable_label).getBottom() <= view(R.id.total_payable_amount).getTop());
        tapText(texts().stream().filter(t -> t.startsWith("This order added")).findFirst().orElseThrow());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CartSuggestionDialog && progress.isShowing());
        assertTrue(texts(progress.getWindow().getDecorView()).toString(), withText(progress.getWindow().getDecorView(), "Staples bonanza") != null);
        // the scheme's title, what the order added and the progress bar are in sight
        for (int id : new int[] {R.id.scheme_title, R.id.description, R.id.progress_bar}) {
            assertTrue(seen(progress.findViewById(id)));
        }
        // what was bought so far stands over its place on the bar, not at the bar's start
        assertTrue(progress.findViewById(R.id.current_value).getLeft() > progress.findViewById(R.id.start_value).getLeft());
        Rect next = new Rect(); // the milestone on the way, apart from the last one
        Rect last = new Rect();
        ((View) withText(progress.getWindow().getDecorView(), "₹2,500").getParent()).getGlobalVisibleRect(next);
        progress.findViewById(R.id.last_milestone).getGlobalVisibleRect(last);
        assertTrue(next + " " + last, !Rect.intersects(next, last));
        click(progress.findViewById(R.id.close));
        tap(R.id.view_more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TargetSchemesDialog && dialog.isShowing());
        assertTrue(withText(dialog.getWindow().getDecorView(), "Staples bonanza") != null);
        click(dialog.findViewById(R.id.close));
        // the schemes dialog again: its "View details", under the logo and title, opens the scheme, and back returns to the confirmation
        tap(R.id.view_more);
        View details = ShadowDialog.getLatestDialog().findViewById(R.id.more_details);
        scrollTo(details);
        click(details);
        settle();
        assertTrue(shownFragments() + " " + texts(), shows("TargetSchemeDetailFragment") && texts().contains("Staples bonanza"));
        pressBack();
        // the scheme's dialog again: "More products", below the milestones, is brought in sight and opens the products
        tapText(texts().stream().filter(t -> t.startsWith("This order added")).findFirst().orElseThrow());
        View more = ShadowDialog.getLatestDialog().findViewById(R.id.more_products);
        scrollTo(more);
        Rect button = new Rect();
        assertTrue(button + " of " + more.getHeight(), more.getGlobalVisibleRect(button) && button.height() == more.getHeight());
        click(more);
        settle();
        assertTrue(shownFragments().toString(), !ShadowDialog.getLatestDialog().isShowing() && shows("ProductListFragment"));
    }
}
