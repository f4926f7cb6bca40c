/*
 * Observable form model for adding or editing a distributor, sent through Gson as the request
 * body. The setters for name and contact number notify data binding. Visit days and brand ids are
 * lists filled in place, which raises no notification. The secondary constructor fills the form
 * from an existing Distributor, and canProceed checks the fields before the form is submitted.
 */
package com.talnorix.app.distributor.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AddDistributorRequest() : BaseObservable() {
    @Bindable @SerializedName("distributorName") var distributorName = ""
        set(value) {
            field = value
            // data binding id of distributorName
            notifyPropertyChanged(16)
        }

    @Bindable
    @SerializedName("contactPersonNumber")
    var contactPersonNumber = ""
        set(value) {
            field = value
            // data binding id of contactPersonNumber
            notifyPropertyChanged(7)
        }

    @SerializedName("visitDays") val visitDays: ArrayList<String> = arrayListOf()
    @SerializedName("brandIds") val brandIds: ArrayList<String> = arrayListOf()
    @SerializedName("contactPersonName") val contactPersonName = ""
    @SerializedName("distributorId") var distributorId: String? = null

    /**
     * Copies the id, name, number and each visit day's value. brandIds is not filled here, so
     * brand ids must be added before canProceed returns true.
     */
    constructor(distributor: Distributor) : this() {
        distributorId = distributor.distributorId
        distributorName = distributor.distributorName
        contactPersonNumber = distributor.contactPersonNumber
        distributor.visitDays.forEach {
            visitDays.add(it.value)
        }
    }

    /**
     * The number must have exactly 10 characters, so a 9-digit entry fails.
     */
    fun canProceed(): Boolean {
        return distributorName.isNotEmpty() && contactPersonNumber.length == 10 &&
                visitDays.isNotEmpty() && brandIds.isNotEmpty()
    }
}
