package com.talnorix.app.creditonboarding

import com.talnorix.app.analytics.events.Properties

/**
 * The private constructor means instances come only from Builder, so every instance is filled
 * through produceCreditOnBoardingParam.
 */
class CreditOnBoardingProperties private constructor() : Properties() {
    class Builder {
        /**
         * Each Builder owns exactly one instance. Every produceCreditOnBoardingParam call writes
         * into it, and build hands out that same object.
         */
        private val creditProperties = CreditOnBoardingProperties()

        private fun screenName(screenName: String) {
            creditProperties.put("scrn", screenName)
        }

        private fun sendCompleteListOfItems(completeItems: List<String>) {
            creditProperties.put("enidarr", completeItems)
        }

        private fun sendPendingListOfItems(pendingItems: List<String>) {
            creditProperties.put("status_arr", pendingItems)
        }

        private fun nextPageOnClick(nextPageLabel: String) {
            creditProperties.put("next_page_label", nextPageLabel)
        }

        private fun titleOfKYCStep(titleName: String) {
            creditProperties.put("title", titleName)
        }

        private fun primaryPhotoForKYCStep(primaryPhoto: String) {
            creditProperties.put("primary_photo", primaryPhoto)
        }

        private fun secondaryPhotoForKYCStep(secondaryPhoto: String) {
            creditProperties.put("secondary_photo", secondaryPhoto)
        }

        private fun indexOfKYCStep(index: String) {
            creditProperties.put("entid", index)
        }

        private fun statusOfCTA(status: String) {
            creditProperties.put("entstatus", status)
        }

        private fun funAudioUrl(url: String) {
            creditProperties.put("url", url)
        }

        private fun endFlowVerificationStatusStatus(verificationStatus: String) {
            creditProperties.put("verification_status", verificationStatus)
        }

        private fun entityTypeClicked(entityType: String) {
            creditProperties.put("entype", entityType)
        }

        private fun subTitleOfKYCStep(subTitle: String) {
            creditProperties.put("subtitle", subTitle)
        }

        /**
         * Null arguments are skipped, so their keys stay absent instead of being stored as null.
         * Calling this again on the same Builder overwrites only the keys passed and keeps the
         * rest. For example, a second call with only title = "X" replaces "title" and leaves
         * "scrn" as set before.
         */
        fun produceCreditOnBoardingParam(
            screenName: String? = null,
            completeList: List<String>? = null,
            pendingList: List<String>? = null,
            nextPageLabel: String? = null,
            ctaStatus: String? = null,
            url: String? = null,
            index: String? = null,
            title: String? = null,
            subtitle: String? = null,
            primaryPhoto: String? = null,
            secondaryPhoto: String? = null,
            verificationStatus: String? = null,
            entityType: String? = null
        ): Builder {
            if (screenName != null) {
                screenName(screenName)
            }

            if (completeList != null) {
                sendCompleteListOfItems(completeList)
            }

            if (pendingList != null) {
                sendPendingListOfItems(pendingList)
            }

            if (nextPageLabel != null) {
                nextPageOnClick(nextPageLabel)
            }
            if (ctaStatus != null) {
                statusOfCTA(ctaStatus)
            }
            if (url != null) {
                funAudioUrl(url)
            }
            if (index != null) {
                indexOfKYCStep(index)
            }
            if (title != null) {
                titleOfKYCStep(title)
            }
            if (subtitle != null) {
                subTitleOfKYCStep(subtitle)
            }
            if (primaryPhoto != null) {
                primaryPhotoForKYCStep(primaryPhoto)
            }
            if (secondaryPhoto != null) {
                secondaryPhotoForKYCStep(secondaryPhoto)
            }
            if (verificationStatus != null) {
                endFlowVerificationStatusStatus(verificationStatus)
            }
            if (entityType!= null){
                entityTypeClicked(entityType)
            }
            // Returning the Builder lets build() be chained straight after this call.
            return this
        }
        /**
         * Returns the same instance on every call. A later produceCreditOnBoardingParam on this
         * Builder therefore changes an object that was already built.
         */
        fun build() : CreditOnBoardingProperties{
            return creditProperties
        }
    }

}
