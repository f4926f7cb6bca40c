/*
 * Feeds an append-only list of video items to CdcVideoViewHolder pages and tracks which attached
 * holder is current, so outside callers can reach it. Attach and detach callbacks keep an ordered
 * list of attached holders. changeQuizIcon and videoPlayOrStop forward to the current holder and
 * do nothing while none is attached. Detaching the adapter from its RecyclerView sets the view
 * model's releasePlayer value to true.
 */
package com.talnorix.app.cdc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.cdc.CdcVideoViewModel
import com.talnorix.app.cdc.ShareViewModel
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.databinding.ViewholderCdcVideoBinding

class CdcVideoScrollerAdapter(
    private val viewModel: CdcVideoViewModel,
    private val cdcContextViewModel: CdcContextViewModel,
    private val shareViewModel: ShareViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val videoItems: MutableList<VideoItem> = mutableListOf()
    private var currentViewHolder: CdcVideoViewHolder? = null
    /**
     * Attached holders in attach order, oldest first; the last entry becomes current when the
     * current holder detaches.
     */
    private val attachedViewHolders: MutableList<CdcVideoViewHolder> = mutableListOf()

    fun addVideoItems(items: List<VideoItem>?) {
        items?.let {
            // Example: with 5 items held and a batch of 3, startPosition is 5 and positions 5 to 7
            // are announced as inserted. A null list changes nothing and sends no notification.
            val startPosition = videoItems.size
            videoItems.addAll(it)
            notifyItemRangeInserted(startPosition, it.size)
        }
    }

    override fun getItemCount(): Int = videoItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoItem = videoItems[position]
        if (holder is CdcVideoViewHolder) {
            holder.bind(videoItem, position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Runs when the RecyclerView drops this adapter; the holders themselves get no call here.
        viewModel.releasePlayer.value = true
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CdcVideoViewHolder) {
            holder.onViewAttachedToWindow()
            // The most recently attached holder becomes current, and changeQuizIcon and
            // videoPlayOrStop act on it. Detaching it hands over to the last holder still attached.
            attachedViewHolders.remove(holder)
            // Removing first keeps each holder in the list once, so a re-attached holder moves to
            // the end instead of appearing twice.
            attachedViewHolders.add(holder)
            currentViewHolder = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CdcVideoViewHolder) {
            holder.onViewDetachedFromWindow()
            attachedViewHolders.remove(holder)
            if (currentViewHolder === holder) {
                // A detached holder that was not current is just dropped from the list, and the
                // current holder stays as it was.
                currentViewHolder = attachedViewHolders.lastOrNull()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CdcVideoViewHolder) {
            holder.onViewRecycled()
        }
    }

    fun changeQuizIcon() {
        currentViewHolder?.changeVideoIcon()
    }

    fun videoPlayOrStop() {
        currentViewHolder?.onBottomSheetDismissed()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CdcVideoViewHolder {
        val binding = ViewholderCdcVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CdcVideoViewHolder(
            binding, viewModel, cdcContextViewModel, shareViewModel,
        )
    }
}
