/*
 * Renders one filter name in the filter list and marks the one the FilterListener reports as
 * currently open. bind compares with equals on each call and sets both the arrow visibility and
 * the text colour in either branch, so a recycled holder never keeps an old style. Taps go to
 * onFilterSelected with the adapter position.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.databinding.CardFilterBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;

public class FilterViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardFilterBinding binding;
    private FilterListener listener;

    private FilterViewHolder(@NonNull CardFilterBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static FilterViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardFilterBinding itemView = CardFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterViewHolder(itemView, listener);
    }

    public void bind(Filter filter) {
        binding.setFilter(filter);

        // listener must be non-null here, since it is called without the check the click handler
        // has; the open filter gets black text and no arrow.
        if (filter.equals(listener.getCurrentlyOpenFilter())) {
            binding.ivRightArrow.setVisibility(View.GONE);
            binding.tvFilter.setTextColor(ContextCompat.getColor(binding.tvFilter.getContext(), R.color.black));
        } else {
            binding.ivRightArrow.setVisibility(View.VISIBLE);
            binding.tvFilter.setTextColor(ContextCompat.getColor(binding.tvFilter.getContext(), R.color.grey_text));
        }

        binding.getRoot().setOnClickListener(v -> {
            if (listener != null)
                listener.onFilterSelected(getAdapterPosition());
        });
    }

    @Override
    public View getItemToShowcase() {
        // Only the filter label, not the whole card, is the showcase target.
        return binding.tvFilter;
    }
}
