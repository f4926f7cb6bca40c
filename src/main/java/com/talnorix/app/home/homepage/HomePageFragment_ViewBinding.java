/*
 * Binds HomePageFragment's annotated fields and click handlers to views found in the fragment's
 * layout, then releases them on unbind. The toolbar, tab layout, pager and voice search button are
 * required, so a missing one throws while binding. The search bar and barcode button are optional
 * and get listeners only when present. Debouncing listeners ignore a click that follows another
 * too quickly.
 */
package com.talnorix.app.home.homepage;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnorix.app.R;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class HomePageFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {

    private HomePageFragment target;

    /**
     * The views that received click listeners are kept here so unbind can detach those listeners.
     */
    private View voiceSearchLayoutView;
    private View searchBarView;
    private View barcodeScannerView;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        super(target, source);
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);

        View voiceSearchLayout = Utils.findRequiredView(source, R.id.voice_search_layout, "field 'voiceSearchButton'");
        target.voiceSearchButton = Utils.castView(voiceSearchLayout, R.id.voice_search_layout, "field 'voiceSearchButton'", AppCompatImageView.class);
        voiceSearchLayoutView = voiceSearchLayout;
        voiceSearchLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVoiceSearchClick();
            }
        });

        // Optional views are found with findViewById, so a layout without them binds without error
        // and their fields stay null.
        View searchBar = source.findViewById(R.id.search_bar);
        if (searchBar != null) {
            searchBarView = searchBar;
            searchBar.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onSearchBarClick();
                }
            });
        }

        View barcodeScannerButton = source.findViewById(R.id.barcode_scanner_btn);
        if (barcodeScannerButton != null) {
            barcodeScannerView = barcodeScannerButton;
            barcodeScannerButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onScanButtonClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // A second unbind throws instead of clearing fields again, because target is set to null
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.voiceSearchButton = null;

        // Always set, because the voice search view is required in the constructor.
        voiceSearchLayoutView.setOnClickListener(null);
        voiceSearchLayoutView = null;

        if (searchBarView != null) {
            searchBarView.setOnClickListener(null);
            searchBarView = null;
        }

        if (barcodeScannerView != null) {
            barcodeScannerView.setOnClickListener(null);
            barcodeScannerView = null;
        }

        // The parent bindings are released only after this class's own fields and listeners are
        // cleared.
        super.unbind();
    }
}
