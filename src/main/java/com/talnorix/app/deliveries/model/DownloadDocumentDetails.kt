/*
 * Holds the texts the server sends to describe a downloadable document: tooltip, title, type, and
 * the messages shown during and after the download. Gson fills it using the serialized names, and
 * it can be passed around as Serializable. Each getter turns a missing field or missing localized
 * text into an empty string, so callers never deal with null.
 */
package com.talnorix.app.deliveries.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField

/**
 * The properties are private so Kotlin generates no getters for them; public properties would
 * clash with the explicit get functions below, which share their JVM names.
 */
data class DownloadDocumentDetails (
    @SerializedName("toolTipDescription")
    private val toolTipDescription: LocalizedField?,
    @SerializedName("toolTipTitle")
    private val toolTipTitle: LocalizedField?,
    @SerializedName("displayTitle")
    private val displayTitle: LocalizedField?,
    @SerializedName("documentType")
    private val documentType: String?,
    @SerializedName("descriptionAfterDownloadingOfDocument")
    private val descriptionAfterDownloadingOfDocument : LocalizedField?,
    @SerializedName("descriptionDuringDownloadingOfDocument")
    private val descriptionDuringDownloadingOfDocument: LocalizedField?,
    @SerializedName("downloadedDocumentName")
    private val downloadedDocumentName: LocalizedField?

) : java.io.Serializable {
    fun getToolTipTitle(): String {
        return  toolTipTitle?.localizedText ?: ""
    }

    fun getTooltipDescription(): String {
        return toolTipDescription?.localizedText ?: ""
    }

    fun getDisplayTitle(): String{
        return displayTitle?.localizedText ?: ""
    }

    /**
     * The document type is a plain string rather than a LocalizedField, so it is returned as
     * stored.
     */
    fun getDocumentType(): String{
        return documentType ?: ""
    }

    fun getDescriptionAfterDownloadingOfDocument(): String {
        return descriptionAfterDownloadingOfDocument?.localizedText ?: ""
    }

    fun geDescriptionDuringDownloadingOfDocument(): String {
        return descriptionDuringDownloadingOfDocument?.localizedText ?: ""
    }

    fun getDownloadedDocumentName(): String {
        return downloadedDocumentName?.localizedText ?: ""
    }
}
