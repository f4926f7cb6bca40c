/*
 * Shows a list of FilterValue items, handed in at construction and read directly, as
 * SelectedFilterViewHolder rows; every holder gets the same FilterListener, which receives removal
 * taps by position.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.lists.adapters.filterviewholders.SelectedFilterViewHolder;
import com.talnorix.app.products.model.FilterValue;

import java.util.List;

public class SelectedFilterAdapter extends RecyclerView.Adapter<SelectedFilterViewHolder> {

    private List<FilterValue> filterValues;
    private FilterListener listener;

    public SelectedFilterAdapter(List<FilterValue> filterValues, FilterListener listener) {
        this.filterValues = filterValues;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and the list is never read.
        return filterValues == null ? 0 : filterValues.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedFilterViewHolder holder, int position) {
        holder.bind(filterValues.get(position));
    }

    @NonNull
    @Override
    public SelectedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is unused; there is a single row type.
        return SelectedFilterViewHolder.newInstance(parent, listener);
    }
}
