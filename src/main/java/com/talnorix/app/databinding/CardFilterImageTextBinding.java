package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * Binding for card_filter_image_text. It holds an image view and a text view, and keeps the
 * FilterValue set on it.
 */
public abstract class CardFilterImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RobotoMediumTextView tvFilter;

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
    public CardFilterImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFilter, RobotoMediumTextView tvFilter) {
        super(bindingComponent, root, localFieldCount);
        this.ivFilter = ivFilter;
        this.tvFilter = tvFilter;
    }
    /**
     * Stores the value for the layout's bound expressions. Callers use this, not the field, so a
     * rebind is scheduled.
     */
    public abstract void setFilterValue(@Nullable FilterValue filterValue);

    @Nullable
    public FilterValue getFilterValue() {
        // Null until setFilterValue is called, or after it is called with null.
        return mFilterValue;
    }

    @NonNull
    public static CardFilterImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.card_filter_image_text being bound to this class, and throws
        // ClassCastException otherwise.
        return (CardFilterImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_image_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardFilterImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false attach leave the returned root unattached. The caller adds it to
        // a container.
        return (CardFilterImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_image_text, null, false, bindingComponent);
    }

    public static CardFilterImageTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardFilterImageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a card_filter_image_text layout for the cast to hold.
        return (CardFilterImageTextBinding)bind(bindingComponent, view, R.layout.card_filter_image_text);
    }
}
