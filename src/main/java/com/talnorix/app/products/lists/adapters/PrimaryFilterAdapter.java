/*
 * Feeds the primary filter list from a FilterListener, reading the filters afresh on every call
 * instead of copying them. The listener's list is the single source, so the owner only needs
 * notify calls after it changes. View types and holders come from FilterViewTypeHelper, and
 * binding picks the matching holder by its class.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.lists.adapters.filterviewholders.FilterIconTextSelectedViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterImageTextSelectedViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterViewHolder;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;

public class PrimaryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FilterListener listener;

    public PrimaryFilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null listener yields an empty list. The other methods dereference it, but RecyclerView
        // calls them only for positions below this count.
        return listener == null ? 0 : listener.getFilters().size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FilterViewTypeHelper.getFilterViewHolder(parent, viewType, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return FilterViewTypeHelper.getFilterViewType(listener.getFilters().get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Filter filter = listener.getFilters().get(position);
        if (holder instanceof FilterViewHolder) {
            ((FilterViewHolder) holder).bind(filter);
        } else if (holder instanceof FilterImageTextSelectedViewHolder) {
            // A selected holder shows the first selected value of its filter. If no value is
            // selected, the loop binds nothing and the holder keeps its earlier content.
            for (FilterValue value : filter.getFilterValues()) {
                if (value.isSelected()) {
                    ((FilterImageTextSelectedViewHolder) holder).bind(value, filter);
                    break;
                }
            }
        } else if (holder instanceof FilterIconTextSelectedViewHolder) {
            for (FilterValue value : filter.getFilterValues()) {
                if (value.isSelected()) {
                    ((FilterIconTextSelectedViewHolder) holder).bind(value, filter);
                    break;
                }
            }
        }
    }
}
