/*
 * Declares the view fields and the creditTransaction variable for the card_credit_payment_item
 * layout, along with static factories that inflate or bind it. The subclass constructor casts
 * seventeen views from its bindings array and passes them in, and this class stores each one in a
 * final field. The inflate and bind overloads that take no component forward to the
 * component-taking forms with DataBindingUtil's default component. Those forms cast the result of
 * inflateInternal or bind to this type. The transaction value is held in a @Bindable field that
 * the subclass setter fills and getCreditTransaction returns.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.models.CreditTransaction;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

@SuppressWarnings("deprecation")
public abstract class CardCreditPaymentItemBinding extends ViewDataBinding {
    /**
     * The Impl's executeBindings writes to none of these views. Any per-transaction text, such as
     * amounts, dates or status, must be set through these fields by the code that owns the
     * binding.
     */
    @NonNull
    public final RobotoBoldTextView borrowedAmount;
    @NonNull
    public final RobotoRegularTextView borrowedAmountLabel;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RobotoRegularTextView creditTransactionSubtitle;
    @NonNull
    public final RobotoBoldTextView creditTransactionTitle;
    @NonNull
    public final ConstraintLayout dateLayout;
    @NonNull
    public final RobotoBoldTextView displayDate;
    @NonNull
    public final RobotoBoldTextView displayMonth;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dottedLine;
    @NonNull
    public final RobotoBoldTextView dueAmount;
    @NonNull
    public final RobotoRegularTextView dueAmountLabel;
    @NonNull
    public final RobotoBoldButton payDuesBtn;
    @NonNull
    public final RobotoBoldTextView paymentDate;
    @NonNull
    public final RobotoRegularTextView paymentDateLabel;
    @NonNull
    public final RobotoBoldTextView status;
    @NonNull
    public final ConstraintLayout statusView;
    /**
     * A framework TextView rather than one of the Roboto views, so it takes its typeface from the
     * layout or from code.
     */
    @NonNull
    public final TextView tvHighLightedStatus;
    /**
     * Holds the transaction for getCreditTransaction. The subclass fills it through
     * setCreditTransaction.
     */
    @Bindable
    protected CreditTransaction mCreditTransaction;

    /**
     * The seventeen view parameters follow the alphabetical order of the field names, not their
     * order in the layout. A caller building this directly must keep that order, or views land in
     * the wrong fields.
     */
    public CardCreditPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.talnorix.app.views.RobotoBoldTextView borrowedAmount
        ,com.talnorix.app.views.RobotoRegularTextView borrowedAmountLabel
        ,androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        ,com.talnorix.app.views.RobotoRegularTextView creditTransactionSubtitle
        ,com.talnorix.app.views.RobotoBoldTextView creditTransactionTitle
        ,androidx.constraintlayout.widget.ConstraintLayout dateLayout
        ,com.talnorix.app.views.RobotoBoldTextView displayDate
        ,com.talnorix.app.views.RobotoBoldTextView displayMonth
        ,android.view.View dottedLine
        ,com.talnorix.app.views.RobotoBoldTextView dueAmount
        ,com.talnorix.app.views.RobotoRegularTextView dueAmountLabel
        ,com.talnorix.app.views.RobotoBoldButton payDuesBtn
        ,com.talnorix.app.views.RobotoBoldTextView paymentDate
        ,com.talnorix.app.views.RobotoRegularTextView paymentDateLabel
        ,com.talnorix.app.views.RobotoBoldTextView status
        ,androidx.constraintlayout.widget.ConstraintLayout statusView
        ,android.widget.TextView tvHighLightedStatus
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.borrowedAmount = borrowedAmount;
        this.borrowedAmountLabel = borrowedAmountLabel;
        this.constraintLayout = constraintLayout;
        this.creditTransactionSubtitle = creditTransactionSubtitle;
        this.creditTransactionTitle = creditTransactionTitle;
        this.dateLayout = dateLayout;
        this.displayDate = displayDate;
        this.displayMonth = displayMonth;
        this.dottedLine = dottedLine;
        this.dueAmount = dueAmount;
        this.dueAmountLabel = dueAmountLabel;
        this.payDuesBtn = payDuesBtn;
        this.paymentDate = paymentDate;
        this.paymentDateLabel = paymentDateLabel;
        this.status = status;
        this.statusView = statusView;
        this.tvHighLightedStatus = tvHighLightedStatus;
    }

    /**
     * The Impl's version only stores the value. It does not refresh any view.
     */
    public abstract void setCreditTransaction(@Nullable CreditTransaction creditTransaction);

    @Nullable
    public CreditTransaction getCreditTransaction() {
        return mCreditTransaction;
    }

    @NonNull
    public static CardCreditPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A null root with attachToRoot false is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardCreditPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardCreditPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add getRoot() to a parent.
        return (CardCreditPaymentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_credit_payment_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardCreditPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (CardCreditPaymentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_credit_payment_item, root, attachToRoot, bindingComponent);
    }
    public static CardCreditPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardCreditPaymentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a card_credit_payment_item layout.
        return (CardCreditPaymentItemBinding)bind(bindingComponent, view, R.layout.card_credit_payment_item);
    }
}
