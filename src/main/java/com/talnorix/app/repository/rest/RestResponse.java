/*
 * Gson-mapped envelope for a REST reply: a success flag, a status code, a typed data payload and
 * an error object, each bound to a JSON key by @SerializedName. The fields have no setters, so
 * values come either from Gson deserialization or from the nested Builder. The Builder writes
 * straight into one instance and hands that same instance back from build().
 */
package com.talnorix.app.repository.rest;

import com.google.gson.annotations.SerializedName;

public class RestResponse<T> {
    @SerializedName("success")
    private boolean success;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private RestError error;

    /**
     * Holds the server's error text; its single field maps to a nested "error" key, so the JSON
     * shape is error.error inside the envelope.
     */
    public static class RestError {
        @SerializedName("error")
        String error;

        public RestError(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }

        @Override
        public String toString() {
            return "RestError{" +
                    "error='" + error + '\'' +
                    '}';
        }
    }

    public static class Builder<T> {
        /**
         * Created once per Builder, so calling build() twice returns the same object, and setters
         * called after build() still change it.
         */
        RestResponse<T> restResponse = new RestResponse<>();
        public RestResponse<T> build() {
            return restResponse;
        }

        public Builder<T> data(T data) {
            restResponse.data = data;
            return this;
        }

        /**
         * Wraps the plain string in a new RestError, replacing any error set earlier on this
         * builder.
         */
        public Builder<T> error(String errorString) {
            restResponse.error = new RestError(errorString);
            return this;
        }

        public Builder<T> statusCode(int statusCode) {
            restResponse.statusCode = statusCode;
            return this;
        }

        public Builder<T> success(boolean success) {
            restResponse.success = success;
            return this;
        }
    }

    public T getData() {
        return data;
    }

    public RestError getError() {
        return error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "RestResponse{" +
                "success=" + success +
                ", statusCode=" + statusCode +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
