package com.talnorix.app.mypayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The passbook from the drawer: what was paid at each delivery, grouped by day, newest day first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the order placed last stays for the life of the process
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show two days of payments
public class MyPassbookTest extends AppHost {

    private static String day(int daysAgo) {
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    /** The texts of a list on the screen as the eye reads them, from the top down. */
    private List<String> topDown(View list) {
        List<TextView> shown = shown(TextView.class);
        shown.removeIf(text -> text.length() == 0 || !text.getGlobalVisibleRect(new Rect()) || !within(text, list));
        shown.sort(Comparator.comparingInt(text -> {
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            return at[1];
        }));
        List<String> texts = new ArrayList<>();
        shown.forEach(text -> texts.add(text.getText().toString()));
        return texts;
    }

    private static boolean within(View view, View list) {
        return view == list || view.getParent() instanceof View && within((View) view.getParent(), list);
    }

    /** The drawer's "My Payments", the drawer opened by the toolbar's menu button. */
    @Test
    public void theDrawerShowsPaymentsByDateNewestFirst() throws Exception {
        logIn("9999900050"); // seed customer with eight delivered orders, three to eleven days ago (a page holds seven days)
        closePrompts();
        openDrawer();
        tapText("My Payments");

        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("My Payments History"));
        // each order was paid at its delivery, a day after it was placed
        int recent = texts.indexOf(day(2));
        int older = texts.indexOf(day(3));
        assertTrue(texts.toString(), recent >= 0 && older > recent);
        // read from the top of the screen down: each day's date and total head its payments
        List<String> seen = topDown(view(R.id.rv_payment_list));
        recent = seen.indexOf(day(2));
        older = seen.indexOf(day(3));
        assertTrue(seen.toString(), recent >= 0 && older > recent + 3);
        assertEquals(seen.toString(), "Total amount paid", seen.get(recent + 1));
        assertTrue(seen.toString(), seen.get(recent + 2).startsWith("₹") && seen.get(recent + 3).startsWith("Delivery of order"));
        RecyclerView list = view(R.id.rv_payment_list);
        for (int swipe = 0; swipe < 3 && !texts().contains(day(10)); swipe++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls to the end: older payments load there
            settle();
        }
        assertTrue("a day of the next page: " + texts(), texts().contains(day(10)));
        assertEquals("the next page repeats no day", 8, list.getAdapter().getItemCount());
    }

    @Test
    public void thePassbookShowsAnOrderDeliveredOnTheBackendsClock() throws Exception {
        orderPlacedEarlier("9999900050", "LST1001", 1);
        backend.passTime(25 * 60 * 60 * 1000L); // delivered a day after it was placed
        logIn("9999900050");
        closePrompts();
        openDrawer();
        tapText("My Payments");

        assertTrue(texts().toString(), texts().contains(day(-1)));
    }

    @Test
    public void aDeliveryPaymentLeadsToTheDeliveries() throws Exception {
        logIn("9999900050");
        closePrompts();
        openDrawer();
        tapText("My Payments");
        drawFrames(); // the drawer slides shut

        tapText(texts().stream().filter(t -> t.startsWith("Delivery of order")).findFirst().orElseThrow()); // the row opens its details
        tapText("Go to My Deliveries Section");

        List<String> shown = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass().getSimpleName());
        }
        assertTrue(shown.toString(), shown.contains("MyDeliveriesFragment"));
    }
}
