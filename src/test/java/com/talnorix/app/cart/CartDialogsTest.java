package com.talnorix.app.cart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cart's dialogs on a cart the customer left earlier (their own class: the app keeps one customer's cart in memory). */
@RunWith(RobolectricTestRunner.class)
public class CartDialogsTest extends AppHost {

    /** The cart row that shows this product title. */
    private View cartRow(String title) {
        RecyclerView rows = view(R.id.rv_cart_items_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), title) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no cart row " + title + " in " + texts());
    }

    @Test
    public void moreThanTheStockIsRefusedInTheCart() throws Exception {
        // The one coffee in this customer's cart is the last in stock.
        backend.setStock("JPIN1016", 1);
        logIn("9999910001");
        openLink(CartTest.HOST + "cart");
        scrollTo(cartRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.bt_increase_count));
        click(cartRow("Hill Leaf Filter Coffee 200 g").findViewById(R.id.bt_increase_count));
        settle();
        Dialog stock = ShadowDialog.getLatestDialog();
        assertTrue(stock instanceof NotEnoughStockDialog && stock.isShowing());
        click(stock.findViewById(R.id.primary_button)); // Okay
        settle();
        assertFalse(stock.isShowing());
        assertTrue(texts().toString(), withText(cartRow("Hill Leaf Filter Coffee 200 g"), "1") != null);
    }
}
