package com.talnorix.app.mypayments;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The passbook from the drawer: what was paid at each delivery, grouped by day, newest day first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show two days of payments
public class MyPassbookTest extends AppHost {

    private static String day(int daysAgo) {
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    @Test
    public void theDrawerShowsPaymentsByDateNewestFirst() throws Exception {
        logIn("9999900050"); // seed customer with two delivered orders, three and nine days ago
        openDrawer();
        tapText("My Payments");

        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("My Payments History"));
        // each order was paid at its delivery, a day after it was placed
        int recent = texts.indexOf(day(2));
        int older = texts.indexOf(day(8));
        assertTrue(texts.toString(), recent >= 0 && older > recent);
    }

    @Test
    public void aDeliveryPaymentLeadsToTheDeliveries() throws Exception {
        logIn("9999900050");
        openDrawer();
        tapText("My Payments");

        tapText("Go to My Deliveries Section");

        List<String> shown = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass().getSimpleName());
        }
        assertTrue(shown.toString(), shown.contains("MyDeliveriesFragment"));
    }
}
