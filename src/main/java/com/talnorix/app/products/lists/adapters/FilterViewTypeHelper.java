/*
 * Maps filters to RecyclerView view-type ints and back to view holders, for both the primary
 * filter list and the filter value list. Brand, manufacturer and product-vertical filters get
 * image-and-text rows, and every other node type gets icon-and-text rows. In the primary list a
 * filter gets one of these only when it is selected; otherwise it gets a plain filter row. Each
 * type method must be paired with its holder method, because both read these private constants.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.lists.adapters.filterviewholders.FilterIconTextSelectedViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterIconTextViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterImageTextSelectedViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterImageTextViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterViewHolder;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterNodeType;

public class FilterViewTypeHelper {

    /**
     * Private codes shared by both method pairs. Only their distinctness matters to RecyclerView,
     * which hands the type back to onCreateViewHolder.
     */
    private static final int TYPE_FILTER = 0;
    private static final int TYPE_FILTER_VALUE_IMAGE_TEXT = 1;
    private static final int TYPE_FILTER_VALUE_ICON_TEXT = 2;
    private static final int TYPE_FILTER_VALUE_IMAGE_TEXT_SELECTED = 3;
    private static final int TYPE_FILTER_VALUE_ICON_TEXT_SELECTED = 4;

    public static int getFilterValueViewType(Filter filter) {
        // The enum name is compared against the string node type with the constant on the left. A
        // null node type therefore yields false instead of throwing, so such filters fall to
        // icon-and-text.
        return FilterNodeType.BRAND.name().equals(filter.getFilterNodeType()) ||
                FilterNodeType.MANUFACTURER.name().equals(filter.getFilterNodeType()) ||
                FilterNodeType.PRODUCTVERTICAL.name().equals(filter.getFilterNodeType()) ?
                TYPE_FILTER_VALUE_IMAGE_TEXT : TYPE_FILTER_VALUE_ICON_TEXT;
    }

    public static RecyclerView.ViewHolder getFilterValueViewHolder(@NonNull ViewGroup parent, int viewType, FilterListener listener) {
        // Any type other than image-text, including unknown ones, builds an icon-text holder.
        return viewType != TYPE_FILTER_VALUE_IMAGE_TEXT ? FilterIconTextViewHolder.newInstance(parent, listener)
                : FilterImageTextViewHolder.newInstance(parent, listener);
    }

    public static int getFilterViewType(Filter filter) {
        return filter.isSelected() ? FilterNodeType.BRAND.name().equals(filter.getFilterNodeType()) ||
                FilterNodeType.MANUFACTURER.name().equals(filter.getFilterNodeType()) ||
                FilterNodeType.PRODUCTVERTICAL.name().equals(filter.getFilterNodeType()) ?
                TYPE_FILTER_VALUE_IMAGE_TEXT_SELECTED : TYPE_FILTER_VALUE_ICON_TEXT_SELECTED : TYPE_FILTER;
    }

    public static RecyclerView.ViewHolder getFilterViewHolder(@NonNull ViewGroup parent, int viewType, FilterListener listener) {
        // Example: a selected BRAND filter has type 3 and gets FilterImageTextSelectedViewHolder.
        // A selected filter of any other node type has type 4 and falls to the icon-text selected
        // holder.
        return viewType == TYPE_FILTER ? FilterViewHolder.newInstance(parent, listener) :
                viewType != TYPE_FILTER_VALUE_IMAGE_TEXT_SELECTED ?
                        FilterIconTextSelectedViewHolder.newInstance(parent, listener) :
                        FilterImageTextSelectedViewHolder.newInstance(parent, listener);
    }
}
