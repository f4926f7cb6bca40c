/*
 * Gives filter adapters and view holders read access to the current filters and their values, and
 * routes selection and removal taps back by list position.
 */
package com.talnorix.app.products.lists.adapters;

import androidx.annotation.NonNull;

import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;

import java.util.List;

public interface FilterListener {

    @NonNull
    List<FilterValue> getFilterValues();

    @NonNull
    List<Filter> getFilters();

    void removeFilterValueFromDrawer(int position);

    void removeFilterValueFromSelectedList(int filterValuePosition);

    void onFilterValueSelected(int position);

    void onFilterSelected(int position);

    Filter getCurrentlyOpenFilter();
}
