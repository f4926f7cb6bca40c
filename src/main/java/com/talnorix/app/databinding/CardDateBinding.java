/*
 * Declares the date card binding, which has three TextView fields and two @Bindable variables: a
 * BigDecimal amount due and a display date string. The subclass implements both setters, and the
 * getters here return the stored values. The static inflate and bind overloads inflate or bind
 * R.layout.card_date and fill in DataBindingUtil's default component when the caller gives none.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

import java.math.BigDecimal;

@SuppressWarnings("deprecation")
public abstract class CardDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvDate;
    /**
     * Nullable, so the bound view must handle a missing amount.
     */
    @Bindable
    protected BigDecimal mAmountDue;
    /**
     * Nullable display string. The Impl writes it to tvDate.
     */
    @Bindable
    protected String mDisplayDate;

    public CardDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView textView6
        ,android.widget.TextView textView7
        ,android.widget.TextView tvDate
    ) {
        // The subclass passes the views as textView6, textView7 and then tvDate, taken from slots
        // 2, 3 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvDate = tvDate;
    }

    /**
     * The Impl marks dirty bits and notifies listeners in these setters, so the change reaches the
     * views on the next executeBindings pass.
     */
    public abstract void setAmountDue(@Nullable java.math.BigDecimal amountDue);

    public abstract void setDisplayDate(@Nullable String displayDate);

    @Nullable
    public BigDecimal getAmountDue() {
        return mAmountDue;
    }

    @Nullable
    public String getDisplayDate() {
        return mDisplayDate;
    }

    @NonNull
    public static CardDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false. The caller must attach getRoot() to a
        // parent itself.
        return (CardDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_date, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root.
        return (CardDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_date, root, attachToRoot, bindingComponent);
    }
    public static CardDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a card_date layout for the cast to this type to hold.
        return (CardDateBinding)bind(bindingComponent, view, R.layout.card_date);
    }
}
