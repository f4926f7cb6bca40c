/*
 * Renders one value of the open filter with an optional icon and reports taps on the card to the
 * FilterListener as onFilterValueSelected with the adapter position. bind resets the rb control
 * and the icon on every call, since holders are reused across values.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardFilterIconTextBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class FilterIconTextViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardFilterIconTextBinding binding;
    private FilterListener listener;

    private FilterIconTextViewHolder(@NonNull CardFilterIconTextBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static FilterIconTextViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardFilterIconTextBinding itemView = CardFilterIconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterIconTextViewHolder(itemView, listener);
    }

    public void bind(FilterValue filterValue) {
        binding.setFilterValue(filterValue);
        // rb is unchecked on every bind, and nothing in this holder checks it.
        binding.rb.setChecked(false);

        // An empty or null display image hides the icon; otherwise the image loads through
        // JtImageLoader into the same view.
        if (TextUtils.isEmpty(filterValue.getDisplayImage())) {
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
            JtImageLoader.with(binding.ivIcon.getContext()).load(filterValue.getDisplayImage()).into(binding.ivIcon);
        }

        // The listener is reattached on each bind and is a no-op when the listener is null.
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
