/*
 * Gson model for one page of credit transactions, plus a page title, a header, a footer and the
 * offset of the next page. Getters swap missing values for empty defaults: an empty list, blank
 * HeaderDescriptions, zero and the empty string. isLastPage combines the list with the raw offset
 * field to decide whether paging stops.
 */
package com.talnorix.app.creditnew.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(
        parameters = 0
)
public final class PreCheckCreditTransactionResponse {
    public static final int $stable = 8;
    @SerializedName("creditTransactionsBoSet")
    private final List<CreditTransaction> creditTransactions;
    @SerializedName("pageTitle")
    private final String pageTitle;
    @SerializedName("header")
    private final HeaderDescription header;
    @SerializedName("footer")
    private final HeaderDescription footer;
    @SerializedName("nextOffset")
    private final Integer nextOffset;

    public final List<CreditTransaction> getCreditTransactionsList() {
        List<CreditTransaction> creditTransactions = this.creditTransactions;
        if (creditTransactions == null) {
            // A fresh list is built on each call while the field is null, so items a caller adds
            // to it are not kept.
            return new ArrayList<>();
        } else {
            return creditTransactions;
        }
    }

    public final HeaderDescription getFooterDetails() {
        HeaderDescription footer = this.footer;
        if (footer == null) {
            // The blank default is built per call and not stored back, so two calls return
            // different objects.
            footer = new HeaderDescription("", "", "");
        }

        return footer;
    }

    public final HeaderDescription getHeaderDetails() {
        HeaderDescription header = this.header;
        if (header == null) {
            header = new HeaderDescription("", "", "");
        }

        return header;
    }

    public final int getNextOffset() {
        Integer nextOffset = this.nextOffset;
        // A missing offset reads as 0, a value that isLastPage also treats as the end.
        return nextOffset != null ? nextOffset : 0;
    }

    public final String getpageTitle() {
        String pageTitle = this.pageTitle;
        return pageTitle != null ? pageTitle : "";
    }

    /** The last page is reached when there are no transactions or the next offset is missing, -1 or 0. */
    public final boolean isLastPage() {
        // Example: 5 transactions with nextOffset 20 give false; the same list with nextOffset
        // null, -1 or 0, or any offset with an empty or null list, gives true.
        if (!this.getCreditTransactionsList().isEmpty()) {
            Integer nextOffset = this.nextOffset;
            if (nextOffset != null) {
                Integer offset = this.nextOffset;
                if (offset == null || offset != -1) {
                    offset = this.nextOffset;
                    if (offset == null || offset != 0) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public PreCheckCreditTransactionResponse(List<CreditTransaction> creditTransactions, String pageTitle, HeaderDescription header, HeaderDescription footer, Integer nextOffset) {
        this.creditTransactions = creditTransactions;
        this.pageTitle = pageTitle;
        this.header = header;
        this.footer = footer;
        this.nextOffset = nextOffset;
    }
}
