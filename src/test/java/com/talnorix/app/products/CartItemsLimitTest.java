package com.talnorix.app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.products.cartitemslimit.CartItemsLimitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older product page refuses a new product once the cart holds as many items as the customer may have. */
@RunWith(RobolectricTestRunner.class)
public class CartItemsLimitTest extends AppHost {

    @Test
    public void aNewProductOverTheCartItemsLimitIsRefused() throws Exception {
        logIn("9999909002"); // two items in a cart of at most two
        openLink("https://retailer.example/product?jpin=JPIN1013");
        settleUntil(() -> texts().contains("Pure Glow Herbal Shampoo 180 ml"));
        scrollTo(view(R.id.bt_increase_count));

        tap(R.id.bt_increase_count);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof CartItemsLimitDialog && dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "You can add up to 2 items to the cart"));
        assertEquals(0, CartManager.getInstance().getCartItemUnitsAdded("LST1013"));
    }
}
