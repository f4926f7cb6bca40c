/*
 * Binds the channel header of the landing page and builds its two nested lists. bind runs a fixed
 * sequence: name, counts and description, logo, verification badge, follow state, video heading,
 * then a new ChannelVideosAdapter and ChannelCtaAdapter for the same response. Follow state comes
 * from a LiveData held by CdcContextViewModel. Its observer redraws the Follow/Following buttons
 * and rewires their clicks with the latest value, so a tap sends the opposite of the last observed
 * state. When the view detaches, the video IDs collected by the current video adapter are passed,
 * without duplicates, to ChannelLandingPageViewModel.
 */
package com.talnorix.app.channellanding.adapter.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talnorix.app.R
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.channellanding.adapter.ChannelCtaAdapter
import com.talnorix.app.channellanding.adapter.ChannelVideosAdapter
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.views.ImpressionRecyclerView
import com.talnorix.app.views.RobotoMediumTextView
import com.talnorix.app.views.RobotoRegularButton
import com.talnorix.app.views.RobotoRegularTextView

class ChannelLandingPageViewHolder(
    view: View,
    private val viewModel: ChannelLandingPageViewModel,
    private val cdcContextViewModel: CdcContextViewModel
) : ImpressionRecyclerView.ImpViewHolder(view) {

    private val ivChannelLogo = itemView.findViewById<AppCompatImageView>(R.id.iv_channel_logo)
    private val tvChannelName = itemView.findViewById<RobotoMediumTextView>(R.id.tv_channel_name)
    private val ivVerificationIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_verification_icon)
    private val tvFollowersCount = itemView.findViewById<RobotoRegularTextView>(R.id.tv_followers_count)
    private val tvVideosCount = itemView.findViewById<RobotoMediumTextView>(R.id.tv_videos_count)
    private val tvVideosLabel = itemView.findViewById<RobotoRegularTextView>(R.id.tv_videos_label)
    private val tvChannelDesc = itemView.findViewById<RobotoRegularTextView>(R.id.tv_channel_desc)
    private val btnFollow = itemView.findViewById<RobotoRegularButton>(R.id.btn_follow)
    private val btnFollowing = itemView.findViewById<RobotoRegularButton>(R.id.btn_following)
    private val rvCta = itemView.findViewById<RecyclerView>(R.id.rv_cta)
    private val tvVideoSectionHeading = itemView.findViewById<RobotoMediumTextView>(R.id.tv_video_section_heading)
    private val rvVideos = itemView.findViewById<RecyclerView>(R.id.rv_videos)

    /**
     * Recreated on every bind; onViewDetachedFromWindow reads the impressions of whichever adapter
     * was created last.
     */
    private var channelVideosAdapter: ChannelVideosAdapter? = null
    private var chaneCtaAdapter: ChannelCtaAdapter? = null

    /**
     * Kept together with followStatusObserver so the next bind can unregister the previous
     * observer from the LiveData it was attached to.
     */
    private var followStatusLiveData: LiveData<out Boolean?>? = null
    private var followStatusObserver: Observer<Boolean?>? = null

    // Bind channel info
    private fun bindChannelInfo(channelDetails: ChannelLandingDetailsResponse?) {
        with(channelDetails) {
            // Bind channel name
            tvChannelName.text = channelDetails?.channelName()

            // Bind followers count
            if (channelDetails?.followersCount != null) {
                // The count goes into the _followers string as its plain toString text, e.g. 1200
                // is inserted as "1200".
                tvFollowersCount.visibility = View.VISIBLE
                tvFollowersCount.text =  MessagesManager.getString(R.string._followers, channelDetails.followersCount.toString())
            } else {
                tvFollowersCount.visibility = View.GONE
            }

            // Hide video count
            if (channelDetails?.getVideosCount() == null) {
                // A null response or null count hides both the number and its label; a count of
                // zero is still shown, as "0".
                hideVideoCount()
            } else {
                showVideoCount(channelDetails)
            }

            // Bind channel description
            tvChannelDesc.text = channelDetails?.getChannelDesc()
        }
    }


    // Load channel logo using glide
    private fun bindChannelLogo(channelDetails: ChannelLandingDetailsResponse?) {
        // A null response or a null or empty logo URL hides the logo; otherwise Glide loads it
        // with a circle crop.
        if (channelDetails?.getChannelLogo().isNullOrEmpty()) {
            ivChannelLogo.visibility = View.GONE
        } else {
            ivChannelLogo.visibility = View.VISIBLE
            Glide.with(context).load(channelDetails?.getChannelLogo())
                .apply(RequestOptions.circleCropTransform())
                .into(ivChannelLogo)
        }
    }

    // Bind channel verification icon
    private fun bindChannelVerification(channelDetails: ChannelLandingDetailsResponse?) {
        // The badge shows only when isChannelVerified() returns exactly true; a missing
        // verification object counts as not verified.
        if (shouldShowVerificationIcon(channelDetails)) {
            ivVerificationIcon.visibility = View.VISIBLE
            // When the channel is verified but the icon URL is null or empty, the view is made
            // visible without loading an image.
            if (!channelDetails?.verification?.getVerificationIcon().isNullOrEmpty()) {
                Glide.with(ivVerificationIcon.context)
                    .load(channelDetails?.verification?.getVerificationIcon())
                    .into(ivVerificationIcon)
            }
        } else {
            ivVerificationIcon.visibility = View.GONE
        }
    }

    // Bind follow info
    private fun bindFollowInfo(channelDetails: ChannelLandingDetailsResponse) {
        // The holder's context must be a LifecycleOwner or this cast throws. Each bind removes
        // the observer registered by the previous bind before registering a new one.
        followStatusObserver?.let { followStatusLiveData?.removeObserver(it) }
        // getFollowStatus gives a LiveData for this channel ID; LiveData delivers its latest value
        // once the owner is active, so the buttons are set without waiting for a change.
        val followStatus = cdcContextViewModel.getFollowStatus(channelDetails.getId())
        val observer = object : Observer<Boolean?> {
                override fun onChanged(isFollowed: Boolean?) {
                    // The observed value must be non-null; the !! throws on null.
                    val isChannelFollowed = isFollowed!!
                    updateFollowUi(isChannelFollowed)
                    // Click listeners are reinstalled on every change so they capture the newest
                    // state, not the one seen at bind time.
                    handleFollowClick(channelDetails, isChannelFollowed)
                }
            }
        followStatusLiveData = followStatus
        followStatusObserver = observer
        followStatus.observe(itemView.context as LifecycleOwner, observer)
    }

    private fun bindVideoSection(channelDetails: ChannelLandingDetailsResponse?) {
        // No channel name means no heading; otherwise the name goes into the
        // _video_section_heading string.
        if (channelDetails?.channelName().isNullOrEmpty()) {
            tvVideoSectionHeading.visibility = View.GONE
        } else {
            tvVideoSectionHeading.visibility = View.VISIBLE
            tvVideoSectionHeading.text =  MessagesManager.getString(
                R.string._video_section_heading,
                channelDetails?.channelName()
            )
        }
    }


    // Bind video details
    private fun bindVideoDetails(channelDetails: ChannelLandingDetailsResponse) {
        // Replacing the adapter also replaces the impression list that onViewDetachedFromWindow
        // reports.
        channelVideosAdapter = ChannelVideosAdapter(channelDetails, viewModel)
        rvVideos.adapter = channelVideosAdapter
    }

    // Bind cta details
    private fun bindCtaDetails(channelDetails: ChannelLandingDetailsResponse) {
        // The false argument turns off reverse layout, so the first CTA sits at the start edge; a
        // new layout manager is set on every bind.
        rvCta.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL, // Set orientation to horizontal
            false
        )
        chaneCtaAdapter = ChannelCtaAdapter(viewModel, channelDetails)
        rvCta.adapter = chaneCtaAdapter
    }

    // Handle follow API calls
    private fun handleFollowApiCall(channelDetails: ChannelLandingDetailsResponse, followCta: Boolean) {
        // followCta is the requested new state, true to follow and false to unfollow;
        // handleFollowClick passes the negation of the current state.
        cdcContextViewModel.followChannel(channelDetails.getId(), followCta)
    }

    private fun shouldShowVerificationIcon(channelDetails: ChannelLandingDetailsResponse?): Boolean {
        // Comparing with true turns a null at any step into false.
        return channelDetails?.verification?.isChannelVerified() == true
    }

    private fun updateFollowUi(isFollowed: Boolean) {
        // Exactly one of the two buttons is visible at a time.
        if (isFollowed) {
            showFollowing()
        } else {
            hideFollowing()
        }
    }

    private fun showFollowing() {
        btnFollowing.visibility = View.VISIBLE
        btnFollow.visibility = View.GONE
    }

    private fun hideFollowing() {
        btnFollow.visibility = View.VISIBLE
        btnFollowing.visibility = View.GONE
    }

    private fun showVideoCount(channelDetails: ChannelLandingDetailsResponse) {
        tvVideosCount.visibility = View.VISIBLE
        tvVideosLabel.visibility = View.VISIBLE
        // For example, a count of 42 shows "42" beside the _videos label.
        tvVideosCount.text = channelDetails.getVideosCount()?.toString() ?: ""
        tvVideosLabel.text = MessagesManager.getString(R.string._videos)
    }

    private fun hideVideoCount() {
        tvVideosCount.visibility = View.GONE
        tvVideosLabel.visibility = View.GONE
    }

    // Handle follow click
    private fun handleFollowClick(channelDetails: ChannelLandingDetailsResponse, isFollowing: Boolean) {
        // Both buttons get the same handler: analytics receives the current state and the API
        // receives its opposite. For example, with isFollowing false, tapping Follow logs false
        // and calls followChannel(id, true); when the observed status changes, the observer flips
        // the buttons and rewires these listeners.
        btnFollow.setOnClickListener {
            viewModel.onClickCdcChannelFollow(isFollowing)
            handleFollowApiCall(channelDetails, !isFollowing)
        }
        btnFollowing.setOnClickListener {
            viewModel.onClickCdcChannelFollow(isFollowing)
            handleFollowApiCall(channelDetails, !isFollowing)
        }
    }

    fun bind(channelDetails: ChannelLandingDetailsResponse) {
        // Every step reruns on each bind, and bindFollowInfo must run each time so the observer
        // left from the previous channel is removed.
        bindChannelInfo(channelDetails)
        bindChannelLogo(channelDetails)
        bindChannelVerification(channelDetails)
        bindFollowInfo(channelDetails)
        bindVideoSection(channelDetails)
        bindVideoDetails(channelDetails)
        bindCtaDetails(channelDetails)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        channelVideosAdapter?.apply {
            // This return exits onViewDetachedFromWindow itself, not just the apply block, so
            // nothing is reported when no video row was bound.
            if (impressionList.isEmpty()) {
                return
            }
            // Duplicates from rebinding collapse here, e.g. ["v1","v2","v1"] becomes {"v1","v2"};
            // the adapter's own list is left unchanged.
            val list = impressionList.toList().toSet()
            viewModel.onAddImpressionID(list)
        }
    }
}
