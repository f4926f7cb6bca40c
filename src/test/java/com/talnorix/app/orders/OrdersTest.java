package com.talnorix.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.orders.dialogs.cannotcancel.CannotCancelDialog;
import com.talnorix.app.orders.dialogs.error.ErrorDialog;
import com.talnorix.app.utils.Utils;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the day of an order, an item of it, the item cancelled; a delivered item rated; an item ordered again. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrdersTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    /** Logs in and orders units of one product: its page, the cart, "place order". */
    private void order(String jpin, int units) throws Exception {
        logIn("9999900001");
        closePrompts();
        openLink(HOST + "product?jpin=" + jpin);
        closePrompts();
        if (activity.findViewById(R.id.bt_increase_count) == null) {
            // A home screen the login flow asked for late can come up over the link's page: open it again.
            openLink(HOST + "product?jpin=" + jpin);
            closePrompts();
        }
        for (int i = 0; i < units; i++) {
            scrollTo(view(R.id.bt_increase_count));
            tap(R.id.bt_increase_count);
        }
        openLink(HOST + "cart");
        closePrompts();
        tap(R.id.place_order_button);
    }

    private String shown() {
        StringBuilder names = new StringBuilder();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.append(fragment.getClass().getSimpleName()).append(' ');
        }
        return names.toString();
    }

    private void openFirstDay() throws Exception {
        openLink(HOST + "my-orders");
        closePrompts();
        RecyclerView days = view(R.id.rv_order_history_items_list);
        click(days.getChildAt(1));
        settle();
    }

    @Test
    public void a_anItemIsCancelledFromItsDetails() throws Exception {
        order("JPIN1002", 1);
        openFirstDay();
        assertTrue(shown(), shown().contains("OrderDateDetailFragment"));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("Delivery by \\d+(ST|ND|RD|TH) [A-Z]{3}")));
        RecyclerView items = view(R.id.rv_order_items_list);
        click(items.getChildAt(1));
        settle();
        assertTrue(shown(), shown().contains("OrderItemDetailFragment"));
        tapText("Cancel item");
        assertTrue(shown(), shown().contains("CancelOrderItemFragment"));
        View reason = withText(activity.getWindow().getDecorView(), "Ordered by mistake");
        click(reason);
        tap(R.id.bt_increase_count);
        network(false); // the cancellation can't reach the server: a dialog says so, and its Okay closes it
        tap(R.id.btn_cancel);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(error), error instanceof ErrorDialog && error.isShowing());
        click(error.findViewById(R.id.primary_button));
        settle();
        assertFalse(error.isShowing());
        network(true);
        tap(R.id.btn_cancel);
        assertTrue(shown(), shown().contains("CancelledItemFragment"));
        assertTrue(texts().toString(), texts().contains("1 piece"));
    }

    @Test
    public void c_anOrderLinkOpensTheOrder() throws Exception {
        order("JPIN1004", 1);
        String id = backend.lastOrder("9999900001")[0];
        openLink(HOST + "order/" + id);
        closePrompts();
        assertTrue(shown(), shown().contains("OrderDetailsFragment"));
        assertTrue(texts().toString(), texts().toString().contains(id));
        // 262 and 30 for delivery; a margin of 28 on an MRP of 290.
        assertTrue(texts().toString(), texts().contains("₹292") && texts().contains("9.7%"));

        openLink(HOST + "my-orders"); // placed a day after b_'s order (its trip has come since): on a day of its own, newest first
        closePrompts();
        assertEquals("the header and two days", 3, ((RecyclerView) view(R.id.rv_order_history_items_list)).getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().contains(Utils.getCurrentDateInThFormat(System.currentTimeMillis() + 25 * 60 * 60 * 1000L)));
    }

    @Test
    public void a_cancelledItemSaysWhyItCannotBeCancelledAgain() throws Exception {
        order("JPIN1001", 1); // an item still to come: the day's items can be cancelled, and the cancelled one says why not
        openFirstDay();
        View cancelled = orderDayRow("Cancelled").findViewById(R.id.btn_cancel);
        scrollTo(cancelled);
        click(cancelled);
        settle();
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(why), why instanceof CannotCancelDialog && why.isShowing());
        click(why.findViewById(R.id.primary_button));
        settle();
        assertFalse(why.isShowing());
    }

    @Test
    public void d_anItemIsOrderedAgainFromItsDay() throws Exception {
        logIn("9999900001");
        closePrompts();
        openFirstDay();
        scrollToText("Order again");
        tapText("Order again");
        assertTrue(shown(), shown().contains("ProductPageFragment"));
    }

    // Runs after the cancellation (names in order): once the trips have arrived nothing can be cancelled.
    @Test
    public void b_aDeliveredItemIsRated() throws Exception {
        order("JPIN1003", 1);
        backend.passTime(25 * 60 * 60 * 1000L);
        openFirstDay();
        RatingBar stars = orderDayRow("Rate Golden Field Toor Dal").findViewById(R.id.createRatingBar);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        settle();

        openFirstDay();
        stars = orderDayRow("Rate Golden Field Toor Dal").findViewById(R.id.createRatingBar);
        assertEquals(4f, stars.getRating(), 0f);
        assertTrue(stars.isIndicator());
    }
}
