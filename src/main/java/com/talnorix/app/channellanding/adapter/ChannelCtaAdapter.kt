/*
 * Feeds a RecyclerView one row per call-to-action in the channel landing details. Each row is a
 * ViewholderChannelCtaBinding wrapped in a ChannelCtaViewHolder that also holds the view model,
 * and binding hands each holder its CallToActionResponse and row position.
 */
package com.talnorix.app.channellanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.cdc.model.CallToActionResponse
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.channellanding.adapter.viewholder.ChannelCtaViewHolder
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse
import com.talnorix.app.databinding.ViewholderChannelCtaBinding

@StabilityInferred(parameters = 0)
class ChannelCtaAdapter(
    private val viewModel: ChannelLandingPageViewModel,
    private val channelLandingDetailsResponse: ChannelLandingDetailsResponse?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null response or null cta list yields zero rows, so the list simply stays empty.
     */
    override fun getItemCount(): Int = channelLandingDetailsResponse?.cta?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callToActionResponse: CallToActionResponse? = channelLandingDetailsResponse?.cta?.get(position)
        // Only ChannelCtaViewHolder instances are bound; onCreateViewHolder creates no other kind.
        if (holder is ChannelCtaViewHolder) {
            holder.bind(callToActionResponse, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewholderChannelCtaBinding.inflate(inflater, parent, false)
        return ChannelCtaViewHolder(binding, viewModel)
    }

}
