/*
 * Holds typed references to the required views of the payment_success_dialog layout, including two
 * buttons and the text views for amount, time and transaction id. inflate creates the layout and
 * hands its root to bind. bind resolves each id in a fixed order and returns only when every view
 * is found. Otherwise it throws a NullPointerException that names the first missing id. The
 * private constructor stores the views once, so all fields stay non-null for the object's life.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class PaymentSuccessDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the RobotoBoldButton class itself, so the layout must declare that class for this id
     * or bind fails its cast.
     */
    @NonNull
    public final RobotoBoldButton btnClose;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final RobotoBoldButton paymentDetailBtn;

    @NonNull
    public final RobotoBoldTextView robotoBoldTextView4;

    @NonNull
    public final RobotoBoldTextView robotoBoldTextView5;

    @NonNull
    public final RobotoRegularTextView robotoRegularTextView8;

    @NonNull
    public final RobotoRegularTextView timeLabel;

    /**
     * The field and id spell lable as the layout does. Renaming one without the other makes bind
     * fail.
     */
    @NonNull
    public final RobotoRegularTextView transactionIdLable;

    @NonNull
    public final RobotoRegularTextView tvAmountPaid;

    @NonNull
    public final RobotoRegularTextView tvTime;

    @NonNull
    public final RobotoRegularTextView tvTransactionId;

    /**
     * Declared as a plain View, so any view class with this id is accepted without a cast failure.
     */
    @NonNull
    public final View view4;

    /**
     * Reached only from bind after all twelve lookups succeed, so no stored reference is null.
     */
    private PaymentSuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RobotoBoldButton btnClose, @NonNull ConstraintLayout constraintLayout4,
            @NonNull RobotoBoldButton paymentDetailBtn,
            @NonNull RobotoBoldTextView robotoBoldTextView4,
            @NonNull RobotoBoldTextView robotoBoldTextView5,
            @NonNull RobotoRegularTextView robotoRegularTextView8,
            @NonNull RobotoRegularTextView timeLabel,
            @NonNull RobotoRegularTextView transactionIdLable,
            @NonNull RobotoRegularTextView tvAmountPaid, @NonNull RobotoRegularTextView tvTime,
            @NonNull RobotoRegularTextView tvTransactionId, @NonNull View view4) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.constraintLayout4 = constraintLayout4;
        this.paymentDetailBtn = paymentDetailBtn;
        this.robotoBoldTextView4 = robotoBoldTextView4;
        this.robotoBoldTextView5 = robotoBoldTextView5;
        this.robotoRegularTextView8 = robotoRegularTextView8;
        this.timeLabel = timeLabel;
        this.transactionIdLable = transactionIdLable;
        this.tvAmountPaid = tvAmountPaid;
        this.tvTime = tvTime;
        this.tvTransactionId = tvTransactionId;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller decides where the returned root is
        // placed, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, because inflating with
        // attach set to true would return the parent instead of the layout's own root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out of this labeled block with id still holding the missing
        // view's id, so the code after it can report which one failed.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById returns null when no descendant has this id, and the result is
            // cast to the declared button class.
            RobotoBoldButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            // This nested container is required as well. Removing it from the layout makes bind
            // throw even if the other views exist.
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.payment_detail_btn;
            RobotoBoldButton paymentDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailBtn == null) {
                break missingId;
            }

            id = R.id.robotoBoldTextView4;
            RobotoBoldTextView robotoBoldTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (robotoBoldTextView4 == null) {
                break missingId;
            }

            id = R.id.robotoBoldTextView5;
            RobotoBoldTextView robotoBoldTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (robotoBoldTextView5 == null) {
                break missingId;
            }

            id = R.id.robotoRegularTextView8;
            RobotoRegularTextView robotoRegularTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (robotoRegularTextView8 == null) {
                break missingId;
            }

            id = R.id.time_label;
            RobotoRegularTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.transaction_id_lable;
            RobotoRegularTextView transactionIdLable = ViewBindings.findChildViewById(rootView, id);
            if (transactionIdLable == null) {
                break missingId;
            }

            id = R.id.tv_amount_paid;
            RobotoRegularTextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPaid == null) {
                break missingId;
            }

            id = R.id.tv_time;
            RobotoRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_transaction_id;
            RobotoRegularTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionId == null) {
                break missingId;
            }

            id = R.id.view4;
            // This is the last check in the sequence, so reaching the return means all twelve
            // views were found.
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout happens only here, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new PaymentSuccessDialogBinding((ConstraintLayout) rootView, btnClose,
                    constraintLayout4, paymentDetailBtn, robotoBoldTextView4, robotoBoldTextView5,
                    robotoRegularTextView8, timeLabel, transactionIdLable, tvAmountPaid, tvTime,
                    tvTransactionId, view4);
        }
        // Looks up the entry name of the failed id, in the form package:id/entry, to make the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The error names just the first view that was not found, because the lookups stop at the
        // first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
