/*
 * Builds a parcelable list of the offers applied to one product, based on that product's winning
 * listing store, and serves it to the offer-applied view by index. toOfferAppliedModel checks free
 * shipping before the entity offer, so free shipping always takes index 0 when it applies. The
 * accessors treat a null offer list as empty and a null product id as an empty string, so callers
 * never see null.
 */
package com.talnorix.app.productsv2.offerappliedview

import android.os.Parcelable
import com.talnorix.app.R
import com.talnorix.app.cart.ui.views.PpvManager
import com.talnorix.app.products.model.ProductGroupWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferAppliedModel(
    private val offerInfos: List<OfferAppliedInfo>?,
    private val productId: String?
) : Parcelable {

    companion object {

        /**
         * When both offers apply, index 0 is free shipping and index 1 is the entity offer. When
         * only one applies, it sits at index 0. When neither applies, the list is empty but not
         * null.
         */
        fun toOfferAppliedModel(productGroupWrapper: ProductGroupWrapper): OfferAppliedModel {
            val offerInfos = ArrayList<OfferAppliedInfo>()
            if (isFreeShippingOfferApplied(productGroupWrapper)) {
                offerInfos.add(getFreeShippingOfferAppliedInfo(productGroupWrapper))
            }
            if (isEntityOfferApplied(productGroupWrapper)) {
                offerInfos.add(getEntityOfferAppliedInfo(productGroupWrapper))
            }

            return OfferAppliedModel(
                offerInfos = offerInfos,
                productId = productGroupWrapper.jpin
            )
        }

        private fun getFreeShippingOfferAppliedInfo(
            productGroupWrapper: ProductGroupWrapper
        ): OfferAppliedInfo {
            return OfferAppliedInfo(
                offerId = productGroupWrapper.winListingStore?.freeShippingOffer?.offerId ?: "",
                title = productGroupWrapper.winListingStore?.freeShippingOffer?.title ?: "",
                imageDrawable = R.drawable.ic_offer_applied_free_delivery,
                type = "FREESHIPPING"
            )
        }

        /**
         * Reached only after isEntityOfferApplied has found a non-null store and entity offer. A
         * missing offer id or title becomes an empty string.
         */
        private fun getEntityOfferAppliedInfo(
            productGroupWrapper: ProductGroupWrapper
        ): OfferAppliedInfo {
            return OfferAppliedInfo(
                offerId = productGroupWrapper.winListingStore?.entityOffer?.offerId ?: "",
                title = productGroupWrapper.winListingStore!!.entityOffer!!.title ?: "",
                imageDrawable = R.drawable.ic_jumbocash_icon,
                type = "ENTITY"
            )
        }

        private fun isEntityOfferApplied(productGroupWrapper: ProductGroupWrapper): Boolean {
            // Needs both a store and an entity offer, then passes the offer id to PpvManager to
            // decide whether the offer is actually applied.
            return productGroupWrapper.winListingStore != null &&
                    productGroupWrapper.winListingStore?.entityOffer != null &&
                    PpvManager.isEntityOfferApplied(
                        productGroupWrapper.winListingStore?.entityOffer?.offerId
                    )
        }

        // The free shipping offer counts as applied once a quantity is selected.
        private fun isFreeShippingOfferApplied(productGroupWrapper: ProductGroupWrapper): Boolean {
            // A null store or a null selectedQuantity counts as 0, which gives false. For example,
            // a free shipping offer with quantity 2 gives true.
            return productGroupWrapper.winListingStore?.freeShippingOffer != null &&
                    (productGroupWrapper.winListingStore?.selectedQuantity ?: 0) > 0
        }

    }

    /**
     * True only when both offers were added, since toOfferAppliedModel adds at most two.
     */
    fun shouldShowBothOffers(): Boolean = offerInfos.orEmpty().size > 1

    fun getImageDrawable(index: Int): Int {
        // An index past the end falls back to the entity offer icon instead of throwing. For
        // example, index 1 with a single offer gets that icon.
        return if (index < offerInfos.orEmpty().size) offerInfos.orEmpty()[index].imageDrawable
        else R.drawable.ic_jumbocash_icon
    }

    fun getTextTitle(index: Int): String {
        // An index past the end gives an empty title, matching the icon fallback in
        // getImageDrawable.
        return if (index < offerInfos.orEmpty().size) offerInfos.orEmpty()[index].title else ""
    }

    fun isEmpty(): Boolean {
        return offerInfos.orEmpty().isEmpty()
    }

    /**
     * Recomputed on every read. Empty-string ids that came from missing offer ids are kept in the
     * list.
     */
    val offerIds : List<String>
        get() {
            return offerInfos.orEmpty().map { it.offerId }
        }

    fun getOfferInfos(): List<OfferAppliedInfo> {
        return offerInfos.orEmpty()
    }

    fun getProductId(): String {
        return productId.orEmpty()
    }
}
