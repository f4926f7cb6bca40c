package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * Binding for card_filter_icon_text_selected. The heading shows the Filter's name and the value
 * label shows the FilterValue's display value. card, ivIcon and ivRemove are exposed for callers
 * to handle.
 */
public abstract class CardFilterIconTextSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final RobotoBoldTextView tvFilterHeading;

    @NonNull
    public final RobotoMediumTextView tvFilterValue;

    @Bindable
    protected Filter mFilter;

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
    public CardFilterIconTextSelectedBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout card, ImageView ivIcon, ImageView ivRemove, RobotoBoldTextView tvFilterHeading, RobotoMediumTextView tvFilterValue) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.ivIcon = ivIcon;
        this.ivRemove = ivRemove;
        this.tvFilterHeading = tvFilterHeading;
        this.tvFilterValue = tvFilterValue;
    }
    /**
     * Updates only the heading on the next pass. The value label is untouched.
     */
    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public Filter getFilter() {
        // Null until setFilter is called.
        return mFilter;
    }

    /**
     * Updates only the value label on the next pass. The heading is untouched.
     */
    public abstract void setFilterValue(@Nullable FilterValue filterValue);

    @Nullable
    public FilterValue getFilterValue() {
        // Null until setFilterValue is called.
        return mFilterValue;
    }

    @NonNull
    public static CardFilterIconTextSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterIconTextSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.card_filter_icon_text_selected being bound to this class.
        return (CardFilterIconTextSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_icon_text_selected, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardFilterIconTextSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardFilterIconTextSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent. The caller attaches the root.
        return (CardFilterIconTextSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_filter_icon_text_selected, null, false, bindingComponent);
    }

    public static CardFilterIconTextSelectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardFilterIconTextSelectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a card_filter_icon_text_selected layout.
        return (CardFilterIconTextSelectedBinding)bind(bindingComponent, view, R.layout.card_filter_icon_text_selected);
    }
}
