/*
 * Gives typed, final references to the views of the payment_activity layout. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. The
 * two card option sections are not held as plain views: each is wrapped in its own
 * CardPaymentOptionsBinding, built from the found container view. The only constructor is private,
 * so every instance comes from bind with all references non-null.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class PaymentActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout amountDetailsLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout errorLayout;

    /**
     * Holds a nested binding rather than a view, so the inner views of this section are reached
     * through its fields.
     */
    @NonNull
    public final CardPaymentOptionsBinding otherOptionsLayout;

    @NonNull
    public final ConstraintLayout otherPaymentOptionsLayout;

    @NonNull
    public final AppCompatImageView paymentIcon;

    @NonNull
    public final ConstraintLayout paymentOptionsLayout;

    @NonNull
    public final AppCompatTextView paymentProcessing;

    @NonNull
    public final AppCompatTextView paymentProcessingDescription;

    @NonNull
    public final ProgressBar paymentProgress;

    @NonNull
    public final ConstraintLayout processingLayout;

    @NonNull
    public final AppCompatTextView processingWarning;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView suggestionIv;

    @NonNull
    public final ConstraintLayout suggestionLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RobotoBoldTextView totalPayableAmount;

    @NonNull
    public final RobotoRegularTextView totalPayableLabel;

    /**
     * Like otherOptionsLayout, this is a nested binding over the same card layout type, built from
     * a different container.
     */
    @NonNull
    public final CardPaymentOptionsBinding upiOptionsLayout;

    @NonNull
    public final ConstraintLayout upiPaymentOptionsLayout;

    @NonNull
    public final ImageView warningIv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null when it is stored.
     */
    private PaymentActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout amountDetailsLayout, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout errorLayout, @NonNull CardPaymentOptionsBinding otherOptionsLayout,
            @NonNull ConstraintLayout otherPaymentOptionsLayout,
            @NonNull AppCompatImageView paymentIcon, @NonNull ConstraintLayout paymentOptionsLayout,
            @NonNull AppCompatTextView paymentProcessing,
            @NonNull AppCompatTextView paymentProcessingDescription,
            @NonNull ProgressBar paymentProgress, @NonNull ConstraintLayout processingLayout,
            @NonNull AppCompatTextView processingWarning, @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView suggestionIv, @NonNull ConstraintLayout suggestionLayout,
            @NonNull Toolbar toolbar, @NonNull RobotoBoldTextView totalPayableAmount,
            @NonNull RobotoRegularTextView totalPayableLabel,
            @NonNull CardPaymentOptionsBinding upiOptionsLayout,
            @NonNull ConstraintLayout upiPaymentOptionsLayout, @NonNull ImageView warningIv) {
        this.rootView = rootView;
        this.amountDetailsLayout = amountDetailsLayout;
        this.appBar = appBar;
        this.errorLayout = errorLayout;
        this.otherOptionsLayout = otherOptionsLayout;
        this.otherPaymentOptionsLayout = otherPaymentOptionsLayout;
        this.paymentIcon = paymentIcon;
        this.paymentOptionsLayout = paymentOptionsLayout;
        this.paymentProcessing = paymentProcessing;
        this.paymentProcessingDescription = paymentProcessingDescription;
        this.paymentProgress = paymentProgress;
        this.processingLayout = processingLayout;
        this.processingWarning = processingWarning;
        this.progressBar = progressBar;
        this.suggestionIv = suggestionIv;
        this.suggestionLayout = suggestionLayout;
        this.toolbar = toolbar;
        this.totalPayableAmount = totalPayableAmount;
        this.totalPayableLabel = totalPayableLabel;
        this.upiOptionsLayout = upiOptionsLayout;
        this.upiPaymentOptionsLayout = upiPaymentOptionsLayout;
        this.warningIv = warningIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, so a screen can pass it to
        // setContentView.
        return rootView;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view is never attached. With no parent, the inflater
        // also ignores the root element's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false and adds the view by hand afterward.
        // With true, the inflater would return the parent, and bind needs the layout's own root.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.payment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, which leads to the throw below. A full run returns from inside the block.
        missingId: {
            id = R.id.amount_details_layout;
            // findChildViewById searches rootView's descendants and returns null when the id is
            // absent. The result is cast to the declared variable type, so a view of the wrong
            // class fails with ClassCastException instead of null.
            ConstraintLayout amountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountDetailsLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.error_layout;
            ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.other_options_layout;
            View otherOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherOptionsLayout == null) {
                break missingId;
            }
            // Binding the section at this point means any of its own missing children throw from
            // CardPaymentOptionsBinding.bind, before the ids checked later here are reached.
            CardPaymentOptionsBinding binding_otherOptionsLayout = CardPaymentOptionsBinding.bind(otherOptionsLayout);

            id = R.id.other_payment_options_layout;
            ConstraintLayout otherPaymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherPaymentOptionsLayout == null) {
                break missingId;
            }

            id = R.id.payment_icon;
            AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = R.id.payment_options_layout;
            ConstraintLayout paymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsLayout == null) {
                break missingId;
            }

            id = R.id.payment_processing;
            AppCompatTextView paymentProcessing = ViewBindings.findChildViewById(rootView, id);
            if (paymentProcessing == null) {
                break missingId;
            }

            id = R.id.payment_processing_description;
            AppCompatTextView paymentProcessingDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentProcessingDescription == null) {
                break missingId;
            }

            id = R.id.payment_progress;
            ProgressBar paymentProgress = ViewBindings.findChildViewById(rootView, id);
            if (paymentProgress == null) {
                break missingId;
            }

            id = R.id.processing_layout;
            ConstraintLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
            if (processingLayout == null) {
                break missingId;
            }

            id = R.id.processing_warning;
            AppCompatTextView processingWarning = ViewBindings.findChildViewById(rootView, id);
            if (processingWarning == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.suggestion_iv;
            AppCompatImageView suggestionIv = ViewBindings.findChildViewById(rootView, id);
            if (suggestionIv == null) {
                break missingId;
            }

            id = R.id.suggestion_layout;
            ConstraintLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestionLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looks up the appcompat Toolbar class, so a framework Toolbar with this id would fail
            // the cast.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_payable_amount;
            RobotoBoldTextView totalPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalPayableAmount == null) {
                break missingId;
            }

            id = R.id.total_payable_label;
            RobotoRegularTextView totalPayableLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPayableLabel == null) {
                break missingId;
            }

            id = R.id.upi_options_layout;
            View upiOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiOptionsLayout == null) {
                break missingId;
            }
            // Runs the same nested bind over the second section's container. Both sections must
            // contain the full set of views that CardPaymentOptionsBinding requires.
            CardPaymentOptionsBinding binding_upiOptionsLayout = CardPaymentOptionsBinding.bind(upiOptionsLayout);

            id = R.id.upi_payment_options_layout;
            ConstraintLayout upiPaymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiPaymentOptionsLayout == null) {
                break missingId;
            }

            id = R.id.warning_iv;
            ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
            if (warningIv == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only after all children are found.
            // A root of any other type throws ClassCastException here, not the missing-view error.
            return new PaymentActivityBinding((ConstraintLayout) rootView, amountDetailsLayout,
                    appBar, errorLayout, binding_otherOptionsLayout, otherPaymentOptionsLayout,
                    paymentIcon, paymentOptionsLayout, paymentProcessing,
                    paymentProcessingDescription, paymentProgress, processingLayout,
                    processingWarning, progressBar, suggestionIv, suggestionLayout, toolbar,
                    totalPayableAmount, totalPayableLabel, binding_upiOptionsLayout,
                    upiPaymentOptionsLayout, warningIv);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message names the failed view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at once with NullPointerException and no binding is returned.
        // Callers cannot get a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
