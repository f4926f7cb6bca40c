/*
 * Collects key/value pairs for credit-onboarding analytics events into a Properties object that
 * callers can only get through the nested Builder. A caller creates a Builder, which holds one
 * fresh instance, fills it with one produceCreditOnBoardingParam call that names only the values
 * it has, and takes the instance out with build. Thirteen typed parameters go through private
 * setters to short fixed keys, and the rest are put under keys equal to their parameter names.
 * Null arguments are skipped, so an event carries only the keys its screen supplied.
 */
package com.talnorix.app.creditonboarding

import com.talnorix.app.analytics.events.Properties

/**
 * The constructor is private, so outside this class the only way to get an instance is through
 * Builder.build; put comes from the Properties base class.
 */
class CreditOnBoardingProperties private constructor() : Properties() {
    class Builder {
        /**
         * This is the single instance this Builder fills. Every setter writes into it, and build
         * hands out this same object rather than a copy, so any later produceCreditOnBoardingParam
         * call on the same Builder still changes the object that build already returned.
         */
        private val creditProperties = CreditOnBoardingProperties()

        /**
         * Each private setter below wraps one put under a fixed key string. Renaming a parameter
         * leaves the payload as it is, but changing a key string changes the payload of every
         * event built here.
         */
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

        /**
         * The url parameter of produceCreditOnBoardingParam lands here under "url". That key is
         * separate from the "audioUrl" and "instructionAudioUrl" keys of the untyped parameters,
         * and the ViewModel passes the instruction audio URL through this one.
         */
        private fun funAudioUrl(url: String) {
            creditProperties.put("url", url)
        }

        /**
         * This is reached only for a non-null verificationStatus. Passing null, as the ViewModel's
         * failure path does, leaves "verification_status" out of the payload entirely.
         */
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
         * Fills the held instance from named arguments and returns the same Builder, so build can
         * be chained in one expression. Example: produceCreditOnBoardingParam(url = "a", index =
         * "1", entityType = "SUCCESS") puts "url" -> "a", "entid" -> "1" and "entype" -> "SUCCESS"
         * and nothing else. The typed parameters accept only String or List<String>. The Any? ones
         * accept any value and are handed to put unchanged.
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
            entityType: String? = null,
            instructionAudioUrl: Any? = null,
            currentStep: Any? = null,
            titleHeading: Any? = null,
            titleSubheading: Any? = null,
            photoUrl: Any? = null,
            verificationState: Any? = null,
            nextFlow: Any? = null,
            stepHeading: Any? = null,
            stepSubHeading: Any? = null,
            stepNumber: Any? = null,
            stepLabel: Any? = null,
            audioUrl: Any? = null,
            eventSource: Any? = null,
            apiType: Any? = null,
            cid: Any? = null,
            localUrl: Any? = null,
            ocrUrl: Any? = null,
            status: Any? = null,
            nextPage: Any? = null,
            step: Any? = null,
            subTitle: Any? = null,
            creditType: Any? = null,
            totalOnboardingSteps: Any? = null,
            skippedSteps: Any? = null,
            calledFrom: Any? = null,
            latestStep: Any? = null,
            userStatus: Any? = null,
            stageName: Any? = null,
            screenId: Any? = null,
            phoneNumberList: Any? = null,
            actionValue: Any? = null,
            titleSubHeading: Any? = null,
            frontAadhaarDetails: Any? = null,
            backAadhaarDetails: Any? = null,
            currentTaskIndex: Any? = null,
            taskTitle: Any? = null,
            taskSubTiltle: Any? = null,
            frontImageLink: Any? = null,
            backImageLink: Any? = null,
            heading: Any? = null,
            subHeading: Any? = null,
            kycStepPosition: Any? = null,
            shopFrontPhoto: Any? = null,
            shopBackPhoto: Any? = null,
            ttsUrl: Any? = null,
            taskScreenStatus: Any? = null,
            nextScreenType: Any? = null,
            screenTitle: Any? = null,
            screenSubTitle: Any? = null,
            screenUrl: Any? = null,
            audioConfirmationUrl: Any? = null,
            onboardingStatus: Any? = null,
            kycStepCurrentStatus: Any? = null,
            instructionImageUrl: Any? = null,
            titleViewSubHeading: Any? = null,
            imageUrl: Any? = null,
            reason: Any? = null,
            pageList: Any? = null,
            ctaText: Any? = null,
            stepsToKycStageList: Any? = null,
            currentKycStage: Any? = null
        ): Builder {
            // Each typed argument is checked for null before its setter is called, because the
            // setters take non-null types. A null argument therefore adds no key at all rather
            // than a key with a null value.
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
            // The list below is put after all typed keys, and none of its keys equals a typed key.
            // Near-matches stay apart because keys are case-sensitive: "subTitle" there and
            // "subtitle" here are two keys, and so are "titleSubheading" and "titleSubHeading"
            // within the list.
            if (entityType!= null){
                entityTypeClicked(entityType)
            }
            // The other details a screen passes are put under their own names.
            listOf(
                "instructionAudioUrl" to instructionAudioUrl, "currentStep" to currentStep,
                "titleHeading" to titleHeading, "titleSubheading" to titleSubheading, "photoUrl" to photoUrl,
                "verificationState" to verificationState, "nextFlow" to nextFlow, "stepHeading" to stepHeading,
                "stepSubHeading" to stepSubHeading, "stepNumber" to stepNumber, "stepLabel" to stepLabel,
                "audioUrl" to audioUrl, "eventSource" to eventSource, "apiType" to apiType, "cid" to cid,
                "localUrl" to localUrl, "ocrUrl" to ocrUrl, "status" to status, "nextPage" to nextPage,
                "step" to step, "subTitle" to subTitle, "creditType" to creditType,
                "totalOnboardingSteps" to totalOnboardingSteps, "skippedSteps" to skippedSteps,
                "calledFrom" to calledFrom, "latestStep" to latestStep, "userStatus" to userStatus,
                "stageName" to stageName, "screenId" to screenId, "phoneNumberList" to phoneNumberList,
                "actionValue" to actionValue, "titleSubHeading" to titleSubHeading,
                "frontAadhaarDetails" to frontAadhaarDetails, "backAadhaarDetails" to backAadhaarDetails,
                "currentTaskIndex" to currentTaskIndex, "taskTitle" to taskTitle, "taskSubTiltle" to taskSubTiltle,
                "frontImageLink" to frontImageLink, "backImageLink" to backImageLink, "heading" to heading,
                "subHeading" to subHeading, "kycStepPosition" to kycStepPosition, "shopFrontPhoto" to shopFrontPhoto,
                "shopBackPhoto" to shopBackPhoto, "ttsUrl" to ttsUrl, "taskScreenStatus" to taskScreenStatus,
                "nextScreenType" to nextScreenType, "screenTitle" to screenTitle, "screenSubTitle" to screenSubTitle,
                "screenUrl" to screenUrl, "audioConfirmationUrl" to audioConfirmationUrl,
                "onboardingStatus" to onboardingStatus, "kycStepCurrentStatus" to kycStepCurrentStatus,
                "instructionImageUrl" to instructionImageUrl, "titleViewSubHeading" to titleViewSubHeading,
                "imageUrl" to imageUrl, "reason" to reason, "pageList" to pageList, "ctaText" to ctaText,
                "stepsToKycStageList" to stepsToKycStageList, "currentKycStage" to currentKycStage
            ).forEach { (key, value) -> if (value != null) creditProperties.put(key, value) }
            // Returning the Builder itself lets callers write
            // Builder().produceCreditOnBoardingParam(...).build() in one expression.
            return this
        }
        /**
         * Returns the held instance as it is, so calling build twice gives the same object both
         * times.
         */
        fun build() : CreditOnBoardingProperties{
            return creditProperties
        }
    }

}
