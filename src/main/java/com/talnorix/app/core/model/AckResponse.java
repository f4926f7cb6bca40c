package com.talnorix.app.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Acknowledgement from the backend; status is "success" when the request was done.
 */
public class AckResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AckResponse{" +
                "status='" + status + '\'' +
                '}';
    }
}
