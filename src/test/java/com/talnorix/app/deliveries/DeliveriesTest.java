package com.talnorix.app.deliveries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My deliveries: a trip's details and how to pay for it; the survey once it has arrived. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeliveriesTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    private void order(String jpin, int units) throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?jpin=" + jpin);
        if (activity.findViewById(R.id.bt_increase_count) == null) {
            // A home screen the login flow asked for late can come up over the link's page: open it again.
            openLink(HOST + "product?jpin=" + jpin);
        }
        for (int i = 0; i < units; i++) {
            tap(R.id.bt_increase_count);
        }
        openLink(HOST + "cart");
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
        view(R.id.clickable_card).performClick();
        settle();
        assertTrue(shown(), shown().contains("DeliveryDetailFragment"));
        assertTrue(texts().toString(), texts().contains("Upcoming delivery"));
        tap(R.id.how_to_pay);
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
        List<String> texts = new ArrayList<>();
        collect(payment.getWindow().getDecorView(), texts);
        // Cash, cheque and credit (up to its limit) at the door; no card, wallet or net banking.
        assertEquals("[₹195, Primary, ₹50,000, , Credit, ₹195, , Cheque, ₹195, , Cash]", texts.toString());
    }

    @Test
    public void b_anArrivedDeliveryAsksForTheSurvey() throws Exception {
        order("JPIN1004", 1);
        backend.passTime(25 * 60 * 60 * 1000L);
        openLink(HOST + "deliveries");
        tap(R.id.btn_feedback);
        assertTrue(shown(), shown().contains("SurveyDialog"));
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
}
