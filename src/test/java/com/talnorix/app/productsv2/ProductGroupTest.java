package com.talnorix.app.productsv2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.utils.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The newer product screens (productsv2), which the app shows to a customer whose app-launch answer carries the
 * product-variant flag: the seeded customer 9999900030.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGroupTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    private boolean shows(Class<? extends Fragment> screen) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theProductListLinkOpensTheGroupList() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView); // the app-launch answer has come
        openLink(HOST + "product-list?categoryId=CAT02");
        settleUntil(() -> shows(ProductGroupListFragment.class));

        assertTrue(shows(ProductGroupListFragment.class));
        RecyclerView rows = view(R.id.rv_product_list);
        settleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        assertTrue(texts().toString(), rows.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void theProductLinkOpensTheGroupPageAndTheBusinessIdIsKept() throws Exception {
        logIn("9999900030");
        settleUntil(SelectProductDetailsVersion::showNewProductDetailsView); // the app-launch answer has come
        openLink(HOST + "product?jpin=JPIN1001");
        settleUntil(() -> texts().toString().contains("Sunrise Basmati Rice"));

        assertTrue(shows(ProductGroupDetailsFragment.class));
        assertTrue(texts().toString(), texts().toString().contains("Sunrise Basmati Rice"));
        assertTrue("the page's events carry the business id", SharedPrefsManager.getInstance().getString("bzid") != null);
    }
}
