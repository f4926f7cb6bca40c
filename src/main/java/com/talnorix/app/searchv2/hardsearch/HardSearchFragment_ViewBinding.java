/*
 * Connects HardSearchFragment's annotated view fields to the views in its inflated layout and
 * routes taps on the scan-QR layout to onScanQr. The constructor lets the VoiceMvpFragment binding
 * run first, then looks up each required view by id and casts it to the field's type. unbind
 * reverses this: it nulls the fields, removes the click listener and then lets the superclass
 * clear its own bindings. It may run only once per binding.
 */
package com.talnorix.app.searchv2.hardsearch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class HardSearchFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private HardSearchFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View scanQrLayoutView;

    @UiThread
    public HardSearchFragment_ViewBinding(final HardSearchFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a wrong view type makes the lookup throw, with the quoted field
        // description in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.no_result_layout, "field 'noResultsLayout'", ConstraintLayout.class);
        target.suggestionsLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'suggestionsLayout'", ConstraintLayout.class);
        target.noResultNoSuggestionLayout = Utils.findRequiredViewAsType(source, R.id.no_result_no_suggestion_layout, "field 'noResultNoSuggestionLayout'", ConstraintLayout.class);
        target.qrTitle = Utils.findRequiredViewAsType(source, R.id.qr_title, "field 'qrTitle'", RobotoMediumTextView.class);
        target.recentSearchLayout = Utils.findRequiredViewAsType(source, R.id.recent_search_layout, "field 'recentSearchLayout'", ConstraintLayout.class);
        target.recentSearchRv = Utils.findRequiredViewAsType(source, R.id.recent_search_rv, "field 'recentSearchRv'", RecyclerView.class);
        target.suggestionsIrv = Utils.findRequiredViewAsType(source, R.id.suggestions_irv, "field 'suggestionsIrv'", ImpressionRecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AppCompatImageView.class);
        target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loadingIv'", AppCompatImageView.class);
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoBoldTextView.class);
        target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_msg, "field 'tipMessage'", RobotoRegularTextView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", ConstraintLayout.class);

        // The description names the click method, so a missing scan-QR view is reported against
        // onScanQr.
        view = Utils.findRequiredView(source, R.id.scan_qr_layout, "method 'onScanQr'");
        scanQrLayoutView = view;
        // The debouncing listener filters out rapid repeated taps before calling onScanQr.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScanQr();
            }
        });
    }

    @Override
    public void unbind() {
        HardSearchFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.noResultsLayout = null;
        target.suggestionsLayout = null;
        target.noResultNoSuggestionLayout = null;
        target.qrTitle = null;
        target.recentSearchLayout = null;
        target.recentSearchRv = null;
        target.suggestionsIrv = null;
        target.loading = null;
        target.loadingIv = null;
        target.productTitle = null;
        target.tipMessage = null;
        target.tipLayout = null;

        // Removing the listener drops the anonymous class that still references the fragment.
        scanQrLayoutView.setOnClickListener(null);
        scanQrLayoutView = null;

        // The superclass is unbound last, after this class's fields.
        super.unbind();
    }
}
