/*
 * Lists where a product search query came from, each constant carrying a lowercase string returned
 * by getSourceType.
 */
package com.talnorix.app.productsv2.model;

public enum ProductSearchSourceInputType {

    SUGGESTION("auto_suggest"),
    SUBMIT_SEARCH("submit_search"),
    SPELL_CHECK("spell_check"),
    NO_RESULT_SUGGESTION("no_result_suggestion"),
    RECENT_SEARCH("recent_search");

    /**
     * Set once per constant and never changed, so getSourceType is stable.
     */
    private final String sourceType;

    ProductSearchSourceInputType(String sourceType)
    {
        this.sourceType = sourceType;
    }

    public final String getSourceType()
    {
        return sourceType;
    }

}
