/*
 * Robolectric tests of the older product list and the home cards that lead to it, all as one
 * seeded customer with a known order history. Lists are opened by deep link or by tapping home
 * cards, and home and page lists are scrolled 100 pixels at a time until a wanted text appears or
 * the list can scroll no further. Rows are read through rv_product_list, and cart results through
 * CartManager by listing id. The delivery survey and the filter tutorial are cleared with
 * closePrompts and skipSurveyAndTutorial before a list is used.
 */
package com.talnorix.app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.lists.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older product list (ProductListFragment), reached by its deep link while the app-launch flag is off. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest extends AppHost {

    private static final String HOST = "https://retailer.example/";
    /** Bought toor dal and atta once, weeks ago, and rice two days ago (the app keeps one login a test JVM). */
    private static final String SHOP = "9999909001";

    /** Whether a screen of this class is up (added and not hidden). */
    private boolean shows(Class<? extends Fragment> screen) {
        // Only the activity's top-level fragments are checked, not their child fragments.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private RecyclerView productRows() {
        return view(R.id.rv_product_list);
    }

    /** The user closes the delivery survey by its close button and skips the filter tutorial by its "Skip", as each comes up. */
    private void skipSurveyAndTutorial() throws Exception {
        // Two rounds, so that a prompt that comes up only after the other has been dealt with is
        // still cleared; Skip is tapped only while it and all its ancestors are visible.
        for (int i = 0; i < 2; i++) {
            closeSurvey();
            if (view(R.id.tv_skip).isShown()) {
                touchAt(view(R.id.tv_skip));
            }
        }
    }

    @Test
    public void aCategoryListAddsAProductToTheCart() throws Exception {
        logIn(SHOP);
        closePrompts();
        openLink(HOST + "product-list?categoryId=CAT02");
        assertTrue(shows(ProductListFragment.class));
        assertEquals(3, productRows().getAdapter().getItemCount());
        assertEquals("the filter tutorial starts on the first list", View.VISIBLE, view(R.id.tv_skip).getVisibility());
        skipSurveyAndTutorial();
        assertEquals(View.GONE, view(R.id.tv_skip).getVisibility());

        // getChildAt(0) is the first row laid out on screen, which is the first product only while
        // the list sits at its top.
        click(productRows().getChildAt(0).findViewById(R.id.btn_add_product));
        settle();

        assertEquals(2, CartManager.getInstance().getCartItemUnitsAdded("LST1006")); // its minimum order is 2
    }

    @Test
    public void aBrandChosenInTheFiltersDrawerNarrowsTheList() throws Exception {
        logIn(SHOP);
        closePrompts();
        openLink(HOST + "product-list?categoryId=CAT02");
        skipSurveyAndTutorial();

        tap(R.id.fab_filter);
        drawFrames();
        tapText("Brand");
        tapText("Golden Field");

        assertEquals(1, productRows().getAdapter().getItemCount());
        assertTrue(texts().contains("Golden Field Groundnut Oil 1 l"));

        tap(R.id.iv_remove); // the chosen brand, taken off again in the drawer
        assertEquals(3, productRows().getAdapter().getItemCount());
    }

    @Test
    public void aMisspeltSearchOffersItsCorrectionAndTheCorrectionSearches() throws Exception {
        logIn(SHOP);
        closePrompts();
        openLink(HOST + "product-list?query=riec");
        skipSurveyAndTutorial();
        assertTrue(texts().toString(), texts().contains("No results for \"riec\". Did you mean \"rice\"?"));

        // Tapping the suggested word runs a search for it, which finds two products.
        tapText("rice");

        assertTrue(shows(ProductListFragment.class));
        assertEquals(texts().toString(), 2, productRows().getAdapter().getItemCount());
    }

    @Test
    public void aListOfOneProductOpensItsPageInstead() throws Exception {
        logIn(SHOP);
        // No prompts are closed here: a query with a single result goes to that product's page
        // instead of a list.
        openLink(HOST + "product-list?query=tea");
        settleUntil(() -> shows(ProductPageFragment.class));

        assertTrue(shows(ProductPageFragment.class));
        assertTrue(texts().contains("Hill Leaf Premium Tea 500 g"));
    }

    @Test
    public void theRestockCardOnHomeOpensTheRestockListOfACategory() throws Exception {
        logIn(SHOP);
        closePrompts();
        RecyclerView home = view(R.id.rv_main_recycler_view);
        settleUntil(() -> { // on the way down, the reorder card shows the pictures of what was bought
            home.scrollBy(0, 100);
            // The scroll stops either at the card or at the bottom; in the second case the lookup
            // below comes back null and the climb fails.
            return withText(activity.getWindow().getDecorView(), "Reorder what sold") != null || !home.canScrollVertically(1);
        });
        View reorder = withText(activity.getWindow().getDecorView(), "Reorder what sold");
        // Climbs from the title to the card itself, the ancestor whose parent is the home
        // RecyclerView, so the picture is looked up inside this card only.
        while (!(reorder.getParent() instanceof RecyclerView)) {
            reorder = (View) reorder.getParent();
        }
        android.widget.ImageView picture = reorder.findViewById(R.id.product_image);
        scrollTo(picture);
        // A drawable alone is not enough: the picture must also be laid out larger than 1 by 1
        // pixel and have some part on screen.
        assertTrue("a picture of what was bought", picture.getDrawable() != null && picture.getWidth() > 1
                && picture.getHeight() > 1 && picture.getGlobalVisibleRect(new android.graphics.Rect()));
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        settleUntil(() -> withText(activity.getWindow().getDecorView(), "Restock your shelf") != null);
        tapText("Restock your shelf");
        RecyclerView restock = null; // the page's list, the outermost around its cards
        // Every ancestor of the Staples text is visited up to the view root, whose parent is not a
        // View; the last RecyclerView met is the outermost one, so a card's own inner list is not
        // taken.
        for (View card = withText(activity.getWindow().getDecorView(), "Staples"); card.getParent() instanceof View; card = (View) card.getParent()) {
            restock = card instanceof RecyclerView ? (RecyclerView) card : restock;
        }
        // Copied into a final local so the lambda below can use it.
        RecyclerView page = restock;
        settleUntil(() -> { // the user swipes down to the last category
            page.scrollBy(0, 100);
            return withText(activity.getWindow().getDecorView(), "Beverages") != null || !page.canScrollVertically(1);
        });
        scrollToText("Beverages");
        tapText("Beverages"); // a category the shop never ordered

        assertTrue(shows(ProductListFragment.class));
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("Restock your shelf", "No products found")));
        assertTrue(this.<android.widget.ImageView>view(R.id.fab_voice).getDrawable() != null
                && this.<android.widget.ImageView>view(R.id.fab_filter).getDrawable() != null);
    }

    @Test
    public void theSlowStockCardOnHomeListsWhatSoldOnceLongAgo() throws Exception {
        logIn(SHOP);
        closePrompts();
        RecyclerView home = view(R.id.rv_main_recycler_view);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        settleUntil(() -> withText(activity.getWindow().getDecorView(), "Restock your shelf") != null);
        View card = withText(activity.getWindow().getDecorView(), "Restock your shelf");
        // The climb ends at the child of the nearest RecyclerView, and that list is then scrolled
        // to position 1.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        ((RecyclerView) card.getParent()).scrollToPosition(1); // the next card of "Your stock"
        settleUntil(() -> withText(activity.getWindow().getDecorView(), "Slow moving stock") != null);
        tapText("Slow moving stock");
        tapText("Staples");

        assertTrue(shows(ProductListFragment.class));
        assertEquals(texts().toString(), 2, productRows().getAdapter().getItemCount()); // dal and atta, not the rice
        assertTrue(texts().toString(), texts().contains("Golden Field Toor Dal 1 kg"));
    }
}
