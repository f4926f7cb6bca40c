/*
 * Shows a list of combo products framed by a header row and a footer row. setProducts copies the
 * products into the adapter's own list and redraws. getItemViewType sends position 0 to the
 * header, the last position to the footer and the rest to items, and onBindViewHolder hands every
 * holder its position and the whole list.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.model.ProductInfoForComboProduct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ComboItemsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Filled only by setProducts, so later changes to the caller's list are not seen until
     * setProducts runs again.
     */
    private List<ProductInfoForComboProduct> items = new ArrayList<>();


    @ViewType
    @Override
    public int getItemViewType(int position) {
        // With 3 products the count is 5: position 0 is the header, 1 to 3 are items and 4 is the
        // footer; with none, position 1 is the footer.
        if (position == 0) {
            return ViewType.HEADER;
        } else if (position == items.size() + 1) {
            return ViewType.FOOTER;
        }
        return ViewType.ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size() + 2;
    }

    public void setProducts(List<ProductInfoForComboProduct> products) {
        // A null list leaves the current rows in place rather than clearing them.
        if (products == null) {
            return;
        }
        items.clear();
        items.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(position, items);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.HEADER:
                return HeaderViewHolder.newInstance(parent);
            case ViewType.FOOTER:
                return FooterViewHolder.newInstance(parent);
            case ViewType.ITEM:
                return ItemViewHolder.newInstance(parent);
            default:
                return null;
        }
    }

    /**
     * SOURCE retention means the annotation only drives compile-time and lint checks on view type
     * ints and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewType.HEADER, ViewType.ITEM, ViewType.FOOTER})
    public @interface ViewType {
        public static final int HEADER = 0;
        public static final int ITEM = 1;
        public static final int FOOTER = 2;
    }
}
