/*
 * Grid of cards inside a browse group that accepts only a CardRecyclerViewAdapter and replays the
 * outer list's scroll states through its own impression handling.
 */
package com.talnorix.app.browse.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.views.ImpressionRecyclerView;

public class GroupGridRecyclerView extends ImpressionRecyclerView {

    public GroupGridRecyclerView(Context context) {
        super(context);
    }

    public GroupGridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupGridRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Any other adapter throws IllegalArgumentException, and so does null, because instanceof
        // is false for it.
        if (adapter instanceof CardRecyclerViewAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("Adapter should be an instance of CardRecyclerViewAdapter");
        }
    }

    @Override
    public boolean onParentScrollStateChanged(int newState) {
        // The parent's state is replayed as this list's own. Super's result goes back to
        // MainVerticalRecyclerView, which rebinds the row when it is true.
        onFakeScrollStateChanged(newState);
        return super.onParentScrollStateChanged(newState);
    }
}
