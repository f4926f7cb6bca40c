package com.talnorix.app.repository.rest.retrofit;

import java.util.Map;

/**
 * Query parameters of a photo-upload configuration request (sent as the URL's query map).
 */
public class ImageUploadRequest {
    private final Map<String, String> queryMap;

    public ImageUploadRequest(Map<String, String> queryMap) {
        this.queryMap = queryMap;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }
}
