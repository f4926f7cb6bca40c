/*
 * Renders a list of expandable credit policies. Each row shows a title and arrow, and when
 * expanded, an HTML explanation and a YouTube thumbnail. The expanded flag lives on each
 * CreditPolicy object rather than in the holder, so bind reapplies it to whichever recycled row
 * shows that policy. Tapping the title or arrow flips the flag, re-renders the row and logs an
 * analytics event. Tapping the thumbnail passes the policy's link to the playVideoForUrl callback
 * supplied by the caller.
 */
package com.talnorix.app.creditline.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditline.models.CreditPolicy
import com.talnorix.app.views.ImpressionRecyclerView

import java.util.regex.Pattern

/**
 * The adapter reads creditPolicies by position, and row clicks mutate isPolicyExpanded on these
 * same objects. context is used for the Glide thumbnail loads.
 */
class CreditPolicyAdapter(private val creditPolicies: List<CreditPolicy>,
                          private val context: Context,
                          private val playVideoForUrl: (url: String) -> Unit) : ImpressionRecyclerView.ImpressionAdapter<CreditPolicyAdapter.CreditPolicyViewHolder>() {

    override fun getItemCount() = creditPolicies.size

    override fun onBindViewHolder(holder: CreditPolicyViewHolder, position: Int) {
        holder.bind(creditPolicies[position], context, playVideoForUrl)
    }

    /**
     * The view type is ignored because every row uses the same layout. attachToRoot is false since
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CreditPolicyViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.credit_policy_item, viewGroup, false)
        return CreditPolicyViewHolder(itemView)
    }

    class CreditPolicyViewHolder(itemView: View) : ImpressionRecyclerView.ImpViewHolder(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.content_header_tv)
        private val expandImageView: ImageView = itemView.findViewById(R.id.action_expand_iv)
        private val contentTextView: TextView = itemView.findViewById(R.id.content_body_tv)
        private val videoThumbNailImageView: ImageView = itemView.findViewById(R.id.content_video_thumbnail_iv)

        private var creditPolicy: CreditPolicy? = null

        private fun getYoutubeVideoId(youtubeURLWithPlaylist: String): String {
            val captureVideoId = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
            val compiledPattern = Pattern.compile(captureVideoId)
            val matcher = compiledPattern.matcher(youtubeURLWithPlaylist)
            // Only the first match is used. When nothing matches, the ERROR constant becomes the
            // id.
            return if (matcher.find()) matcher.group() else ERROR
        }

        /**
         * When the row is expanded, the explanation and thumbnail each appear only if their string
         * is non-empty. When collapsed, both are hidden whatever they contain, and the arrow icon
         * changes with the state.
         */
        private fun handleCreditPolicyViewState(creditPolicy: CreditPolicy) {

            if (creditPolicy.isPolicyExpanded) {
                expandImageView.setImageResource(R.drawable.ic_up_arrow_smoothened)

                val explanationLength = creditPolicy.creditPolicyExplanation.length
                contentTextView.visibility = if (explanationLength > 0) View.VISIBLE else View.GONE

                val videoLinkLength = creditPolicy.creditPolicyYoutubeVideoLink.length
                videoThumbNailImageView.visibility = if (videoLinkLength > 0) View.VISIBLE else View.GONE

            } else {
                expandImageView.setImageResource(R.drawable.ic_arrow_right_smoothened)
                contentTextView.visibility = View.GONE
                videoThumbNailImageView.visibility = View.GONE
            }
        }

        /**
         * is_selected carries the new expanded state, so true means the row was just opened.
         */
        private fun sendPolicyItemExpandStateChange(creditPolicy: CreditPolicy, isSelected: Boolean) {
            AnalyticsEvent.create(Event.ON_CREDIT_POLICY_EXPAND_STATE_CHANGE)
                    .put("is_selected", isSelected)
                    .put("policy_heading", creditPolicy.creditPolicyTitle).build().dispatch()
        }

        private fun setCreditPolicyItemClickListeners(creditPolicy: CreditPolicy, playVideoForUrl: (url: String) -> Unit) {

            // The flag is flipped first, so rendering and the analytics event both see the new
            // value. For example, a collapsed row becomes expanded and logs is_selected true.
            val creditPolicyViewsClickListener = View.OnClickListener {
                creditPolicy.isPolicyExpanded = !creditPolicy.isPolicyExpanded
                handleCreditPolicyViewState(creditPolicy)
                sendPolicyItemExpandStateChange(creditPolicy, creditPolicy.isPolicyExpanded)
            }

            titleTextView.setOnClickListener(creditPolicyViewsClickListener)
            expandImageView.setOnClickListener(creditPolicyViewsClickListener)

            // Hands over the full link as stored, not the extracted video id.
            val videoThumbNailImageViewClickListener = View.OnClickListener {
                playVideoForUrl(creditPolicy.creditPolicyYoutubeVideoLink)
            }

            videoThumbNailImageView.setOnClickListener(videoThumbNailImageViewClickListener)
        }

        /**
         * Listeners are replaced on every bind, so clicks on a recycled holder act on the policy
         * now shown. Visibility is applied last, after text, thumbnail and listeners are set.
         */
        fun bind(creditPolicy: CreditPolicy, context: Context, playVideoForUrl: (url: String) -> Unit) {
            this.creditPolicy = creditPolicy
            titleTextView.text = creditPolicy.creditPolicyTitle
            contentTextView.text = Html.fromHtml(creditPolicy.creditPolicyExplanation, Html.FROM_HTML_MODE_COMPACT)

            val videoLinkLength = creditPolicy.creditPolicyYoutubeVideoLink.length
            // With an empty link no image is requested. The thumbnail view is then hidden by
            // handleCreditPolicyViewState.
            if (videoLinkLength > 0) {
                val youTubeVideoThumbNailLink = THUMB_NAIl_BASE_URL +
                        getYoutubeVideoId(creditPolicy.creditPolicyYoutubeVideoLink) +
                        THUMB_NAIL_END_POINT

                Glide.with(context)
                        .load(youTubeVideoThumbNailLink)
                        .centerCrop()
                        .into(videoThumbNailImageView)
            }

            setCreditPolicyItemClickListeners(creditPolicy, playVideoForUrl)
            handleCreditPolicyViewState(creditPolicy)
        }

        companion object {
            private const val ERROR = "error"
            private const val THUMB_NAIl_BASE_URL = "https://img.youtube.com/vi/"
            private const val THUMB_NAIL_END_POINT = "/0.jpg"
        }
    }
}
