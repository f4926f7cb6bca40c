/*
 * Lists the values of the currently open filter. It reads them from the FilterListener on each
 * call instead of holding a copy. FilterViewTypeHelper picks one view type from the open filter
 * and builds the matching holder, and binding hands each value to that holder. getItemCount also
 * recomputes which position fires the showcase callback, so binding relies on a count having been
 * read first.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.lists.adapters.filterviewholders.FilterIconTextViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterImageTextViewHolder;
import com.talnorix.app.utils.show_case.ShowCaseListener;

public class SecondaryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FilterListener listener;
    public ShowCaseListener showCaseListener;

    /**
     * At most 3; an empty list gives -1, so no bound row triggers the showcase.
     */
    private int showCaseItemPosition = 0;

    public SecondaryFilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int size = listener == null ? 0 : listener.getFilterValues().size();
        // Example: 10 values give min(3, 9) = 3, and 2 values give 1.
        showCaseItemPosition = Math.min(3, size - 1);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored; every row shares the open filter's type.
        return FilterViewTypeHelper.getFilterValueViewType(listener.getCurrentlyOpenFilter());
    }

    public int getShowCaseItemPosition() {
        return showCaseItemPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterImageTextViewHolder) {
            ((FilterImageTextViewHolder) holder).bind(listener.getFilterValues().get(position));
        } else if (holder instanceof FilterIconTextViewHolder) {
            ((FilterIconTextViewHolder) holder).bind(listener.getFilterValues().get(position));
        }
        if (position == showCaseItemPosition) {
            if (showCaseListener != null) {
                showCaseListener.onFirstItemReady();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FilterViewTypeHelper.getFilterValueViewHolder(parent, viewType, listener);
    }
}
