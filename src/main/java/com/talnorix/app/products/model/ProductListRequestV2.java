/*
 * Holds a query map and a set of product list filters passed in at construction, and hands both
 * back unchanged through its two getters.
 */
package com.talnorix.app.products.model;

import java.util.Map;

public class ProductListRequestV2 {

    private Map<String, String> queryMap;
    private ProductListFilters filters;

    public ProductListRequestV2(Map<String, String> queryMap, ProductListFilters filters) {
        this.queryMap = queryMap;
        this.filters = filters;
    }

    public ProductListFilters getAppliedFilters() {
        return filters;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }
}
