/*
 * Maps a task's raw status tag to singleton objects, which are typed and returned as
 * CreditLimitIncreaseStatus.
 */
package com.talnorix.app.creditlimitincrease.domain.model

sealed class CreditLimitIncreaseTaskStatus(val tag: String) {
    object Initiated: CreditLimitIncreaseStatus("INITIATED")
    object Completed: CreditLimitIncreaseStatus("COMPLETED")
    object Other: CreditLimitIncreaseStatus("")

    companion object{

        /**
         * Unknown or differently cased tags give this class's Other; these objects are separate
         * instances from CreditLimitIncreaseStatus.Initiated and Other, so they never compare
         * equal to them.
         */
        fun getStatus(tag: String): CreditLimitIncreaseStatus{

            return when(tag){
                Initiated.tag ->{
                    Initiated
                }
                Completed.tag ->{
                    Completed
                }
                else->{
                    Other
                }
            }
        }
    }
}
