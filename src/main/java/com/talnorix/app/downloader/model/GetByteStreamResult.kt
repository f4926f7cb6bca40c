/*
 * Represents the result of opening a download: the file URL, a possibly null stream and its
 * length, or an error message.
 */
package com.talnorix.app.downloader.model

import java.io.InputStream

sealed class GetByteStreamResult {
    data class Success(
        val fileUrl: String,
        val byteStream: InputStream?,
        val contentLength: Long
    ) : GetByteStreamResult()

    data class Error(val errorMessage: String) : GetByteStreamResult()
}
