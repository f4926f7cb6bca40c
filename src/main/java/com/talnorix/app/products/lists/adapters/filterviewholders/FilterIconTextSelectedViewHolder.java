/*
 * Renders one chosen filter value together with its filter, with an optional icon and a remove
 * control. newInstance inflates the data-binding layout. bind sets both binding variables and
 * shows the icon only when the value has a display image. It sends remove taps to the
 * FilterListener with the holder's adapter position.
 */
package com.talnorix.app.products.lists.adapters.filterviewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardFilterIconTextSelectedBinding;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class FilterIconTextSelectedViewHolder extends RecyclerView.ViewHolder implements BaseShowcaseViewHolder {

    private CardFilterIconTextSelectedBinding binding;
    private FilterListener listener;

    private FilterIconTextSelectedViewHolder(@NonNull CardFilterIconTextSelectedBinding itemView, FilterListener listener) {
        super(itemView.getRoot());
        binding = itemView;
        this.listener = listener;
    }

    public static FilterIconTextSelectedViewHolder newInstance(ViewGroup parent, FilterListener listener) {
        CardFilterIconTextSelectedBinding itemView = CardFilterIconTextSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterIconTextSelectedViewHolder(itemView, listener);
    }

    public void bind(FilterValue filterValue, Filter filter) {
        binding.setFilterValue(filterValue);
        binding.setFilter(filter);

        // Holders are recycled, so the icon is hidden explicitly when the image is empty;
        // otherwise a reused row could keep the last value's icon.
        if (TextUtils.isEmpty(filterValue.getDisplayImage())) {
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
            JtImageLoader.with(binding.ivIcon.getContext()).load(filterValue.getDisplayImage()).into(binding.ivIcon);
        }

        // Position is read when tapped, not when bound, and a null listener makes the tap do
        // nothing.
        binding.ivRemove.setOnClickListener(v -> {
            if (listener != null)
                listener.removeFilterValueFromDrawer(getAdapterPosition());
        });
    }

    @Override
    public View getItemToShowcase() {
        // The whole card is returned as the showcase target.
        return binding.getRoot();
    }
}
