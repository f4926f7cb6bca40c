/*
 * Declares the typed view fields and the distributor variable for the card_credit_distributor_item
 * layout, along with static factories that inflate or bind that layout through ViewDataBinding.
 * The subclass supplies setDistributor and fills the final view fields through this constructor.
 * The inflate and bind overloads that take no component delegate to the forms that do, passing
 * DataBindingUtil's default component. So every path ends in inflateInternal or bind with the same
 * layout id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.models.CreditDistributor;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

@SuppressWarnings("deprecation")
public abstract class CardCreditDistributorItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RobotoBoldTextView distributorApprovalStatus;
    @NonNull
    public final RobotoRegularTextView distributorInfo;
    @NonNull
    public final RobotoBoldTextView distributorName;
    /**
     * Holds the distributor returned by getDistributor. Subclasses assign it through
     * setDistributor.
     */
    @Bindable
    protected CreditDistributor mDistributor;

    public CardCreditDistributorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        ,com.talnorix.app.views.RobotoBoldTextView distributorApprovalStatus
        ,com.talnorix.app.views.RobotoRegularTextView distributorInfo
        ,com.talnorix.app.views.RobotoBoldTextView distributorName
    ) {
        // The views arrive already cast by the subclass constructor. _localFieldCount tells
        // ViewDataBinding how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.distributorApprovalStatus = distributorApprovalStatus;
        this.distributorInfo = distributorInfo;
        this.distributorName = distributorName;
    }

    public abstract void setDistributor(@Nullable CreditDistributor distributor);

    @Nullable
    public CreditDistributor getDistributor() {
        return mDistributor;
    }

    @NonNull
    public static CardCreditDistributorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that do not manage binding components
        // can use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardCreditDistributorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardCreditDistributorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root detached. The caller must
        // add getRoot() to a parent itself.
        return (CardCreditDistributorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_credit_distributor_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardCreditDistributorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. A non-null root also
        // supplies its layout parameters.
        return (CardCreditDistributorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_credit_distributor_item, root, attachToRoot, bindingComponent);
    }
    public static CardCreditDistributorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardCreditDistributorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a card_credit_distributor_item layout for the cast to the
        // binding type to hold.
        return (CardCreditDistributorItemBinding)bind(bindingComponent, view, R.layout.card_credit_distributor_item);
    }
}
