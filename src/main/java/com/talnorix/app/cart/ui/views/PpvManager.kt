/*
 * Decides whether to show a cashback offer nudge and what it says, based on one shared
 * productGroupDetails that callers set before querying. Amounts come from the winning listing's
 * subtotal and the offer's threshold, both cut to whole units. The offer counts as applied once
 * the subtotal reaches a nonzero threshold. Dismissals and shown ribbon animations are kept per
 * JPIN in process-wide collections, and reset clears only the details and the applied-state
 * dismissals.
 */
package com.talnorix.app.cart.ui.views

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.R
import com.talnorix.app.analytics.events.ProductGroupItemProperties
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.products.model.ProductGroupDetailsResponse
import com.talnorix.app.productsv2.ProductItemPropertiesSource
import com.talnorix.app.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode

object PpvManager {
    // JPINs whose nudge the user has closed, split by whether the offer was already applied
    val closedNudges = ArrayList<String>()
    val closedApplicableNudges = ArrayList<String>()

    // JPINs for which the "offer applied" ribbon animation has already been shown
    val appliedRibbonAnimationList = HashSet<String>()

    /**
     * Shared input for every query below. While it is null, they report no offer, no nudge and no
     * animation.
     */
    @JvmStatic
    var productGroupDetails: ProductGroupDetailsResponse? = null

    @JvmStatic
    fun reset() {
        productGroupDetails = null
        resetApplicableNudges()
    }

    fun getProductGroupItemProperties(): ProductGroupItemProperties? {
        return productGroupDetails?.let {
            Utils.getProductGroupItemProperties(
                it,
                it.selectedIndex,
                ProductItemPropertiesSource.NEW_PPV
            )
        }
    }

    @JvmStatic
    fun isEntityOfferApplied(orderId: String?):Boolean {

        if (orderId == null)
            return false

        // A missing offer id becomes empty and is rejected below.
        val offerId = productGroupDetails?.productDetailResponse?.winListingStore?.entityOffer?.offerId ?: ""

        if (offerId.isEmpty())
            return false

        // Same test as isOfferApplied, plus the offer id must equal the given id.
        return getTotalThresholdAmount() != BigDecimal.ZERO
                && getCurrentItemsAddedAmount() != BigDecimal.ZERO
                && getCurrentItemsAddedAmount() >= getTotalThresholdAmount()
                && offerId == orderId
    }

    @JvmStatic
    fun showNudgeDetails(): Boolean {
        // Read on every call, so a remote change takes effect without a reset.
        val showFrontEndDrivenNudge =
            FirebaseRemoteConfig.getInstance().getBoolean("show_frontend_driven_prompt")
        return !isApplicableNudgeDismissed() && !isOfferApplied() && !isNudgeDismissed() && showFrontEndDrivenNudge && productGroupDetails?.productDetailResponse?.winListingStore?.entityOffer != null
    }

    @JvmStatic
    fun showNudgeAppliedAnimation(): Boolean {
        val jpin = productGroupDetails?.productDetailResponse?.winListingStore?.jpin ?: ""
        if (jpin.isEmpty())
            return false
        // The first call for an applied JPIN returns true and records it, so the animation plays
        // once per JPIN; reset leaves this set as it is.
        if (appliedRibbonAnimationList.contains(jpin) || !isOfferApplied())
            return false

        appliedRibbonAnimationList.add(jpin)
        return true
    }

    @JvmStatic
    fun getNudgeDetails(): NudgeDetails? {
        val entityOffer = productGroupDetails?.productDetailResponse?.winListingStore?.entityOffer ?: return null
        val title = entityOffer.displayData?.localizedTitle
        // A null selected quantity counts as zero and gets the initial wording.
        val message = if (isQuantityZero()) {
            MessagesManager.getString(R.string._cashback_nudge_message_initial, getAmountNeededToCrossThreshold(), title)
        } else {
            MessagesManager.getString(R.string._cashback_nudge_message, getAmountNeededToCrossThreshold(), title)
        }
        // Once applied, the threshold message built above is dropped for the applied text, with no
        // background image.
        return if (isOfferApplied()) {
            NudgeDetails(
                null,
                MessagesManager.getString(R.string._cashback_applied_message, title),
                true
            )
        } else {
            NudgeDetails(entityOffer.displayData?.backgroundImage, message, false)
        }
    }

    @JvmStatic
    fun closeNudgeLayout() {
        val jpin = productGroupDetails?.productDetailResponse?.winListingStore?.jpin ?: ""
        if (jpin.isEmpty())
            return
        // A dismissal while applied goes to closedApplicableNudges, which reset clears, so that
        // nudge can show again. A dismissal before that goes to closedNudges, which reset keeps.
        if (isOfferApplied()){
            closedApplicableNudges.add(jpin)
        }else{
            closedNudges.add(jpin)
        }
    }

    @JvmStatic
    fun resetApplicableNudges() {
        closedApplicableNudges.clear()
    }

    /**
     * toLong drops the fraction, so 499.75 becomes 499 with scale 0. This keeps the equality
     * checks against BigDecimal.ZERO consistent.
     */
    private fun getCurrentItemsAddedAmount() =
        BigDecimal.valueOf((productGroupDetails?.productDetailResponse?.winListingStore?.subtotalAfterCashDiscount
            ?: BigDecimal.ZERO).toLong())

    /**
     * With threshold 1000 and 750 added, 250 becomes 250.00, is stripped to 2.5E+2, and prints as
     * "250". Past the threshold the result is negative.
     */
    private fun getAmountNeededToCrossThreshold() =
        (getTotalThresholdAmount() - getCurrentItemsAddedAmount()).setScale(
            2,
            RoundingMode.HALF_EVEN
        ).stripTrailingZeros().toPlainString()

    private fun isQuantityZero(): Boolean {
        val selectedQuantity =
            productGroupDetails?.productDetailResponse?.winListingStore?.selectedQuantity ?: 0
        return selectedQuantity == 0
    }

    private fun isOfferApplied(): Boolean {
        val added = getCurrentItemsAddedAmount()
        val threshold = getTotalThresholdAmount()
        return added != BigDecimal.ZERO && threshold != BigDecimal.ZERO && added >= threshold
    }

    /**
     * A null JPIN never matches, because only nonempty JPINs are added.
     */
    private fun isNudgeDismissed(): Boolean {
        val jpin = productGroupDetails?.productDetailResponse?.winListingStore?.jpin
        return closedNudges.contains(jpin)
    }

    private fun isApplicableNudgeDismissed(): Boolean {
        val jpin = productGroupDetails?.productDetailResponse?.winListingStore?.jpin
        return closedApplicableNudges.contains(jpin)
    }

    /**
     * A missing offer or condition yields zero, which every applied check treats as not applied.
     */
    private fun getTotalThresholdAmount() =
        BigDecimal.valueOf(
            (productGroupDetails?.productDetailResponse?.winListingStore?.entityOffer?.jtOfferCondition?.threshold
                ?: BigDecimal.ZERO).toLong()
        )
}
