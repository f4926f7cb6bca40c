/*
 * Immutable holder of the five values of one UPI app response, built by fromResponse from the
 * query-style string. A key absent from the response leaves its field null, while the status
 * always has a value.
 */
package com.talnorix.app.credit.payment.upipayment.models;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The outcome a UPI app reports for a transaction, parsed from its response string
 * ("txnId=..&responseCode=..&Status=SUCCESS&txnRef=..&ApprovalRefNo=..").
 */
public class TransactionDetails {
    private final String transactionId;
    private final String responseCode;
    private final String approvalRefNo;
    private final TransactionStatus transactionStatus;
    private final String transactionRefId;

    public TransactionDetails(String transactionId, String responseCode, String approvalRefNo,
                              TransactionStatus transactionStatus, String transactionRefId) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.approvalRefNo = approvalRefNo;
        this.transactionStatus = transactionStatus;
        this.transactionRefId = transactionRefId;
    }

    /**
     * Keys are matched without case; a missing or unknown status counts as FAILURE.
     */
    public static TransactionDetails fromResponse(String response) {
        Map<String, String> values = new HashMap<>();
        // Pairs with no '=' or a leading '=' are skipped. A value keeps any later '=', so "a=b=c"
        // stores "b=c" under "a", and a repeated key keeps its last value. An empty response
        // yields all-null fields and FAILURE.
        for (String pair : response.split("&")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                values.put(pair.substring(0, separator).toLowerCase(Locale.ENGLISH), pair.substring(separator + 1));
            }
        }
        TransactionStatus status;
        try {
            // A missing status becomes the text "null", which valueOf rejects, so the catch maps
            // it to FAILURE like any unknown word. A lowercase status still matches because it is
            // upper-cased first.
            status = TransactionStatus.valueOf(String.valueOf(values.get("status")).toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            status = TransactionStatus.FAILURE;
        }
        // The keys read here are the lower-cased forms of txnId, responseCode, ApprovalRefNo and
        // txnRef, matching how the map was filled.
        return new TransactionDetails(values.get("txnid"), values.get("responsecode"), values.get("approvalrefno"),
                status, values.get("txnref"));
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getApprovalRefNo() {
        return approvalRefNo;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionRefId() {
        return transactionRefId;
    }
}
