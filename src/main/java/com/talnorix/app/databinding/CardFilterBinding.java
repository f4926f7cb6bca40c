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
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.views.RobotoBoldTextView;

/**
 * Binding for the card_filter layout. It exposes the arrow image and the filter text view, and
 * holds the Filter whose name fills the text.
 */
public abstract class CardFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final RobotoBoldTextView tvFilter;

    @Bindable
    protected Filter mFilter;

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
    public CardFilterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivRightArrow, RobotoBoldTextView tvFilter) {
        super(bindingComponent, root, localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.tvFilter = tvFilter;
    }
    /**
     * Implementations store the filter and schedule a rebind. The text view changes on the next
     * binding pass, not during this call.
     */
    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public Filter getFilter() {
        // Null until setFilter is first called, or after it is called with null.
        return mFilter;
    }

    @NonNull
    public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.card_filter is bound to this class. Pointing the id
        // at another layout fails here with ClassCastException.
        return (CardFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent and no attach, so the caller must add the returned root to a
        // container.
        return (CardFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter, null, false, bindingComponent);
    }

    public static CardFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a card_filter layout for the cast to hold.
        return (CardFilterBinding)bind(bindingComponent, view, R.layout.card_filter);
    }
}
