/*
 * Shows charge breakups as rows of text cells. Each outer list entry is one row, and each inner
 * `ItemObjectInfo` becomes a `TextView` created in code and sized by its ratio. Rows are rebuilt
 * from scratch on every bind, so recycled holders never keep old cells.
 */
package com.talnorix.app.cart.details.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.models.ItemObjectInfo;
import com.talnorix.app.utils.Utils;

import java.util.List;

public class ChargeDetailsAdapter extends RecyclerView.Adapter<ChargeDetailsAdapter.ViewHolder> {

    /**
     * Outer list is rows, inner list is cells in one row.
     */
    private final List<List<ItemObjectInfo>> items;

    public ChargeDetailsAdapter(List<List<ItemObjectInfo>> items) {
        this.items = items;
    }

    private void addTextViewsInLinearLayoutOnRuntime(final ViewHolder holder, List<ItemObjectInfo> itemObjectInfo) {
        // Cleared first because recycled holders still carry the previous row's cells.
        holder.container.removeAllViews();
        for (int i = 0; i < itemObjectInfo.size(); i++) {
            holder.container.addView(getTextView(holder, itemObjectInfo, i));
        }
    }

    @NonNull
    private static TextView getTextView(ViewHolder holder,
                                        List<ItemObjectInfo> itemObjectInfo,
                                        int i) {
        ItemObjectInfo refinedItemObjectInfo = itemObjectInfo.get(i);
        TextView textView = new TextView(holder.itemView.getContext());
        Utils.setHtmlTextView(textView, refinedItemObjectInfo.fetchText());
        int paddingStartEnd = Utils.convertDpToPixels(holder.itemView.getContext(), 8);
        int paddingTopBottom = Utils.convertDpToPixels(holder.itemView.getContext(), 4);
        textView.setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
        // Zero size with a weight makes cells share the spare space by ratio. In a horizontal
        // container, ratios 2, 1, 1 give half, a quarter and a quarter.
        textView
                .setLayoutParams(new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, refinedItemObjectInfo.fetchRatio()));
        // Right-aligns only the last cell of a multi-cell row. For a 3-cell row that is index 2,
        // while a single cell keeps default gravity.
        if ((i == itemObjectInfo.size() - 1) && itemObjectInfo.size() != 1) {
            textView.setGravity(Gravity.END);
        }
        return textView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<ItemObjectInfo> itemObjectInfo = items.get(position);
        addTextViewsInLinearLayoutOnRuntime(holder, itemObjectInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.market_charge_breakdown_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds one row's container; Butter Knife fills `container` in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.marketPlaceChargeContainer)
        LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
