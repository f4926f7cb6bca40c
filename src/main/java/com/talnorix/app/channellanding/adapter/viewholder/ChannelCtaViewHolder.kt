/*
 * Fills one call-to-action tile from a CallToActionResponse. On each rebind, bind shows or hides
 * the image, then sets the label text and colors, then installs the click handler. A click reports
 * the deep link and position to the view model and then asks it to open the same link.
 */
package com.talnorix.app.channellanding.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.cdc.model.CallToActionResponse
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.databinding.ViewholderChannelCtaBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class ChannelCtaViewHolder(
    private val binding: ViewholderChannelCtaBinding,
    private val viewModel: ChannelLandingPageViewModel
) :  RecyclerView.ViewHolder(binding.root) {


    private fun bindCtaImage(ctaDetails: CallToActionResponse?) {
       // A null response or a null or empty image URL hides the image view; anything else goes to
       // hideCtaImage, which makes the view visible and loads the image into it.
       if(ctaDetails?.ctaImageUrl.isNullOrEmpty()) {
           binding.ivCtaDisplay.visibility = View.GONE
       } else {
           hideCtaImage(ctaDetails)
       }
    }

    // Bind cta label details
    private fun bindCtaInfo(ctaDetails: CallToActionResponse?) {
        binding.apply {
            tvCtaLabel.text = ctaDetails?.ctaLabelText
            tvCtaLabel.setTextColor((Utils.parseStringToColor(ctaDetails?.ctaLabelColor)))
            clCta.backgroundTintList = (Utils.parseStringToColor(ctaDetails?.ctaBackgroundColor))
        }

    }

    // Handle click action on cta
    private fun handleCtaClick(callToActionResponse: CallToActionResponse?, position: Int) {
        binding.clCta.setOnClickListener { // logging cta click events
            // A missing link is sent as an empty string to both calls; the position is the one
            // passed to bind, not read at click time.
            viewModel.onClickCdcChannelQuickLink(callToActionResponse?.ctaDeepLinkUrl ?: "", position)
            viewModel.handleDeepLink(callToActionResponse?.ctaDeepLinkUrl ?: "")
        }
    }

    // Show cta Image
    private fun hideCtaImage(ctaDetails: CallToActionResponse?) {
        binding.apply {
            ivCtaDisplay.visibility = View.VISIBLE
            // The view is cleared before each load because the same view is reused across tiles.
            JtImageLoader.clear((ivCtaDisplay))
            JtImageLoader
                .with((ivCtaDisplay).context)
                .load((ctaDetails?.ctaImageUrl))
                .into((ivCtaDisplay))
        }
    }

    fun bind(ctaDetails: CallToActionResponse?, position: Int) {
        bindCtaImage(ctaDetails)
        bindCtaInfo(ctaDetails)
        handleCtaClick(ctaDetails, position)

    }
}
