/*
 * Flattens a list of cart charge lines into analytics JSON and converts each piece of HTML text to
 * plain text along the way. toJSONObject puts one array under cart_amount_details. Each charge
 * becomes an object with its title, its final amount and a nested array from
 * getChargesDetailsArray. Each row of that array is either a one-line summary or a title, quantity
 * and price entry. All HTML goes through getStringFromHtmlContent, which uses one HtmlTagHandler
 * shared through the companion object. A JSONException anywhere in the build is reported as
 * non-fatal, and the object is returned without the array.
 */
package com.talnorix.app.analytics.events

import android.text.Html
import com.talnorix.app.cart.models.CartAmountDetails
import com.talnorix.app.cart.models.DetailInfo
import com.talnorix.app.cart.models.ItemObjectInfo
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.utils.HtmlTagHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class CartAmountDetailsMap(private val chargeDetails: List<CartAmountDetails>) {

    private val cartAmountDetailsMap: JSONArray
        get() {
            val array = JSONArray()
            for (cartAmountDetail in chargeDetails) {
                array.put(getCartAmountDetail(cartAmountDetail))
            }
            return array
        }

    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(CART_AMOUNT_DETAIL_DETAILS, cartAmountDetailsMap)
        } catch (e: JSONException) {
            ErrorConsumer.sendNonFatalMessage(e)
        }
        return jsonObject
    }

    companion object {
        private const val CART_AMOUNT_DETAIL_DETAILS = "cart_amount_details"
        private const val CART_AMOUNT_DETAIL_TITLE = "cart_amount_detail_title"
        private const val CART_AMOUNT_DETAIL_CHARGE = "cart_amount_detail_charge"
        private const val CART_AMOUNT_DETAIL_ARRAY = "charge_amount_details_array"
        private const val CART_AMOUNT_DETAIL_SUMMARY = "cart_amount_detail_summary"
        private const val CART_AMOUNT_DETAIL_LIST_ITEMS = "cart_amount_detail_list_of_items"
        private const val CART_AMOUNT_DETAIL_PRODUCT_ITEM_TITLE = "cart_amount_detail_product_item_title"
        private const val CART_AMOUNT_DETAIL_PRODUCT_ITEM_QUANTITY = "cart_amount_detail_product_item_quantity"
        private const val CART_AMOUNT_DETAIL_PRODUCT_ITEM_PRICE = "cart_amount_detail_product_item_price"

        /**
         * Created once with the companion and reused for every conversion in every instance.
         */
        private val tagHandler = HtmlTagHandler()

        private fun getCartAmountDetail(chargeDetail: CartAmountDetails): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put(CART_AMOUNT_DETAIL_TITLE, getStringFromHtmlContent(chargeDetail.fetchKeyText()))
            jsonObject.put(CART_AMOUNT_DETAIL_CHARGE, getStringFromHtmlContent(chargeDetail.fetchFinalAmountString()))
            jsonObject.put(CART_AMOUNT_DETAIL_ARRAY, getChargesDetailsArray(chargeDetail))
            return jsonObject
        }

        private fun getChargesDetailsArray(chargeDetail: CartAmountDetails): JSONArray {
            val array = JSONArray()
            // A charge without detail info gets an empty charge_amount_details_array.
            if (chargeDetail.fetchCartAmountDetailInfo() != null) {
                val cartAmountDetailInfo: DetailInfo = chargeDetail.fetchCartAmountDetailInfo()!!
                for (list in cartAmountDetailInfo.fetchChargeInfoItemHtmlString()) {
                    val jsonObject = JSONObject()
                    // Null or empty rows are skipped and add nothing. A row with one entry becomes
                    // a summary, so a row ["Delivery fee"] gives {cart_amount_detail_summary:
                    // "Delivery fee"}. Any longer row becomes a product item.
                    if (!list.isNullOrEmpty()) {
                        if (list.size == 1) {
                            val item = list[0]
                            jsonObject.put(
                                CART_AMOUNT_DETAIL_SUMMARY,
                                getStringFromHtmlContent(item?.fetchText() ?: "")
                            )
                            array.put(jsonObject)
                        } else {
                            jsonObject.put(CART_AMOUNT_DETAIL_LIST_ITEMS, getListOfCartAmountDetails(list))
                            array.put(jsonObject)
                        }
                    }
                }
            }
            return array
        }

        /**
         * Reads the row by position: entry 0 is the title, 1 the quantity and 2 the price, so the
         * row must hold at least three entries. Entries after the third are ignored. The result is
         * always a one-element array.
         */
        private fun getListOfCartAmountDetails(list: List<ItemObjectInfo>): JSONArray {
            val array = JSONArray()
            val jsonObject = JSONObject()

            // A null entry contributes "" rather than being skipped.
            var item = list[0]
            jsonObject.put(
                CART_AMOUNT_DETAIL_PRODUCT_ITEM_TITLE,
                getStringFromHtmlContent(item?.fetchText() ?: "")
            )

            item = list[1]
            jsonObject.put(
                CART_AMOUNT_DETAIL_PRODUCT_ITEM_QUANTITY,
                getStringFromHtmlContent(item?.fetchText() ?: "")
            )

            item = list[2]
            jsonObject.put(
                CART_AMOUNT_DETAIL_PRODUCT_ITEM_PRICE,
                getStringFromHtmlContent(item?.fetchText() ?: "")
            )

            array.put(jsonObject)
            return array
        }

        /**
         * Renders the HTML in compact mode with no image getter and keeps only the text, so markup
         * such as <b> is dropped.
         */
        private fun getStringFromHtmlContent(htmlContent: String?): String {
            return Html
                .fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT, null, tagHandler)
                .toString()
        }
    }
}
