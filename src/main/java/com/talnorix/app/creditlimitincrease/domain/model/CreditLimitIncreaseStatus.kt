/*
 * Maps a raw status tag to one of three singleton states by exact string match.
 */
package com.talnorix.app.creditlimitincrease.domain.model

sealed class CreditLimitIncreaseStatus(val tag: String) {

    object UnderReview: CreditLimitIncreaseStatus("UNDER REVIEW")
    object Initiated: CreditLimitIncreaseStatus("INITIATED")
    object Other: CreditLimitIncreaseStatus("")

    companion object{

        /**
         * Matching is exact and case-sensitive: "UNDER REVIEW" gives UnderReview, but "under
         * review" or "UNDER_REVIEW" falls through to Other, like any unknown tag.
         */
        fun getStatus(tag: String): CreditLimitIncreaseStatus{

            return when(tag){
                UnderReview.tag ->{
                    UnderReview
                }
                Initiated.tag ->{
                    Initiated
                }
                else->{
                    Other
                }
            }
        }
    }
}
