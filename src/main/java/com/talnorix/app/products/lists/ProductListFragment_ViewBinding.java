/*
 * Connects ProductListFragment to its inflated layout and later undoes that link. The constructor
 * looks up each view by id, assigns it to the fragment's fields, and wires four click targets to
 * the fragment's handler methods. unbind clears those fields and detaches the listeners. The
 * constructor runs on the UI thread once the view exists. unbind may run only once, since a second
 * call throws. The four View fields exist so unbind can reach the views whose listeners it must
 * remove.
 */
package com.talnorix.app.products.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class ProductListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks that the bindings were already released.
     */
    private ProductListFragment target;

    /**
     * Kept so unbind can remove the click listener. The two fab views are also stored on the
     * fragment, but the close layout and drawer background are held only here.
     */
    private View fabVoiceView;

    private View fabFilterView;

    private View layoutFilterCloseView;

    private View drawerBackgroundView;

    @UiThread
    public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the
        // id is absent from source or the view has another type. A layout that drops one of these
        // ids therefore fails here instead of later with a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'recyclerView'", ImpressionRecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", TextView.class);
        target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.rvSelectedFilters = Utils.findRequiredViewAsType(source, R.id.rv_selected_filters, "field 'rvSelectedFilters'", RecyclerView.class);
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rv_filters, "field 'rvFilters'", RecyclerView.class);
        target.rvFilterValues = Utils.findRequiredViewAsType(source, R.id.rv_filter_values, "field 'rvFilterValues'", RecyclerView.class);
        target.progressBarFilter = Utils.findRequiredViewAsType(source, R.id.progress_bar_filter, "field 'progressBarFilter'", ProgressBar.class);
        View view;
        // This view is both a field and a click target, so it is looked up once, cast separately,
        // and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.fab_voice, "field 'fabVoice' and method 'onFabVoiceClicked'");
        target.fabVoice = Utils.castView(view, R.id.fab_voice, "field 'fabVoice'", FloatingActionButton.class);
        fabVoiceView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread has processed the current one, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabVoiceClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fabFilter' and method 'onFabFilterClicked'");
        target.fabFilter = Utils.castView(view, R.id.fab_filter, "field 'fabFilter'", FloatingActionButton.class);
        fabFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabFilterClicked(clickedView);
            }
        });
        target.secondaryDrawer = Utils.findRequiredViewAsType(source, R.id.secondary_drawer, "field 'secondaryDrawer'", ViewGroup.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        // This view has no fragment field and is bound only for its click handler, so
        // layoutFilterCloseView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.layout_filter_close, "method 'onCloseFilterClicked'");
        layoutFilterCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseFilterClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.drawer_background, "method 'onDrawerBackgroundClicked'");
        drawerBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDrawerBackgroundClicked(clickedView);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // Copying target and nulling the field before clearing anything makes a second unbind fail
        // fast with the exception below instead of touching released views.
        ProductListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.emptyPlaceholder = null;
        target.cartStatusBarContainer = null;
        target.drawerLayout = null;
        target.rvSelectedFilters = null;
        target.rvFilters = null;
        target.rvFilterValues = null;
        target.progressBarFilter = null;
        target.fabVoice = null;
        target.fabFilter = null;
        target.secondaryDrawer = null;
        target.tvSkip = null;

        // Listeners are removed because each anonymous listener captures target, which would
        // otherwise stay reachable from the view hierarchy.
        fabVoiceView.setOnClickListener(null);
        fabVoiceView = null;
        fabFilterView.setOnClickListener(null);
        fabFilterView = null;
        layoutFilterCloseView.setOnClickListener(null);
        layoutFilterCloseView = null;
        drawerBackgroundView.setOnClickListener(null);
        drawerBackgroundView = null;
    }
}
