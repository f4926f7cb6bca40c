/*
 * Robolectric tests that log in, open browse pages by deep link, scroll each page's RecyclerView
 * to collect keys of the card and group layouts that render visible content, and assert the
 * expected keys are among them. They then tap chosen layouts and check which fragment comes up.
 * The fragment walk feeds list, which resolves the page's list; drawn and tapLayout scroll that
 * list and call find, which builds the keys. After each tap, assertOpens returns to the page by
 * link. All steps act on the activity field inherited from AppHost, which changes as links open.
 */
package com.talnorix.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.CarouselImageOnlyLargeCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardViewHolderHelper;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.browse.ui.fragments.DialogFragment;
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

/** Each card and group layout the browse renderers draw, on the stand-in's pages, and what a tap on each opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Fresco's pictures are decoded as on a device (into a reused bitmap)
public class BrowseLayoutsTest extends AppHost {

    /**
     * Prefix of every deep link the tests open; a path such as "home" or "browse?node=offers" is
     * appended and passed to openLink.
     */
    private static final String HOST = "https://retailer.example/";
    /**
     * The account every test passes to logIn before opening pages.
     */
    private static final String SHOP = "9999900001";

    /**
     * Builds the key find records for a card: "card " plus the view type the helper maps the
     * layout name to. find builds the same form from a holder's item view type, so the two compare
     * equal; a helper type of 5 gives "card 5".
     */
    private static String card(String layout) {
        return "card " + CardViewHolderHelper.getViewTypeForLayout(layout);
    }

    /**
     * Same key scheme as card, for group layouts: "group " plus the helper's view type.
     */
    private static String group(String layout) {
        return "group " + GroupViewHolderHelper.getViewTypeForLayout(layout);
    }

    /**
     * Depth-first, parent before its children, so later entries are deeper; list relies on that
     * order to prefer the innermost fragment. Children of hidden fragments are never visited.
     */
    private static List<Fragment> fragments(FragmentManager manager, List<Fragment> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                found.add(fragment);
                fragments(fragment.getChildFragmentManager(), found);
            }
        }
        return found;
    }

    /** The list with this id of the innermost shown fragment that holds one (for a tab, the tab of this page). */
    private Supplier<RecyclerView> list(int id, String page) {
        // Returns a Supplier, not a view, so each get() resolves the list again after navigation;
        // a RecyclerView fetched before an openLink could belong to a fragment that has since been
        // replaced.
        return () -> {
            RecyclerView found = null;
            // The last match wins, and because fragments lists parents first, the deepest fragment
            // holding this id overrides its ancestors. With page null any fragment qualifies;
            // otherwise only a SimpleBrowsePageFragment whose page type equals page.
            for (Fragment fragment : fragments(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<>())) {
                View list = fragment.requireView().findViewById(id);
                if (list instanceof RecyclerView && (page == null
                        || fragment instanceof SimpleBrowsePageFragment && page.equals(((SimpleBrowsePageFragment) fragment).getPageType()))) {
                    found = (RecyclerView) list;
                }
            }
            // Null when no shown fragment holds such a list; callers either assert on that or
            // dereference it directly.
            return found;
        };
    }

    /** Whether a view shows the user something: a text, a picture, a web page, a map. */
    private static boolean showsSomething(View view) {
        // isShown is false when the view or any ancestor is not visible, which rules out
        // off-screen tabs and collapsed sections.
        if (!view.isShown()) {
            return false;
        }
        // Checked before the ImageView branch because a drawee is an ImageView; it counts only
        // once its hierarchy reports a loaded image, not merely for having a drawable.
        if (view instanceof com.facebook.drawee.view.SimpleDraweeView) { // a Fresco picture, once it has loaded
            return ((com.facebook.drawee.view.SimpleDraweeView) view).getHierarchy().hasImage();
        }
        // An empty TextView does not count, while a shown WebView or MapView counts regardless of
        // what it has loaded.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 || view instanceof WebView
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null || view instanceof com.google.android.gms.maps.MapView) {
            return true;
        }
        // A container counts when any descendant shows something, searched depth-first and
        // stopping at the first hit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The card or group under root with this layout that shows something ("card 5", "group 19"), or null; all of them into drawn. */
    private static View find(View root, String layout, Set<String> drawn) {
        // Every visible layout met on the walk is added to drawn, even after the searched one is
        // found; callers passing "" as layout only collect.
        View found = null;
        // This card is recognised by its view class rather than through a RecyclerView holder and
        // is recorded under card("CIOLC"); found is still null here, so the null branch loses
        // nothing.
        if (root instanceof CarouselImageOnlyLargeCard && showsSomething(root)) {
            drawn.add(card("CIOLC"));
            found = layout.equals(card("CIOLC")) ? root : null;
        }
        // Each direct child of a RecyclerView is keyed from its holder: a BaseCardViewHolder gives
        // "card N", a BaseGroupViewHolder "group N", any other holder "row N", N being the item
        // view type.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                RecyclerView.ViewHolder holder = list.getChildViewHolder(item);
                String key = (holder instanceof BaseCardViewHolder ? "card " : holder instanceof BaseGroupViewHolder ? "group " : "row ")
                        + holder.getItemViewType();
                if (showsSomething(item)) {
                    drawn.add(key);
                    // Keeps the first matching item; later items with the same key are recorded in
                    // drawn but do not replace it.
                    found = found == null && key.equals(layout) ? item : found;
                }
            }
        }
        // Recurses into all children, including items already keyed above, so cards nested inside
        // groups and rows are collected too; a match found at this level takes precedence over one
        // from deeper down.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View inner = find(((ViewGroup) root).getChildAt(i), layout, drawn);
            found = found == null ? inner : found;
        }
        return found;
    }

    /** The layouts drawn on a page as a user scrolls it through, and each row of cards to its end, pictures loaded. */
    private static Set<String> drawn(RecyclerView page) throws Exception {
        // A TreeSet keeps the keys sorted and free of duplicates, so failure messages list them in
        // order.
        Set<String> drawn = new TreeSet<>();
        // Scrolls one adapter position at a time so every item is bound and laid out, and settles
        // each time so pictures can load before showsSomething judges them.
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            page.scrollToPosition(i);
            settle();
            find(page, "", drawn);
            for (int j = 0; j < page.getChildCount(); j++) {
                for (RecyclerView row : rows(page.getChildAt(j), new ArrayList<>())) {
                    // A row whose last item is already bound is skipped; otherwise it is scrolled
                    // to its end and collected again, so cards beyond the first screen of a row
                    // are recorded.
                    if (row.findViewHolderForAdapterPosition(row.getAdapter().getItemCount() - 1) != null) {
                        continue;
                    }
                    row.scrollToPosition(row.getAdapter().getItemCount() - 1);
                    settle();
                    find(row, "", drawn);
                }
            }
        }
        return drawn;
    }

    /** The horizontal lists under a view. */
    private static List<RecyclerView> rows(View view, List<RecyclerView> found) {
        // A row is a RecyclerView whose layout manager scrolls horizontally and which has an
        // adapter; the adapter check keeps callers' getItemCount calls from failing. The walk
        // continues inside a matched row, so nested rows are collected too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                && ((RecyclerView) view).getLayoutManager().canScrollHorizontally() && ((RecyclerView) view).getAdapter() != null) {
            found.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * The message carries the whole drawn set, so a failure shows every key that was seen.
     */
    private static void assertDrawn(Set<String> drawn, String... layouts) {
        for (String layout : layouts) {
            assertTrue(layout + " drawn: " + drawn, drawn.contains(layout));
        }
    }

    /** Scrolls the page until this layout shows, then taps it (or its view with this id) as a finger would. */
    private void tapLayout(Supplier<RecyclerView> page, String layout, int id) throws Exception {
        // The list is resolved once; the search stops at the first tap.
        RecyclerView list = page.get();
        assertTrue("no page in " + shownFragments(), list != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Only runs pending main-looper tasks rather than settle, so a candidate must already
            // show something after that alone to be found.
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(list, layout, new TreeSet<>());
            // Rows are scrolled to their end only while nothing has been found, so the first match
            // is kept.
            for (RecyclerView row : rows(list, new ArrayList<>())) {
                if (found == null) {
                    row.scrollToPosition(row.getAdapter().getItemCount() - 1);
                    shadowOf(Looper.getMainLooper()).idle();
                    found = find(row, layout, new TreeSet<>());
                }
            }
            if (found != null) {
                // An id of 0 taps the layout itself; otherwise the descendant with that id, such
                // as R.id.label_name in a group header.
                View target = id == 0 ? found : found.findViewById(id);
                // Brings the target into view first so the click lands on a laid-out view, as a
                // finger's would.
                scrollTo(target);
                click(target);
                settle();
                return;
            }
        }
        // Reached only after every adapter position has been tried without a match.
        throw new AssertionError("no " + layout + " on the page");
    }

    /** A tap on the layout opens this screen; the page's link then brings the page back. */
    private void assertOpens(String link, Supplier<RecyclerView> page, String layout, int id, String screen) throws Exception {
        // After checking the opened screen, reopens the page by link and closes prompts, so the
        // next tapLayout starts from the page again.
        tapLayout(page, layout, id);
        assertTrue(layout + " opens " + screen + ": " + shownFragments(), shownFragments().contains(screen));
        openLink(HOST + link);
        closePrompts();
    }

    /**
     * Each layout in products must open a ProductPageFragment; the other layouts open the browse,
     * see-all or product-list screens named below, some through a child view id.
     */
    @Test
    public void theHomePageDrawsEachLayoutItListsAndEachCardOpensItsPage() throws Exception {
        logIn(SHOP);
        closePrompts();
        Supplier<RecyclerView> home = list(R.id.rv_main_recycler_view, "home");
        Set<String> drawn = drawn(home.get());
        String[] products = {"CIOLC", "I_W2T_L_C", "IOMC", "IWOLTBC", "IOBC", "IOSFC", "IWSTLFC", "SRCWIO",
            "IWTOLMC", "I_W2T_B_M_C"};
        for (String layout : products) {
            assertDrawn(drawn, card(layout));
        }
        assertDrawn(drawn, card("RWT2PO"), card("IOSC"), card("moreCard"), group("CWI"), group("CWIWLTL"), group("HSWEBPG"),
            group("HSWFBPG"), group("GW2COS"), group("HSWSAWG"), group("VNSWLTL"), group("GWBIAC"), group("GWWVNT"),
            group("LEADER_GROUP"), group("FOLLOWER_GROUP"));

        for (String layout : products) {
            assertOpens("home", home, card(layout), 0, "ProductPageFragment");
        }
        assertOpens("home", home, card("IOSC"), 0, "CompleteBrowsePageFragment");
        assertOpens("home", home, card("moreCard"), 0, "SeeAllBrowsePageFragment");
        assertOpens("home", home, group("HSWSAWG"), R.id.label_name, "CompleteBrowsePageFragment");
        assertOpens("home", home, group("LEADER_GROUP"), R.id.topLayout, "CompleteBrowsePageFragment");
        assertOpens("home", home, group("FOLLOWER_GROUP"), R.id.view_all_button, "ProductListFragment");
    }

    /**
     * The offers page is found by id alone (page null), since it is not a tab of the home page.
     */
    @Test
    public void theOffersPageDrawsEachLayoutItListsAndEachCardOpensItsPage() throws Exception {
        logIn(SHOP);
        openLink(HOST + "browse?node=offers");
        Supplier<RecyclerView> offers = list(R.id.main_vertical_recycler_view, null);
        assertDrawn(drawn(offers.get()), card("IWTTOMC"), card("IWTTPCMC"), card("NCV"), card("CWLTAS"), card("RCWDTAI"),
            card("FIWNP"), card("CARD_WITH_DYNAMIC_GRAPHIC_CONTENT"), card("W_V_N_P"), card("W_V_D"));

        for (String layout : new String[] {"IWTTOMC", "IWTTPCMC", "FIWNP", "CARD_WITH_DYNAMIC_GRAPHIC_CONTENT"}) {
            assertOpens("browse?node=offers", offers, card(layout), 0, "ProductPageFragment");
        }
        assertOpens("browse?node=offers", offers, card("CWLTAS"), 0, "TargetSchemeDetailFragment");
        assertOpens("browse?node=offers", offers, card("RCWDTAI"), 0, "TargetSchemeDetailFragment");
        assertOpens("browse?node=offers", offers, card("W_V_N_P"), 0, "JtWebViewFragment");
        assertOpens("browse?node=offers", offers, card("W_V_D"), 0, "JtWebViewFragment");
    }

    @Test
    public void theFreeDeliveryNudgeOpensTheDeliveryChargesInADialog() throws Exception {
        logIn(SHOP);
        openLink(HOST + "browse?node=offers");
        tapLayout(list(R.id.main_vertical_recycler_view, null), card("NCV"), 0);
        // Keeps the last DialogFragment in the walk, which is the deepest one.
        DialogFragment dialog = null;
        for (Fragment fragment : fragments(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<>())) {
            dialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : dialog;
        }
        assertTrue(shownFragments().toString(), dialog != null && dialog.requireDialog().isShowing());
        Set<String> drawn = new TreeSet<>();
        // The dialog draws in its own window, so find starts from that window's decor view rather
        // than the activity's.
        find(dialog.requireDialog().getWindow().getDecorView(), "", drawn);
        assertDrawn(drawn, group("DIALOG"), card("W_V"));
        // The backdrop is checked on the DIALOG group's R.id.noScrollContent view, where a
        // PictureDrawable is expected.
        View content = find(dialog.requireDialog().getWindow().getDecorView(), group("DIALOG"), drawn).findViewById(R.id.noScrollContent);
        assertTrue("the dialog group's backdrop", content.getBackground() instanceof android.graphics.drawable.PictureDrawable);
        click(dialog.requireDialog().findViewById(R.id.crossButton));
        settle();
        assertTrue(shownFragments().toString(), !shownFragments().contains("DialogFragment"));
    }

    /**
     * The help videos page is picked from the home list id by its page type.
     */
    @Test
    public void theHelpVideosShowEachVideosPreviewThatPlaysIt() throws Exception {
        logIn(SHOP);
        openLink(HOST + "help-videos");
        Supplier<RecyclerView> videos = list(R.id.rv_main_recycler_view, "help_videos");
        assertDrawn(drawn(videos.get()), card("VONT"));
        assertOpens("help-videos", videos, card("VONT"), 0, "CdcVideoFragment");
    }

    @Test
    public void anOrdersConfirmationAndThenHomeShowWhatItBringsAndWhereItIs() throws Exception {
        logIn(SHOP);
        closePrompts();
        openLink(HOST + "product?jpin=JPIN1006");
        closePrompts();
        // If the increase button is missing, the product link is opened once more before tapping.
        if (activity.findViewById(R.id.bt_increase_count) == null) {
            openLink(HOST + "product?jpin=JPIN1006"); // a home screen the login asked for late came up over it
            closePrompts();
        }
        scrollTo(view(R.id.bt_increase_count));
        tap(R.id.bt_increase_count);
        openLink(HOST + "cart");
        closePrompts();
        // Resets this preference so placing the order starts as on a fresh install.
        com.talnorix.app.utils.SharedPrefsManager.getInstance().setBoolean("hadlocperaoocs", false); // a fresh install's prefs
        tap(R.id.place_order_button);
        // Answers the location request the order flow raises by denying it, through
        // OrderConfirmationTest's helper.
        com.talnorix.app.cart.OrderConfirmationTest.denyLocation();
        Supplier<RecyclerView> confirmation = list(R.id.uiNodeList, null);
        assertDrawn(drawn(confirmation.get()), card("POSTORDER"), card("CAOC"), group("CASHBACK_GROUP"));
        // The cashback group's R.id.noScrollContent view is checked for a PictureDrawable
        // backdrop, like the dialog group's.
        View cashback = find(confirmation.get(), group("CASHBACK_GROUP"), new TreeSet<>()).findViewById(R.id.noScrollContent);
        assertTrue("the cashback group's backdrop", cashback.getBackground() instanceof android.graphics.drawable.PictureDrawable);
        assertTrue(texts().toString(), texts().contains("A scratch card is waiting in your rewards"));
        assertTrue(texts().toString(), texts().contains("Cashback on Sunrise Sunflower Oil"));
        tapLayout(confirmation, card("CAOC"), 0);
        assertTrue(shownFragments().toString(), shownFragments().contains("RewardsFragment"));

        openLink(HOST + "home");
        closePrompts();
        Supplier<RecyclerView> home = list(R.id.rv_main_recycler_view, "home");
        assertDrawn(drawn(home.get()), card("S_R_C"), card("N_M_C"), card("N_C_C"));
        assertOpens("home", home, card("S_R_C"), R.id.view_items_button, "CompleteBrowsePageFragment");
        assertOpens("home", home, card("N_M_C"), 0, "DeliveryDetailFragment");
        assertOpens("home", home, card("N_C_C"), 0, "MyDeliveriesFragment");
    }

    /**
     * Each row of pages is a node name followed by the card layouts that node's page must draw.
     * Only nodes ending in "stock" are expected to use a GridLayoutManager, so smart_restock and
     * dead_stock are grids and reward_zone is not.
     */
    @Test
    public void aPageOfOneGroupLaysItsCardsOutAsThePage() throws Exception {
        logIn(SHOP);
        String[][] pages = {{"smart_restock", "IOMCWOP"}, {"reward_zone", "IOBCWOP", "I_W2T_M_C"}, {"dead_stock", "EMPTY_VIEW_CARD"}};
        for (String[] page : pages) {
            openLink(HOST + "browse?node=" + page[0]);
            RecyclerView list = list(R.id.main_vertical_recycler_view, null).get();
            assertTrue(page[0], list.getAdapter() instanceof CardRecyclerViewAdapter);
            assertEquals(page[0], page[0].endsWith("stock"), list.getLayoutManager() instanceof GridLayoutManager);
            Set<String> drawn = drawn(list);
            for (int i = 1; i < page.length; i++) {
                assertDrawn(drawn, card(page[i]));
            }
        }
        // The reward zone's full-width banner opens the rewards.
        openLink(HOST + "browse?node=reward_zone");
        // Returning by the dead_stock link leaves that page shown, so the next tap finds its
        // empty-view card and presses its home button.
        assertOpens("browse?node=dead_stock", list(R.id.main_vertical_recycler_view, null), card("IOBCWOP"), 0, "RewardsFragment");
        // A shop with nothing slow moving is told so, and sent to the offers.
        tapLayout(list(R.id.main_vertical_recycler_view, null), card("EMPTY_VIEW_CARD"), R.id.homeButton);
        assertTrue(texts().toString(), texts().contains("Biggest price drops"));
    }
}
