/*
 * Renders one selectable filter value through its data-binding layout alone and reports a tap
 * anywhere on the card to the FilterListener as onFilterValueSelected with the holder's adapter
 * position.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardFilterImageTextBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;

public class FilterImageTextViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardFilterImageTextBinding binding;
    private FilterListener listener;

    private FilterImageTextViewHolder(@NonNull CardFilterImageTextBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static FilterImageTextViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardFilterImageTextBinding itemView = CardFilterImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterImageTextViewHolder(itemView, listener);
    }

    public void bind(FilterValue filterValue) {
        binding.setFilterValue(filterValue);
        // Position is read at tap time, so it follows moves made after binding; with a null
        // listener the tap is ignored.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null)
                listener.onFilterValueSelected(getAdapterPosition());
        });
    }

    @Override
    public View getItemToShowcase() {
        // The whole card is the showcase target.
        return binding.getRoot();
    }
}
