/*
 * Supplies brand rows to a FastScrollRecyclerView. BrandViewHolder binds each row from the whole
 * list and its position, and the pinned header state comes from comparing a row's header text with
 * that of the next row. A null list is replaced by an empty one, so the list field is never null
 * after construction.
 */
package com.talnorix.app.browse.brands.fastscroll.adapter;

import android.view.ViewGroup;

import com.talnorix.app.browse.brands.fastscroll.FastScrollRecyclerView;
import com.talnorix.app.browse.models.BrandNode;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllBrandsRecyclerAdapter extends ImpressionRecyclerView.ImpressionAdapter<BrandViewHolder> implements FastScrollRecyclerView.HeaderAdapter {

    private List<BrandNode> models;
    private BrandViewHolder.BrandItemListener listener;

    public AllBrandsRecyclerAdapter(List<BrandNode> models, BrandViewHolder.BrandItemListener listener) {
        this.models = models;
        if(models == null){
            this.models = new ArrayList<>();
        }
        this.listener = listener;
    }

    public BrandNode getModel(int position) {
        return models.get(position);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BrandViewHolder.newInstance(parent, listener);
    }


    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.bind(models, position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    // for pinned header
    @Override
    public String getHeaderText(int position) {
        return models.get(position).getHeaderText();
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // A negative position, such as NO_POSITION on an empty list, yields GONE.
        if (models == null || models.size() == 0 || position < 0) {
            return State.PINNED_HEADER_GONE;
        }
        String current = getHeaderText(position);
        // The last row has no following section, so its header stays pinned.
        if (position + 1 >= models.size()) {
            return State.PINNED_HEADER_VISIBLE;
        }
        String next = getHeaderText(position + 1);
        // Example: if rows 5 and 6 have headers "A" and "B", row 5 gets PUSHED_UP; "A" and "a"
        // give VISIBLE because case is ignored.
        if (!current.equalsIgnoreCase(next)) {
            return State.PINNED_HEADER_PUSHED_UP;
        }
        return State.PINNED_HEADER_VISIBLE;
    }

}
