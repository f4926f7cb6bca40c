package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Binding for card_filter_icon_text. It holds an icon, a radio button and a value label, with the
 * FilterValue whose display value fills the label.
 */
public abstract class CardFilterIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final AppCompatRadioButton rb;

    @NonNull
    public final RobotoRegularTextView tvFilterValue;

    @Bindable
    protected FilterValue mFilterValue;

    /**
     * This constructor takes in an additional localFieldCount parameter. Typically these days it is
     * safe to pass 0 in as localFieldCount since the plugin has a hook to count the number of local
     * variables from the layouts, expressions, and binding adapters. In certain scenarios it may be
     * impossible for Data Binding to detect local variables, e.g. on included layouts. If your layout
     * has this problem, pass in the maximum number of local variables in the layout file.
     *
     * @param bindingComponent      The binding component to be used with the object graph.
     * @param root           The root View for this ViewDataBinding's tree.
     * @param localFieldCount The maximum number of local variables that exist in this layout file,
     *                       OR any includes.
     */
    public CardFilterIconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, AppCompatRadioButton rb, RobotoRegularTextView tvFilterValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.rb = rb;
        this.tvFilterValue = tvFilterValue;
    }
    /**
     * Implementations store the value and schedule a rebind. Only the label is driven by it; the
     * icon and radio button are left to callers.
     */
    public abstract void setFilterValue(@Nullable FilterValue filterValue);

    @Nullable
    public FilterValue getFilterValue() {
        // Null until setFilterValue is first called, or after it is called with null.
        return mFilterValue;
    }

    @NonNull
    public static CardFilterIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.card_filter_icon_text being bound to this class, and throws
        // ClassCastException otherwise.
        return (CardFilterIconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_icon_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardFilterIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params from the root tag are not applied until the
        // caller attaches the view.
        return (CardFilterIconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_icon_text, null, false, bindingComponent);
    }

    public static CardFilterIconTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardFilterIconTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a card_filter_icon_text layout.
        return (CardFilterIconTextBinding)bind(bindingComponent, view, R.layout.card_filter_icon_text);
    }
}
