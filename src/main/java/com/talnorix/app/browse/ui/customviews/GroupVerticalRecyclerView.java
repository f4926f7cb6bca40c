/*
 * Vertical list of cards inside a browse group that takes only a CardRecyclerViewAdapter and turns
 * the outer list's scroll states into its own impression updates.
 */
package com.talnorix.app.browse.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.views.ImpressionRecyclerView;

public class GroupVerticalRecyclerView extends ImpressionRecyclerView {

    public GroupVerticalRecyclerView(Context context) {
        super(context);
    }

    public GroupVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupVerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Any other adapter type is rejected with IllegalArgumentException, and null is rejected
        // too, since instanceof fails on it.
        if (adapter instanceof CardRecyclerViewAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("Adapter should be an instance of CardRecyclerViewAdapter");
        }
    }

    @Override
    public boolean onParentScrollStateChanged(int newState) {
        // The outer state is passed to the fake-scroll handler first. Super's return value then
        // decides whether MainVerticalRecyclerView rebinds the enclosing row.
        onFakeScrollStateChanged(newState);
        return super.onParentScrollStateChanged(newState);
    }
}
