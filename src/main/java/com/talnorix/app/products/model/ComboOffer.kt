/*
 * An Offer made of a combo id and its combo products, shown in the offer dialog as a vertical
 * list. getDialogView builds that view, and the remaining Offer methods return fixed values: no
 * description, zero dates, a title and logo taken from MessagesManager strings, and view-holder
 * type 5. It parcels as the id, a count and each product as a Parcelable, and CREATOR reads them
 * back in the same order.
 */
package com.talnorix.app.products.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.products.details.OfferDialogListener
import com.talnorix.app.productsv2.details.adapters.comboitems.ComboItemsAdapter
import java.util.ArrayList

class ComboOffer(
    private val comboOfferId: String,
    private val comboProducts: List<ProductInfoForComboProduct>
) : Parcelable, Offer {

    /**
     * This is assigned only inside getDialogView, so reading it before that call throws
     * UninitializedPropertyAccessException; each call replaces it with a fresh adapter.
     */
    private lateinit var comboItemsAdapter: ComboItemsAdapter

    override fun getDialogView(
        context: Context?,
        container: ViewGroup?,
        listener: OfferDialogListener?
    ): View? {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_view_holder_combo_offer,
            container,
            false
        )

        // Fixed size tells RecyclerView that its own size does not depend on adapter contents.
        // Nested scrolling is turned off, and the null animator removes item change animations.
        val rv = view.findViewById<RecyclerView>(R.id.combo_items_rv)
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.itemAnimator = null
        comboItemsAdapter = ComboItemsAdapter().apply {
            this.setProducts(comboProducts)
        }
        rv.adapter = comboItemsAdapter

        return view
    }

    override fun getTitle(): String {
        return MessagesManager.getString(R.string._combo_offer_title)
    }

    override fun getDescription(): String? {
        return null
    }

    /**
     * The membership flag is ignored, so the same logo string comes back either way.
     */
    override fun getLogoUrl(isPrimaryMembershipCompatible: Boolean): String {
       return MessagesManager.getString(R.string._combo_offer_small_logo_green)
    }

    override fun getStartDate(): Long {
        return 0
    }

    override fun getEndDate(): Long {
        return 0
    }

    override fun getViewHolderType() = 5

    override fun getOfferId(): String {
        return comboOfferId
    }

    /**
     * Any non-zero status counts as applied: 0 gives false and 3 gives true.
     */
    override fun isOfferApplied(status: Int): Boolean? = status != 0

    override fun isGoldOffer(): Boolean? = false

    override fun isGoldMember(): Boolean? = false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboOfferId)
        parcel.writeInt(comboProducts.size)
        for (comboProductInfo in comboProducts) {
            // writeParcelable records each product's class before its data, and readParcelable
            // uses that class with ComboOffer's class loader to rebuild it.
            parcel.writeParcelable(comboProductInfo, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComboOffer> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ComboOffer {
                // A parcel with a null id string fails here with a NullPointerException.
                val comboOfferId = parcel.readString()!!
                val size = parcel.readInt()
                // Entries are taken as read from the parcel, null ones included
                val comboProducts = ArrayList<ProductInfoForComboProduct?>(size)
                repeat(size) {
                    comboProducts.add(parcel.readParcelable(ComboOffer::class.java.classLoader))
                }
                return ComboOffer(
                    comboOfferId,
                    comboProducts as List<ProductInfoForComboProduct>
                )
            }

            override fun newArray(size: Int): Array<ComboOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
