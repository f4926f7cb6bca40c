package com.talnorix.app.products.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class ProductListRequest.
 */
public class ProductListRequest {

    /**
     * The filter selected.
     */
    private String filterSelected;

    /**
     * The filters.
     */
    private ProductListFilters filters;

    /**
     * The query map.
     */
    private Map<String, String> queryMap;

    /**
     * Instantiates a new product list request.
     *
     * @param queryMap the query map
     * @param filters  the filters
     */
    public ProductListRequest(Map<String, String> queryMap, ProductListFilters filters) {
        // This constructor leaves filterSelected null. Both the map and the filters are kept by
        // reference, not copied.
        this.queryMap = queryMap;
        this.filters = filters;
    }

    /**
     * Instantiates a new product list request.
     *
     * @param queryMap       the query map
     * @param filters        the filters
     * @param filterSelected the filter selected
     */
    public ProductListRequest(Map<String, String> queryMap, ProductListFilters filters,
                              String filterSelected) {

        this.queryMap = queryMap;
        this.filters = filters;
        this.filterSelected = filterSelected;
    }

    /**
     * Instantiates a new product list request.
     *
     * @param productVertical the product vertical
     * @param appliedFilters  the applied filters
     */
    public ProductListRequest(String productVertical, ProductListFilters appliedFilters) {

        // Builds a fresh map that holds only the "productVertical" key. A null vertical is stored
        // as a null value, which HashMap allows.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("productVertical", productVertical);

        this.queryMap = queryMap;
        this.filters = appliedFilters;
    }

    /**
     * Gets the applied filters.
     *
     * @return the applied filters
     */
    public ProductListFilters getAppliedFilters() {
        // Returns the same filters object given to the constructor, under the "applied" name.
        return filters;
    }

    /**
     * Gets the filter selected.
     *
     * @return the filter selected
     */
    public String getFilterSelected() {
        return filterSelected;
    }

    /**
     * Gets the query map.
     *
     * @return the query map
     */
    public Map<String, String> getQueryMap() {
        // Returns the stored map itself, so changes a caller makes show up in this request.
        return queryMap;
    }
}
