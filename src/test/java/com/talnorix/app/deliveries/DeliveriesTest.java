package com.talnorix.app.deliveries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.deliveries.all.adapter.MissingItemsViewHolder;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** My deliveries: a trip's details and how to pay for it; the survey once it has arrived. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeliveriesTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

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

    @Test
    public void a_detailsShowHowToPay() throws Exception {
        order("JPIN1003", 1);
        openLink(HOST + "deliveries");
        click(view(R.id.clickable_card));
        settle();
        assertTrue(shown(), shown().contains("DeliveryDetailFragment"));
        assertTrue(texts().toString(), texts().contains("Upcoming delivery"));
        assertTrue(!view(R.id.btn_feedback).isShown()); // feedback is for a trip that has come
        scrollToText("Golden Field Toor Dal 1 kg"); // the trip's items, each with no "Order again" (that is for missing ones)
        assertTrue(seen(withText(activity.getWindow().getDecorView(), "Golden Field Toor Dal 1 kg")));
        assertFalse(texts().toString(), texts().contains("Order again"));
        scrollTo(view(R.id.how_to_pay));
        tap(R.id.how_to_pay);
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
        List<String> texts = new ArrayList<>();
        collect(payment.getWindow().getDecorView(), texts);
        // Cash, cheque and credit (up to its limit) at the door; no card, wallet or net banking.
        assertEquals("[₹195, ₹50,000, Limit, Credit, ₹195, Limit, Cheque, ₹195, Limit, Cash, Okay]", texts.toString());
        click(payment.findViewById(R.id.primary_button));
        settle();
        assertFalse(payment.isShowing());
    }

    // Runs before the trips arrive (names in order): only an item of a trip not yet out can be cancelled.
    @Test
    public void a_itemsCancelledFromATripAreMissingFromIt() throws Exception {
        order("JPIN1004", 2);
        cancelOneFromMyOrders("Golden Field Chakki Atta 5 kg"); // one of the two

        backend.passTime(23 * 60 * 60 * 1000L); // the trip is out for delivery
        openLink(HOST + "deliveries");
        RecyclerView trips = view(R.id.deliveries_list_rv);
        View missing = row(trips, trip -> trips.getChildViewHolder(trip) instanceof MissingItemsViewHolder);
        // the group is named and the missing product's picture shows
        assertEquals("Missing items", ((TextView) missing.findViewById(R.id.group_title)).getText().toString());
        View picture = ((ViewGroup) missing.findViewById(R.id.product_images)).getChildAt(0);
        scrollTo(picture);
        assertTrue(seen(missing.findViewById(R.id.group_title)) && seen(picture));
        assertNotNull("the missing product's picture", ((ImageView) ((ViewGroup) missing.findViewById(R.id.product_images)).getChildAt(0)).getDrawable());
        click(missing.findViewById(R.id.clickable_card));
        settle();
        assertTrue(texts().toString(), texts().contains("Missing items"));
        scrollToText("Order again"); // the missing atta, ordered again from its trip
        tapText("Order again");
        assertTrue(shown(), shown().contains("ProductPageFragment"));
    }

    @Test
    public void b_anArrivedDeliveryAsksForTheSurvey() throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?jpin=JPIN1001"); // the rice, first in the order, is then cancelled in full
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        order("JPIN1004", 1);
        cancelOneFromMyOrders("Sunrise Basmati Rice 5 kg");
        backend.passTime(25 * 60 * 60 * 1000L);
        openLink(HOST + "deliveries");
        scrollTo(view(R.id.btn_feedback));
        tap(R.id.btn_feedback);
        assertTrue(shown(), shown().contains("SurveyDialog"));
        // the survey asks about the atta the trip brought, not the rice that never came
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate your delivery of Golden Field Chakki Atta 5 kg") != null);
        // closed unanswered, the trip keeps its Rate: on the list, and in its details when closed over them
        closeSurvey();
        View card = view(R.id.btn_feedback);
        assertTrue(seen(card));
        while (card.getId() != R.id.clickable_card) {
            card = (View) card.getParent();
        }
        click(card);
        settle();
        scrollTo(view(R.id.btn_feedback));
        tap(R.id.btn_feedback);
        closeSurvey();
        assertTrue(texts().toString(), seen(view(R.id.btn_feedback)) && texts().contains("Rate this delivery"));
    }

    /** The app's last notification, or null. */
    private static Notification lastNotification() {
        NotificationManager notifications =
                (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // Runs first (names in order): WorkManager, started with the first test's application, runs work only for that one.
    @Test
    public void a_anInvoiceIsDownloadedAndOpenedFromItsNotification() throws Exception {
        // On a device the public Downloads folder lies in the external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Android names the app's process after its package (Robolectric leaves the name unset): WorkManager runs work
        // at once only in that default process.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        order("JPIN1002", 1);
        openLink(HOST + "deliveries");
        tapText("Invoice");
        settleUntil(() -> lastNotification() != null
                && "Invoice downloaded".equals(String.valueOf(lastNotification().extras.getCharSequence(Notification.EXTRA_TITLE))));
        Notification done = lastNotification();
        assertNotNull("no notification", done);
        assertEquals("invoiceDownload", done.getChannelId());
        assertEquals("Invoice downloaded", String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // "Open file" hands a PDF viewer the file through the app's file provider.
        Uri file = shadowOf(done.actions[0].actionIntent).getSavedIntent().getData();
        assertEquals("content://com.talnorix.app.fileprovider/downloads/talnorix/", file.toString().replaceAll("[^/]*$", ""));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "talnorix/" + file.getLastPathSegment());
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).substring(0, 4));
    }

    @Test
    public void c_aDeliveryLinkOpensItsDetails() throws Exception {
        order("JPIN1001", 1);
        openLink(HOST + "deliveries/" + backend.lastOrder("9999900001")[1]);
        closePrompts();
        assertTrue(shown(), shown().contains("DeliveryDetailFragment"));
        // 599 for the rice and 30 for delivery.
        assertTrue(texts().toString(), texts().contains("₹629"));
    }

    /** The list's row that passes the test, scrolled into view. */
    private View row(RecyclerView list, Predicate<View> wanted) throws Exception {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (wanted.test(list.getChildAt(i))) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no such row in " + texts());
    }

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

    /** Cancels one unit of the day's item with this name from My Orders, as a user does: Cancel, a reason, one on the count, Cancel. */
    private void cancelOneFromMyOrders(String name) throws Exception {
        openLink(HOST + "my-orders");
        click(((RecyclerView) view(R.id.rv_order_history_items_list)).getChildAt(1));
        settle();
        click(row(view(R.id.rv_order_items_list), item -> withText(item, name) != null));
        settle();
        tap(R.id.btn_cancel);
        click(withText(activity.getWindow().getDecorView(), "Ordered by mistake"));
        tap(R.id.bt_increase_count);
        tap(R.id.btn_cancel);
    }
}
