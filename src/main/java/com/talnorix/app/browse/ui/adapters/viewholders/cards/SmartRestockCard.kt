/*
 * Binds a smart-restock card with a title, a four-column grid of product images and a button whose
 * text gives the product count. The grid and its adapter are set up once in init. Each bind stores
 * the entity data in a field, then calls setupViewItemsButton, loadProductImages and
 * setupClickHandlers, which all read that field, so it must be set before they run.
 * loadProductImages builds a list of GridItem values, and the inner ProductGridAdapter draws each
 * one either as an image or as a text cell that counts the products not shown.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.EntityDataModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardSmartRestockBinding
import com.talnorix.app.home.aira_ai.data.dataModels.ProductImageDetails
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class SmartRestockCard private constructor(
    private val binding: BrowseCardSmartRestockBinding,
    listener: CardListener
) : BaseCardViewHolder(binding.root, listener) {


    companion object {
        private const val GRID_COLUMNS = 4
        /**
         * Caps the image cells so that, with a trailing count cell, the grid holds at most eight
         * cells, which is two full rows of GRID_COLUMNS.
         */
        private const val MAX_VISIBLE_IMAGES = 7

        @JvmStatic
        fun newInstance(parent: ViewGroup, listener: CardListener): SmartRestockCard {
            val binding = BrowseCardSmartRestockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SmartRestockCard(binding, listener)
        }

    }

    private val title: TextView = binding.title
    private val productsGrid: RecyclerView = binding.productsGrid
    private val viewItemsButton: TextView = binding.viewItemsButton

    private val gridAdapter = ProductGridAdapter()
    /**
     * Written by bind and read by the helper methods, so it holds the entity data of the node
     * bound last.
     */
    private var entityData: EntityDataModel? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        productsGrid.apply {
            layoutManager = GridLayoutManager(itemView.context, GRID_COLUMNS)
            adapter = gridAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupViewItemsButton() {
        val countOfProducts = entityData?.countOfProducts ?: 0
        // Example: a countOfProducts of 12 gives "View 12 items >", and a missing count shows 0.
        val buttonText = "View $countOfProducts items >"
        Utils.setTextView(viewItemsButton, buttonText)
    }

    override fun bind(browseNode: BrowseNodeModel, index: Int) {
        this.browseNode = browseNode
        entityData = browseNode.entityData

        // Set title text
        val titleText = entityData?.title?.localizedText ?: itemView.context.getString(R.string.smart_restock_title)
        Utils.setTextView(title, titleText)

        setupViewItemsButton()
        loadProductImages()
        setupClickHandlers()
    }

    private fun loadProductImages() {
        val productImages = entityData?.productImageDetails ?: emptyList()
        val countOfProducts = entityData?.countOfProducts ?: 0
        val visibleCount = minOf(productImages.size, MAX_VISIBLE_IMAGES)
        // Example: 12 products with 9 image details gives visibleCount 7 and remainingItems 5, so
        // the grid gets seven images and a "+5 items" cell. With 3 products and 5 images,
        // remainingItems is -2, so no count cell is added.
        val remainingItems = countOfProducts - visibleCount

        // Create combined list for the grid
        val combinedList = mutableListOf<GridItem>()

        // Add visible product images (at most MAX_VISIBLE_IMAGES)
        combinedList.addAll(
            productImages.take(visibleCount).map { details ->
                GridItem(productImageDetails = details, isImageCard = true)
            }
        )

        // Add more items card if needed
        if (remainingItems > 0) {
            // The count cell carries empty image details only because GridItem requires them. Its
            // holder hides the image and never loads them.
            combinedList.add(
                GridItem(
                    productImageDetails = ProductImageDetails("", ""),
                    isImageCard = false,
                    remainingCount = remainingItems
                )
            )
        }

        // A copy is passed. submitList then clears and refills the adapter's own list and redraws
        // every cell.
        gridAdapter.submitList(combinedList.toList())
    }

    private fun setupClickHandlers() {
        viewItemsButton.setOnClickListener {
            // Passes the node stored by the latest bind.
            listener.onCardClicked(browseNode)
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
    }

    // Data class for grid items
    data class GridItem(
        val productImageDetails: ProductImageDetails,
        val isImageCard: Boolean = true,
        val remainingCount: Int = 0
    )

    // Adapter for the product image grid
    inner class ProductGridAdapter : RecyclerView.Adapter<ProductGridAdapter.GridItemViewHolder>() {
        /**
         * Owned by the adapter, and only submitList changes it.
         */
        private val items = mutableListOf<GridItem>()

        fun submitList(newItems: List<GridItem>) {
            items.clear()
            items.addAll(newItems)
            // Every row is redrawn on each submit, since no per-item difference is computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemViewHolder {
            return GridItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_smart_restock_image, parent, false)
            )
        }

        override fun onBindViewHolder(holder: GridItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class GridItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val productImage: ImageView = itemView.findViewById(R.id.product_image)
            private val overlay: View = itemView.findViewById(R.id.overlay)
            private val moreItemsText: TextView = itemView.findViewById(R.id.more_items_text)

            fun bind(item: GridItem) {
                when (item.isImageCard) {
                    true -> {
                        productImage.visibility = View.VISIBLE
                        overlay.visibility = View.GONE
                        moreItemsText.visibility = View.GONE

                        // The filter is set or reset on every bind, because a recycled holder
                        // would otherwise keep the grayscale from an item bound earlier.
                        if(item.productImageDetails.status == "OOS") {
                            // Apply grayscale filter
                            val matrix = ColorMatrix().apply {
                                setSaturation(0f) // 0 for completely desaturated (grayscale)
                            }
                            val filter = ColorMatrixColorFilter(matrix)
                            productImage.colorFilter = filter
                        }else {
                            // Reset any previous filter
                            productImage.colorFilter = null
                        }

                        JtImageLoader.with(itemView.context)
                            .load(item.productImageDetails.imageUrl)
                            .placeholder(R.drawable.rounded_corner_light_background)
                            .error(R.drawable.rounded_corner_light_background)
                            .into(productImage)
                    }
                    false -> {
                        productImage.visibility = View.GONE
                        // Cleared here too, so a holder that last showed a grayscale image carries
                        // no filter.
                        productImage.colorFilter = null
                        overlay.visibility = View.GONE
                        moreItemsText.visibility = View.VISIBLE
                        // Example: a remainingCount of 1 gives "+1 item", and 5 gives "+5 items".
                        moreItemsText.text = "+${item.remainingCount} ${if(item.remainingCount !=1) "items" else "item"}"
                    }
                }
            }
        }
    }
}
