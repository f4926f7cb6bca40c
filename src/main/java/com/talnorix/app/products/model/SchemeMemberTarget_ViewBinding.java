/*
 * Wires a SchemeMemberTarget to one inflated dialog layout for ButterKnife. The constructor looks
 * up each required view by id, assigns it to the target's fields, attaches the more-details click
 * handler and loads the arrow drawable. unbind reverses the view and listener assignments. The
 * binding keeps the target and the clickable view so unbind can release them, and unbind may run
 * only once per binding.
 */
package com.talnorix.app.products.model;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class SchemeMemberTarget_ViewBinding implements Unbinder {
    /**
     * ButterKnife throws when the layout lacks an id or the view has another type, so the layout
     * must provide every view listed here.
     */
    @UiThread
    public SchemeMemberTarget_ViewBinding(final SchemeMemberTarget target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'",
                RobotoMediumTextView.class);
        target.validity = Utils.findRequiredViewAsType(view, R.id.validity, "field 'validity'",
                RobotoMediumTextView.class);
        target.currentValue = Utils.findRequiredViewAsType(view, R.id.current_value, "field 'currentValue'",
                RobotoMediumTextView.class);
        target.lastMilestoneFlag = Utils.findRequiredViewAsType(view, R.id.last_milestone_flag, "field 'lastMilestoneFlag'",
                AppCompatImageView.class);
        target.targetSchemeUser = Utils.findRequiredViewAsType(view, R.id.target_scheme_user, "field 'targetSchemeUser'",
                AppCompatImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'",
                ProgressBar.class);
        target.startValue = Utils.findRequiredViewAsType(view, R.id.start_value, "field 'startValue'",
                RobotoMediumTextView.class);
        target.lastMilestoneLimit = Utils.findRequiredViewAsType(view, R.id.last_milestone_limit, "field 'lastMilestoneLimit'",
                RobotoMediumTextView.class);
        target.lastMilestoneReward = Utils.findRequiredViewAsType(view, R.id.last_milestone_reward, "field 'lastMilestoneReward'",
                RobotoBoldTextView.class);
        target.milestoneRewardLogo = Utils.findRequiredViewAsType(view, R.id.milestone_reward_logo, "field 'milestoneRewardLogo'",
                AppCompatImageView.class);
        target.milestoneSubtext = Utils.findRequiredViewAsType(view, R.id.milestone_subtext, "field 'milestoneSubtext'",
                RobotoBoldTextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(view, R.id.test_constraint_layout, "field 'constraintLayout'",
                ConstraintLayout.class);


        // Looked up once, then used both for the field and for the click handler, and kept so
        // unbind can remove the listener.
        View view2 = Utils.findRequiredView(view, R.id.more_details, "field 'moreDetails' and method 'onViewClicked'");
        target.moreDetails = Utils.castView(view2,
                R.id.more_details, "field 'moreDetails'", TextView.class);
        moreDetailsClickView = view2;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding one
        // to onViewClicked.
        view2.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View clickedView) {
                                         target.onViewClicked();
                                     }
                                 }
        );

        // Loads the same drawable that the @BindDrawable annotation names, through the view's
        // context.
        target.icNewArrowRightRed = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_new_arrow_right_red);
    }

    /**
     * Clearing target first makes a second call throw instead of clearing twice. Only the view
     * fields and the click listener are released; the drawable field stays set.
     */
    @Override
    @CallSuper
    public void unbind() {
        SchemeMemberTarget target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.validity = null;
        target.currentValue = null;
        target.lastMilestoneFlag = null;
        target.targetSchemeUser = null;
        target.progressBar = null;
        target.startValue = null;
        target.lastMilestoneLimit = null;
        target.lastMilestoneReward = null;
        target.milestoneRewardLogo = null;
        target.milestoneSubtext = null;
        target.constraintLayout = null;
        target.moreDetails = null;

        moreDetailsClickView.setOnClickListener(null);
        moreDetailsClickView = null;
    }

    /**
     * Set to null by unbind, and unbind's null check relies on it.
     */
    private SchemeMemberTarget target;
    private View moreDetailsClickView;
}
