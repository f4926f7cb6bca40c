/*
 * A Gson response wrapper that exposes the private browseResponse field as the read-only
 * browseNode.
 */
package com.talnorix.app.prompt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talnorix.app.browse.models.BrowseNodeModel

@Keep
data class FetchPromptResponse(
    @SerializedName("browseResponse") private val browseResponse: BrowseNodeModel?) {
    val browseNode: BrowseNodeModel?
            get(){
                return  browseResponse
            }
}
