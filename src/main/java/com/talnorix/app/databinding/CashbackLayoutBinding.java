/*
 * Declares the data-binding type for the cashback_layout layout, exposing one
 * MainVerticalRecyclerView. It delegates creation to ViewDataBinding.bind and inflateInternal.
 * Those calls return the binding registered for R.layout.cashback_layout, which the static methods
 * narrow to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;

abstract public class CashbackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MainVerticalRecyclerView rvMainRecyclerView2;

    /**
     * Subclasses pass the root and the local field count through to ViewDataBinding and supply the
     * already-found recycler view.
     */
    public CashbackLayoutBinding(Object _bindingComponent, View _root,   int _localFieldCount
        ,MainVerticalRecyclerView rvMainRecyclerView2 )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMainRecyclerView2 = rvMainRecyclerView2;
    }

    public static CashbackLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component, so callers without a component of their own can bind
        // an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashbackLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the binding returned for cashback_layout is of this type;
        // otherwise ClassCastException is thrown.
        return (CashbackLayoutBinding) ViewDataBinding.bind( component, view,
            R.layout.cashback_layout);
    }

    @Deprecated
    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here attachToRoot is passed on unchanged; inflateInternal handles attaching to root.
        return (CashbackLayoutBinding) ViewDataBinding.inflateInternal( inflater,
            R.layout.cashback_layout, root,  attachToRoot, component);
    }

    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the new view stays detached and gets no parent
        // layout params.
        return (CashbackLayoutBinding) ViewDataBinding.inflateInternal( inflater, R.layout
                    .cashback_layout,
            null, false, component);
    }

}
