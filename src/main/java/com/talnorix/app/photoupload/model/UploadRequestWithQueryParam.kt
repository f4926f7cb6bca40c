/*
 * Pairs a presigned URL request body with a map of string query parameters.
 */
package com.talnorix.app.photoupload.model

data class UploadRequestWithQueryParam(
    val uploadPresignedUrlRequest: UploadPresignedUrlRequest,
    val queryParam: Map<String, String>
)
