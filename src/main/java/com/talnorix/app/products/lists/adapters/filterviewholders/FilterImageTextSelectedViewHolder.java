/*
 * Renders one chosen filter value with its filter through data binding alone, with no image
 * loading in code. Taps on the remove control go to the FilterListener as
 * removeFilterValueFromDrawer with the holder's adapter position.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardFilterImageTextSelectedBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;

public class FilterImageTextSelectedViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardFilterImageTextSelectedBinding binding;
    private FilterListener listener;

    private FilterImageTextSelectedViewHolder(@NonNull CardFilterImageTextSelectedBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static FilterImageTextSelectedViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardFilterImageTextSelectedBinding itemView = CardFilterImageTextSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterImageTextSelectedViewHolder(itemView, listener);
    }

    /**
     * Both binding variables are replaced on every bind, so a recycled holder shows only the new
     * pair.
     */
    public void bind(FilterValue filterValue, Filter filter) {
        binding.setFilterValue(filterValue);
        binding.setFilter(filter);

        // The handler is reattached on each bind; the position is read at tap time, and a null
        // listener ignores the tap.
        binding.ivRemove.setOnClickListener(v -> {
            if (listener != null)
                listener.removeFilterValueFromDrawer(getAdapterPosition());
        });
    }

    @Override
    public View getItemToShowcase() {
        // The whole card is the showcase target.
        return binding.getRoot();
    }
}
