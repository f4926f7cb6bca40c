/*
 * Robolectric tests of the older product page as one seeded customer: deep links by JPIN and by
 * listing id, the seller details, the refusal of a quantity above the stock, and the picture
 * gallery. Tests open the page, wait for the product's title where they need it, then tap controls
 * and check the visible fragment through shows, the page's texts, or CartManager's units by
 * listing id.
 */
package com.talnorix.app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.gallery.ProductGalleryFragment;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.products.seller.SellerDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older product page (ProductPageFragment): by JPIN or listing id, its seller, its quantity bar. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    /**
     * Only top-level fragments of the activity are scanned, and a match must be visible, not just
     * added.
     */
    private boolean shows(Class<? extends Fragment> screen) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aProductLinkShowsThePageAndItsSeller() throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?jpin=JPIN1001");
        settleUntil(() -> texts().contains("Sunrise Basmati Rice 5 kg"));
        assertTrue(shows(ProductPageFragment.class));
        assertTrue(texts().toString(), texts().contains("Sunrise Basmati Rice 5 kg"));
        RecyclerView rows = view(R.id.main_recycler_view);
        // The row count is waited for on its own, apart from the title, before it is asserted.
        settleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("the product, then similar products and more of its brand", 3, rows.getAdapter().getItemCount());

        tap(R.id.tv_seller_info);

        assertTrue(shows(SellerDetailFragment.class));
        assertTrue(texts().toString(), texts().contains("10019011000123"));
    }

    @Test
    public void aListingLinkShowsThatListingsProduct() throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?listingid=LST1002");

        assertTrue(texts().toString(), texts().contains("Sunrise Sona Masoori Rice 10 kg"));
    }

    @Test
    public void anOrderOverTheStockIsRefusedWithTheStockDialog() throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?jpin=JPIN1016"); // 5 in stock
        // Five single-unit taps reach exactly the stock of 5, so the sixth is the first one over
        // it.
        for (int i = 0; i < 5; i++) {
            scrollTo(view(R.id.bt_increase_count)); // the bar moves down as the subtotal shows
            tap(R.id.bt_increase_count);
        }
        assertEquals(5, CartManager.getInstance().getCartItemUnitsAdded("LST1016"));

        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);

        assertTrue(ShadowDialog.getLatestDialog() instanceof NotEnoughStockDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, CartManager.getInstance().getCartItemUnitsAdded("LST1016"));
    }

    /** Whether a picture (tiles of several colours) has replaced the one-colour placeholder. */
    private static boolean showsPicture(PhotoView photo) {
        // Anything but a BitmapDrawable counts as no picture yet.
        Drawable shown = photo.getDrawable();
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // Compares the top-left and bottom-right pixels: a one-colour placeholder has the same
        // colour at both and gives false, while a picture of differently coloured tiles gives
        // true.
        return bitmap.getPixel(0, 0) != bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 1);
    }

    @Test
    public void theProductsPictureOpensTheGalleryOfItsPictures() throws Exception {
        logIn("9999900001");
        openLink(HOST + "product?jpin=JPIN1013"); // two pictures
        settleUntil(() -> texts().contains("Pure Glow Herbal Shampoo 180 ml"));
        // The page's pager already holds both pictures before the carousel is tapped, and the
        // gallery must show the same 2.
        assertEquals(2, ((ViewPager) view(R.id.images_view_pager)).getAdapter().getCount());

        tap(R.id.iv_product_carousel);

        assertTrue(shows(ProductGalleryFragment.class));
        ViewPager gallery = view(R.id.galley_view_pager);
        assertEquals(2, gallery.getAdapter().getCount());
        // The gallery's image is waited for with showsPicture before it is asserted.
        settleUntil(() -> showsPicture(view(R.id.pv_gallery_image)));
        assertTrue(showsPicture(view(R.id.pv_gallery_image)));
    }
}
