/*
 * Robolectric tests that log in, drive the browse screens by taps, scrolls and deep links, and
 * check the texts of whichever fragment is on screen. shown() and collect() walk the fragment tree
 * and gather every resumed fragment, children included. shownFragment then picks the first of
 * those that has the requested type and is marked user-visible, so a test reaches the tab actually
 * on screen. scrollTo and tapCard find a view by its text, bring it into view and click its
 * nearest clickable ancestor. Every test logs in first, and the tests that scroll or tap the home
 * page close the prompts before they start.
 */
package com.talnorix.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.browse.brands.AllBrandsFragment;
import com.talnorix.app.creditnew.CreditNewFragment;
import com.talnorix.app.browse.ui.activities.VideoNodePlayerActivity;
import com.talnorix.app.browse.ui.fragments.BottomSheetFragment;
import com.talnorix.app.browse.ui.fragments.CompleteBrowsePageFragment;
import com.talnorix.app.browse.ui.fragments.SeeAllBrowsePageFragment;
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Server-driven browse pages: the home and offers tabs, a full browse page, see-all grids. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePageTest extends AppHost {

    /**
     * Base of every deep link these tests open; the appended path chooses the screen, e.g. HOST +
     * "all-brands" opens the brand list.
     */
    private static final String HOST = "https://retailer.example/";

    /** Resumed, visible fragments of the activity, child fragments included. */
    private List<Fragment> shown() {
        List<Fragment> found = new ArrayList<>();
        // Starts from the activity's top-level support fragment manager; the cast requires the
        // current activity to be a FragmentActivity.
        collect(((FragmentActivity) activity).getSupportFragmentManager(), found);
        return found;
    }

    /**
     * Depth-first: a resumed fragment is added before the fragments it hosts, and a fragment that
     * is not resumed is skipped together with all of its children.
     */
    private static void collect(FragmentManager manager, List<Fragment> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                found.add(fragment);
                collect(fragment.getChildFragmentManager(), found);
            }
        }
    }

    private <T extends Fragment> T shownFragment(Class<T> type) {
        // The names are gathered only so the failure message can list what was on screen.
        List<String> names = new ArrayList<>();
        for (Fragment fragment : shown()) {
            names.add(fragment.getClass().getSimpleName());
            // Resumed alone is not enough; the user-visible hint narrows the match to the fragment
            // marked as visible, and the first match in tree order wins.
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
        }
        // Reached only when nothing matched, e.g. "no SeeAllBrowsePageFragment among
        // [HomePageFragment, ...]", which shows what was resumed instead.
        throw new AssertionError("no " + type.getSimpleName() + " among " + names);
    }

    /** Scrolls the page's list until the group with this title is laid out, as a user's swipe would. */
    private void scrollTo(View page, String title) throws Exception {
        // Browse pages use one of two recycler view ids: the first is tried, and the second is
        // used when the first is absent.
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_main_recycler_view);
        if (list == null) {
            list = page.findViewById(R.id.main_vertical_recycler_view);
        }
        // Moves one adapter position at a time and stops as soon as a view with the title exists
        // or the last item is reached; settling after each scroll lets the newly bound rows exist
        // before the next check.
        for (int i = 0; i < list.getAdapter().getItemCount() && withText(page, title) == null; i++) {
            list.scrollToPosition(i);
            settle();
        }
        // Fails with the page's texts when even the last position leaves the title without a view.
        assertNotNull(title + " in " + texts(page), withText(page, title));
    }

    private static void tapCard(View root, String text) throws Exception {
        View card = withText(root, text);
        assertNotNull(text + " in " + texts(root), card);
        // Climbs from the text view to its nearest clickable ancestor, the card that handles the
        // tap; the loop assumes such an ancestor exists.
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        // This is the single-view scrollTo, not the page-and-title helper above.
        scrollTo(card);
        click(card);
    }

    @Test
    public void homeTabShowsTheCatalogueGroupsFromTheBackend() throws Exception {
        logIn("9999900001");
        SimpleBrowsePageFragment home = shownFragment(SimpleBrowsePageFragment.class);
        // The visible home tab reports its page type as "home".
        assertEquals("home", home.getPageType());
        List<String> texts = texts(home.requireView());
        assertTrue(texts.toString(), texts.contains("Shop by category"));
        assertTrue(texts.toString(), texts.contains("Staples"));
    }

    @Test
    public void tappingABrandCardOpensTheBrandsBrowsePage() throws Exception {
        logIn("9999900001");
        closePrompts();
        View home = shownFragment(SimpleBrowsePageFragment.class).requireView();
        // The brand group lies below the first screen of the page, so it is scrolled into view
        // before its card can be found.
        scrollTo(home, "Top brands");
        tapCard(home, "Sunrise");
        settle();
        // The brand's page must open as a full browse page that holds the catalogue group and the
        // brand's products.
        CompleteBrowsePageFragment page = shownFragment(CompleteBrowsePageFragment.class);
        List<String> texts = texts(page.requireView());
        assertTrue(texts.toString(), texts.contains("Staples"));
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Basmati Rice"));
    }

    @Test
    public void seeAllOpensTheWholeGroupAsAGrid() throws Exception {
        logIn("9999900001");
        closePrompts();
        View home = shownFragment(SimpleBrowsePageFragment.class).requireView();
        scrollTo(home, "Best sellers");
        // findViewById returns the first see-all view in the page's laid-out rows, which the
        // scroll has just brought up.
        View seeAll = home.findViewById(R.id.see_all);
        assertNotNull(texts(home).toString(), seeAll);
        scrollTo(seeAll);
        click(seeAll);
        settle();
        SeeAllBrowsePageFragment grid = shownFragment(SeeAllBrowsePageFragment.class);
        List<String> texts = texts(grid.requireView());
        // Each product card carries one text containing "MRP", so counting those texts counts the
        // products in the grid.
        assertEquals(texts.toString(), 8, texts.stream().filter(text -> text.contains("MRP")).count()); // the whole group: the stand-in's eight best sellers
    }

    @Test
    public void allBrandsLinkListsBrandsAndABrandOpensItsPage() throws Exception {
        logIn("9999900001");
        openLink(HOST + "all-brands");
        AllBrandsFragment brands = shownFragment(AllBrandsFragment.class);
        List<String> texts = texts(brands.requireView());
        assertTrue(texts.toString(), texts.contains("Crispy Bite"));
        View row = withText(brands.requireView(), "Hill Leaf");
        // Climbs to the list row directly under the RecyclerView, so the title_bar lookup below
        // searches only this brand's row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        scrollTo(row.findViewById(R.id.title_bar));
        click(row.findViewById(R.id.title_bar));
        settle();
        List<String> page = texts(shownFragment(CompleteBrowsePageFragment.class).requireView());
        assertTrue(page.toString(), hasTitle(page, "Hill Leaf Premium Tea"));
    }

    @Test
    public void aPageTheBackendCannotBuildShowsTheErrorScreen() throws Exception {
        logIn("9999900001");
        // The node id names no page the backend can build; the browse fragment still opens and
        // shows the error text.
        openLink(HOST + "browse?node=no-such-node");
        List<String> texts = texts(shownFragment(CompleteBrowsePageFragment.class).requireView());
        assertTrue(texts.toString(), texts.contains("Something went wrong"));
    }

    /** The home page's quick-add group, scrolled into view. */
    private ViewGroup quickAddGroup() throws Exception {
        View home = shownFragment(SimpleBrowsePageFragment.class).requireView();
        scrollTo(home, "Add to cart in one tap");
        // Starts at the heading's parent and climbs to the RecyclerView's child, so the returned
        // row holds this group's cards and nothing else.
        ViewGroup group = (ViewGroup) withText(home, "Add to cart in one tap").getParent();
        while (!(group.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            group = (ViewGroup) group.getParent();
        }
        return group;
    }

    /** Taps the first card of the home page's quick-add group; returns the product's title. */
    private String quickAddFirstCard() throws Exception {
        ViewGroup group = quickAddGroup();
        String product = null;
        for (String text : texts(group)) {
            // Takes the first text that looks like a product title: it has a space, it is not a
            // price starting with the rupee sign, and it is not the heading. A text like "₹120" is
            // skipped as a price.
            if (text.contains(" ") && !text.startsWith("\u20b9") && !text.equals("Add to cart in one tap")) {
                product = text;
                break;
            }
        }
        assertNotNull(texts(group).toString(), product);
        tapCard(group, product);
        settle();
        return product;
    }

    @Test
    public void aQuickAddCardPutsTheProductInTheCartAndTheRefreshedPageDropsIt() throws Exception {
        logIn("9999900001");
        closePrompts();
        String product = quickAddFirstCard();
        // The group is looked up again after the tap because the page was refreshed, and the added
        // product must no longer be in it.
        List<String> group = texts(quickAddGroup());
        assertTrue(group.toString(), !group.contains(product));

        openLink(HOST + "cart");
        closePrompts();
        // split(" \\d") keeps the text before the first space that is followed by a digit, e.g.
        // "Toor Dal 1 kg" gives "Toor Dal", so the cart is matched without the pack size.
        assertTrue(texts().toString(), hasTitle(texts(), product.split(" \\d")[0]));
    }

    @Test
    public void cashbackOnTheCartIsClaimedInABottomSheet() throws Exception {
        logIn("9999900001");
        closePrompts();
        // A product is added first so the cart is not empty when the cart's browse page is opened.
        quickAddFirstCard();
        openLink(HOST + "browse?node=cart");
        closePrompts();
        View page = shownFragment(CompleteBrowsePageFragment.class).requireView();
        scrollTo(page, "Claim cashback on your cart");
        tapCard(page, "Claim cashback on your cart");
        settle();
        // The sheet's view is kept and read again after the claim, so the same sheet must change
        // to show "Claimed".
        View sheet = shownFragment(BottomSheetFragment.class).requireView();
        View claim = sheet.findViewById(R.id.claim_button);
        assertNotNull(texts(sheet).toString(), claim);
        click(claim);
        settle();
        List<String> texts = texts(sheet);
        assertTrue(texts.toString(), texts.contains("Claimed"));
        boolean total = false;
        // Passes when any text starts with "Total ₹" and is not exactly "Total ₹0", so the claimed
        // total must be nonzero.
        for (String text : texts) {
            total |= text.startsWith("Total \u20b9") && !text.equals("Total \u20b90");
        }
        assertTrue(texts.toString(), total);
    }

    @Test
    public void aHelpVideoCardPlaysTheVideoFullScreen() throws Exception {
        logIn("9999900001");
        openLink(HOST + "help-videos");
        View page = shownFragment(SimpleBrowsePageFragment.class).requireView();
        scrollTo(page, "How to use the app");
        tapCard(page, "How to place your first order");
        // After followStarted the test's activity is the one the tap started, which the checks
        // below rely on.
        followStarted();
        assertEquals(VideoNodePlayerActivity.class, activity.getClass());
        assertNotNull(view(R.id.youtube_player_view));
        // The player receives the video id through the intent's "video_id" extra.
        assertEquals("hv01firstord", activity.getIntent().getStringExtra("video_id"));

        tap(R.id.iv_rotation);
        // The rotation button must request landscape, and the close button must finish the player.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        tap(R.id.iv_close);
        assertTrue("the player closed", activity.isFinishing());
    }

    @Test
    public void theCreditTabEmbedsTheCreditBrowseList() throws Exception {
        logIn("9999900001");
        openLink(HOST + "credit");
        androidx.recyclerview.widget.RecyclerView list = shownFragment(CreditNewFragment.class).requireView().findViewById(R.id.rv_banner);
        // The credit tab's embedded list holds exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
