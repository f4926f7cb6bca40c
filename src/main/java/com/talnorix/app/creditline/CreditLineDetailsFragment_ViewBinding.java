/*
 * Butter Knife binding for CreditLineDetailsFragment. The constructor looks up each view by id in
 * the source view and stores it in the matching fragment field, and unbind clears those fields
 * again. Every lookup is required, so a missing id or a view of the wrong type fails at bind time
 * with a message naming the field. A binding can be unbound only once, after which the fragment
 * holds no view references.
 */
package com.talnorix.app.creditline;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class CreditLineDetailsFragment_ViewBinding implements Unbinder {
    private CreditLineDetailsFragment target;

    @UiThread
    public CreditLineDetailsFragment_ViewBinding(CreditLineDetailsFragment target, View source) {
        this.target = target;
        target.mainContentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.main_content_cl, "field 'mainContentConstraintLayout'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.headerDetailLabelTextView = Utils.findRequiredViewAsType(source, R.id.header_detail_label_tv, "field 'headerDetailLabelTextView'", TextView.class);
        target.headerDetailTextView = Utils.findRequiredViewAsType(source, R.id.header_detail_tv, "field 'headerDetailTextView'", TextView.class);
        // Bound as a plain View, so no type check or cast is done for the divider.
        target.creditDetailsDividerView = Utils.findRequiredView(source, R.id.credit_details_divider_view, "field 'creditDetailsDividerView'");
        target.creditLineDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.credit_line_details_rv, "field 'creditLineDetailsRecyclerView'", RecyclerView.class);
        target.infoImageView = Utils.findRequiredViewAsType(source, R.id.info_iv, "field 'infoImageView'", ImageView.class);
        target.understandCreditLabelTextView = Utils.findRequiredViewAsType(source, R.id.understand_credit_label_tv, "field 'understandCreditLabelTextView'", TextView.class);
        // Cast to ImpressionRecyclerView, so the layout must declare that subclass for
        // policies_rv; a plain RecyclerView would fail the required-type lookup.
        target.policiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.policies_rv, "field 'policiesRecyclerView'", ImpressionRecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CreditLineDetailsFragment target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree so those views
        // can be garbage-collected.
        target.mainContentConstraintLayout = null;
        target.toolbar = null;
        target.headerDetailLabelTextView = null;
        target.headerDetailTextView = null;
        target.creditDetailsDividerView = null;
        target.creditLineDetailsRecyclerView = null;
        target.infoImageView = null;
        target.understandCreditLabelTextView = null;
        target.policiesRecyclerView = null;
        target.progressBar = null;
    }
}
