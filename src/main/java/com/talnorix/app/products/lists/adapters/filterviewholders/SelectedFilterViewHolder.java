/*
 * Renders one selected filter value with an optional image. A tap anywhere on the card asks the
 * FilterListener, through removeFilterValueFromSelectedList, to remove the value at this holder's
 * adapter position. SelectedFilterAdapter creates these holders and binds them from its list.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardSelectedFilterBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class SelectedFilterViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardSelectedFilterBinding binding;
    private FilterListener listener;

    private SelectedFilterViewHolder(@NonNull CardSelectedFilterBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static SelectedFilterViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardSelectedFilterBinding itemView = CardSelectedFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectedFilterViewHolder(itemView, listener);
    }

    public void bind(FilterValue filterValue) {
        binding.setFilterValue(filterValue);

        // An empty or null image hides the view; the explicit GONE matters because holders are
        // recycled and could keep an earlier image.
        if (TextUtils.isEmpty(filterValue.getDisplayImage())) {
            binding.ivFilter.setVisibility(View.GONE);
        } else {
            binding.ivFilter.setVisibility(View.VISIBLE);
            JtImageLoader.with(binding.ivFilter.getContext()).load(filterValue.getDisplayImage()).into(binding.ivFilter);
        }

        // Position is read at tap time, and a null listener makes the tap do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null)
                listener.removeFilterValueFromSelectedList(getAdapterPosition());
        });
    }

    @Override
    public View getItemToShowcase() {
        // The whole card is the showcase target.
        return binding.getRoot();
    }
}
