/*
 * Declares the data-binding holder for the new web view layout: its back icon, toolbar container,
 * title text and web view. Every factory resolves the binding through ViewDataBinding with layout
 * id fragment_webview_new. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead. The class fixes the layout id and the typed child
 * fields, and subclasses supply the binding behaviour.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public abstract class FragmentWebviewNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toolbarBackIcon;
    @NonNull
    public final ConstraintLayout toolbarNew;
    @NonNull
    public final TextView toolbarText;
    @NonNull
    public final WebView webViewNew;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The four views are assigned once and never change.
     */
    public FragmentWebviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView toolbarBackIcon, ConstraintLayout toolbarNew, TextView toolbarText, WebView webViewNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBackIcon = toolbarBackIcon;
        this.toolbarNew = toolbarNew;
        this.toolbarText = toolbarText;
        this.webViewNew = webViewNew;
    }

    @NonNull
    public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding produced for fragment_webview_new is a subtype of this
        // class.
        return (FragmentWebviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (FragmentWebviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_new, (ViewGroup)null, false, component);
    }

    public static FragmentWebviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one. The view must come from
        // fragment_webview_new for the cast to hold.
        return (FragmentWebviewNewBinding)bind(component, view, R.layout.fragment_webview_new);
    }
}
