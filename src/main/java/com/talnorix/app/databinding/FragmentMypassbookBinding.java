/*
 * Declares the data-binding view holder for the fragment_mypassbook layout, with public fields for
 * the app bar, toolbar, payment list, a constraint container, the root and an included small
 * progress bar, plus a bindable PaymentsViewModel slot. The class is abstract, and its static
 * inflate and bind methods hand the layout id to the data-binding library, which builds and
 * returns the concrete subclass. The overloads without a component argument route to the
 * deprecated ones, using DataBindingUtil.getDefaultComponent(). This leaves one inflation path and
 * one binding path. Storing the view model is left to the subclass's setViewModel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public abstract class FragmentMypassbookBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * Binding for the included progress-bar layout rather than the raw view; the subclass supplies
     * it through the constructor.
     */
    @NonNull
    public final ProgressBarSmallBinding passbookProgressBar;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RecyclerView rvPaymentList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass in setViewModel and read through getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected PaymentsViewModel mViewModel;

    /**
     * Called by the subclass with views it has already mapped out of the inflated tree;
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    public FragmentMypassbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBar, ConstraintLayout constraintLayout5,
                                     ProgressBarSmallBinding passbookProgressBar,
                                     CoordinatorLayout rootLayout, RecyclerView rvPaymentList,
                                     Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout5 = constraintLayout5;
        this.passbookProgressBar = passbookProgressBar;
        this.rootLayout = rootLayout;
        this.rvPaymentList = rvPaymentList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMypassbookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Attaching follows LayoutInflater rules: the new root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMypassbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the result carries no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMypassbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMypassbookBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The library returns the general ViewDataBinding type, so this cast relies on the layout
        // id resolving to this class's subclass; view must be the root of an inflated
        // fragment_mypassbook tree.
        return (FragmentMypassbookBinding) bind(component, view, R.layout.fragment_mypassbook);
    }

    @Deprecated
    @NonNull
    public static FragmentMypassbookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal is generic over its return type, so no cast is needed here, unlike bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mypassbook, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMypassbookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mypassbook, null, false,
                component);
    }

    @Nullable
    public PaymentsViewModel getViewModel() {
        // Returns whatever setViewModel last stored, possibly null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);
}
