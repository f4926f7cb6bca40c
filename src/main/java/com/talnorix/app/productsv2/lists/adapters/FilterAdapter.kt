/*
 * Shows a row of pill-shaped filter buttons and turns taps on them into filter changes on a
 * ProductGroupListPresenter. Each bind fills a pill's label, colours and optional prefix and
 * suffix icons from the item's display details. When those details are missing it falls back to
 * empty text and #ffffff colours. A tap on an enabled pill toggles the presenter's selectedFilter,
 * applies or clears the filter, sends a click analytics event and then asks the presenter to
 * refresh the page. A tap on a disabled pill leaves the presenter alone; it sends a not-available
 * event and shows the item's disabled message as a toast.
 */
package com.talnorix.app.productsv2.lists.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.ItemFilterButtonBinding
import com.talnorix.app.products.model.FilterItem
import com.talnorix.app.products.model.FilterStatus
import com.talnorix.app.productsv2.lists.ProductGroupListPresenter
import com.talnorix.app.productsv2.model.ProductSourceInputType
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.talnorix.app.views.ImpressionRecyclerView

class FilterAdapter(
    private val filterList: List<FilterItem>,
    private val presenter: ProductGroupListPresenter
) : ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImpressionRecyclerView.ImpViewHolder {
        val binding = ItemFilterButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int = filterList.size

    override fun onBindViewHolder(
        holder: ImpressionRecyclerView.ImpViewHolder,
        position: Int
    ) {
        val filter = filterList[position]
        // onCreateViewHolder only ever creates FilterViewHolder, so this check passes for every
        // holder this adapter makes.
        if (holder is FilterViewHolder) {
            holder.bind(filter, position)
        }
    }

    /**
     * Inner so that its click listener can reach the adapter's presenter and its private analytics
     * helpers.
     */
    inner class FilterViewHolder(private val binding: ItemFilterButtonBinding) :
        ImpressionRecyclerView.ImpViewHolder(binding.root) {

        fun bind(filter: FilterItem, pos: Int) {
            Utils.setHtmlTextView(binding.filterName,filter.getFilterDisplayDetails()?.getFilterName()?:"")
            stylePillButton(
                binding.filterButtonLayout,
                backgroundColorHex = filter.getFilterDisplayDetails()?.getBackgroundColor()?:"#ffffff",
                borderColorHex = filter.getFilterDisplayDetails()?.getBorderColor()?:"#ffffff"
            )
            setImageIconsInFilter(binding.prefixIcon, binding.suffixIcon, filter.getFilterDisplayDetails()?.getPrefixIcon()?:"", filter.getFilterDisplayDetails()?.getSuffixIcon()?:"")
            // The listener captures this filter and pos at bind time, and each rebind replaces it
            // with the current item's values.
            binding.filterButtonLayout.setOnClickListener {
                // Only a state equal to FilterStatus.DISABLED.statusValue counts as disabled;
                // every other value is treated as clickable.
                if (filter.getFilterState() != FilterStatus.DISABLED.statusValue) {
                    presenter.apply {
                        // Toggle example: with selectedFilter "brand", tapping the brand pill
                        // stores "" and calls applyFilter(null). Tapping a "price" pill instead
                        // applies price and then stores "price".
                        if (selectedFilter == filter.getFilterType()) {
                            selectedFilter = ""
                            applyFilter(null)
                        } else {
                            applyFilter(filter)
                            selectedFilter = filter.getFilterType()
                        }
                    }
                    // Runs after the presenter's selection has changed, so the refresh it triggers
                    // sees the new state.
                    handleFilterClick(filter, pos)
                } else {
                    handleNonClickableEvent()
                    MainApplication.showToast(filter.getDisabledMessage(), 1)
                }
            }
        }
    }

    private fun handleFilterClick(filter: FilterItem, pos: Int) {
        // idx is the position captured at bind time, for example 2 for the third pill.
        AnalyticsEvent.create(Event.ON_CLICK_FILTER_BUTTON).put(
            "filter_value", filter.getFilterDisplayDetails()?.getFilterName() ?: "",
            ).put(
            "filter",filter.getFilterId()
        ).put("idx", pos)
            .put("ltvid", presenter.originalListViewId)
            .put("src", ProductSourceInputType.PRODUCT_GROUP_LIST)
            .build().dispatch()
        presenter.refreshPage()
    }

    private fun handleNonClickableEvent() {
        AnalyticsEvent.create(Event.FILTER_NOT_AVAILABLE).put("ltvid", presenter.originalListViewId)
            .put("src", ProductSourceInputType.PRODUCT_GROUP_LIST)
            .build()
            .dispatch()
    }

    /**
     * Builds a new rounded rectangle on every bind, with corner radius and stroke width given in
     * pixels. Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
     * malformed colour in the filter data makes the bind fail.
     */
    fun stylePillButton(
        view: View,
        backgroundColorHex:String,
        borderColorHex:String
    ) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 50f
            setColor(Color.parseColor(backgroundColorHex))
            setStroke(2, Color.parseColor(borderColorHex))
        }
        view.background = drawable

    }

    fun setImageIconsInFilter(
        prefixView: ImageView,
        suffixView: ImageView,
        prefix: String?,
        suffix: String?
    ) {
        prefixView.loadOrHide(prefix)
        suffixView.loadOrHide(suffix)
    }

    /**
     * A null or empty url hides the view. Setting VISIBLE explicitly is needed because a recycled
     * holder may still be GONE from an earlier item that had no icon.
     */
    fun ImageView.loadOrHide(url: String?) {
        if (url.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            JtImageLoader.with(this.context).load(url).into(this)
        }
    }

}
