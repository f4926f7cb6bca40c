/*
 * Holds the single ComposeView of the credit limit increase layout and offers static ways to
 * create the binding, either by inflating that layout or by binding a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads. Those deprecated overloads do the actual inflate or bind against
 * R.layout.fragment_credit_limit_increase.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public abstract class FragmentCreditLimitIncreaseBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass will track.
     */
    public FragmentCreditLimitIncreaseBinding(Object _bindingComponent, View _root,
                      int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static FragmentCreditLimitIncreaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditLimitIncreaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts the ViewDataBinding result to this
        // type.
        return (FragmentCreditLimitIncreaseBinding)bind(component, view, R.layout.fragment_credit_limit_increase);
    }

    @Deprecated
    @NonNull
    public static FragmentCreditLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // inflated view is also added to root.
        return ViewDataBinding.<FragmentCreditLimitIncreaseBinding>inflateInternal(inflater, R.layout.fragment_credit_limit_increase, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreditLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreditLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root and attachToRoot false, so the view is neither placed in a
        // parent nor attached.
        return ViewDataBinding.<FragmentCreditLimitIncreaseBinding>inflateInternal(inflater, R.layout.fragment_credit_limit_increase, null, false, component);
    }

}
