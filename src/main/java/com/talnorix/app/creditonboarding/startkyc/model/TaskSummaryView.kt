package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class TaskSummaryView(
    @SerializedName("kycStepDetails") private var kycStepDetails: List<KycStepDetailsItem?>? = null,
    @SerializedName("title") val title: String? = null
){
    // Lazily replaces a missing list with an empty one
    fun getKycStepDetails(): List<KycStepDetailsItem> {
        if (kycStepDetails == null) {
            kycStepDetails = mutableListOf()
        }
        return kycStepDetails!!.filterNotNull()
    }

    fun allStepsDone() : Boolean {
        // A missing or empty list counts as not done.
        if(kycStepDetails == null || kycStepDetails!!.isEmpty()) return false
            kycStepDetails!!.forEach {
                // An empty or missing status fails.
                it?.getStatus()?.let { status -> if(status.isEmpty()) return false  }
                // Exact, case-sensitive match, so a null item passes this check.
                if(it?.getStatus().equals("INCOMPLETE")) { return false}
            }

        return true
    }
}
