/*
 * Gson wrapper holding a mutable list of DisplayBO entries.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DisplayData(
    @SerializedName("displayBOs") val displayBOs: ArrayList<DisplayBO>
)
