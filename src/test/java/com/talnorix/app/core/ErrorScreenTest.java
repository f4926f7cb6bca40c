package com.talnorix.app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen that could not reach the server shows the error screen, and its retry loads the screen once back online. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreenTest extends AppHost {

    @Test
    public void aScreenOpenedOfflineLoadsOnRetry() throws Exception {
        logIn("9999900020"); // a customer with an order three days ago
        closePrompts();
        network(false);
        openLink("https://retailer.example/my-orders");
        closePrompts();
        assertTrue(texts().toString(), texts().contains("Unable to connect"));

        network(true);
        tap(R.id.bt_retry);
        assertFalse(texts().toString(), texts().contains("Unable to connect"));
        RecyclerView days = view(R.id.rv_order_history_items_list);
        assertTrue(texts().toString(), days.getChildCount() > 1);
    }
}
