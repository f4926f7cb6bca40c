/*
 * Shows a full-screen confirmation of one or two applied offers, read from an OfferAppliedModel
 * passed in the fragment arguments. onCreate unpacks the model. onCreateView gets the
 * activity-scoped OfferAppliedViewModel and wires the close and thank-you taps. onViewCreated
 * fills the offer rows, plays a sound with a timed animation and reports the load. Every dismissal
 * pops the fragment through fragmentController and reports which control closed it, along with the
 * screen id and the model.
 */
package com.talnorix.app.productsv2.offerappliedview

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.FragmentOfferAppliedBinding

class OfferAppliedFragment : BaseBaseFragment() {
    private lateinit var binding: FragmentOfferAppliedBinding
    private var offerAppliedDetails: OfferAppliedModel? = null
    private lateinit var offerAppliedViewModel: OfferAppliedViewModel

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the arguments Bundle built by newInstance. The !! throws if the key is missing,
        // and the cast throws if the stored Parcelable is of another type.
        val args = requireArguments().getParcelable<Parcelable>(ARG_OFFER_APPLIED_DETAILS)!!
        offerAppliedDetails = args as OfferAppliedModel
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so this instance outlives the fragment and is
        // shared with anything else in the same activity that requests it.
        offerAppliedViewModel = ViewModelProviders.of(requireActivity()).get(
            OfferAppliedViewModel::class.java
        )
        binding = FragmentOfferAppliedBinding.inflate(inflater, container, false)
        // The strings passed to closeOfferAppliedView name the control that dismissed the view and
        // go to the view model as the cta name.
        binding.closeIv.setOnClickListener { closeOfferAppliedView("closeBtn") }
        // Consumes taps on the background so they don't reach the views underneath
        binding.backgroundLayout.setOnClickListener {}
        binding.thankYouLayout.setOnClickListener {
            closeOfferAppliedView("thankYouCta")
        }
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOfferDetails()
        showOfferAppliedAnimation()
        // Sent after the rows are filled. offerAppliedDetails is already set here because onCreate
        // runs before this method.
        offerAppliedViewModel.sendOnLoadOfferAppliedDetails(screenId, offerAppliedDetails)
    }

    private fun closeOfferAppliedView(ctaName: String) {
        // Navigation happens first, then the dismissal event. Both events use the same screen id
        // that getScreenId returns.
        fragmentController.goBack()
        offerAppliedViewModel.sendOnOfferAppliedViewDismissed(ctaName, screenId, offerAppliedDetails)
    }

    override
    fun getScreenId(): String = SCREEN_ID

    private fun getImageDrawable(position: Int): Int {
        // Falls back to the jumbocash icon only when no details are set. Otherwise it uses
        // whatever the model returns for the position.
        return offerAppliedDetails?.getImageDrawable(position) ?: R.drawable.ic_jumbocash_icon
    }

    private fun getTextTitle(position: Int): String {
        return offerAppliedDetails?.getTextTitle(position) ?: ""
    }

    /**
     * The first row is shown in both branches. The connector and the second row appear only
     * together, when the model reports two offers. With no details, only one row is shown.
     */
    private fun setOfferDetails() {
        val hasSecondOffer = shouldShowBothOffers()
        if (hasSecondOffer) {
            showOfferAppliedItem(binding.offerAppliedItem1, true, FIRST_ITEM)
            showOfferConnector(true)
            showOfferAppliedItem(binding.offerAppliedItem2, true, SECOND_ITEM)
        } else {
            showOfferAppliedItem(binding.offerAppliedItem1, true, FIRST_ITEM)
            showOfferConnector(false)
            showOfferAppliedItem(binding.offerAppliedItem2, false, SECOND_ITEM)
        }
    }

    private fun shouldShowBothOffers(): Boolean =
        offerAppliedDetails?.shouldShowBothOffers() ?: false

    /**
     * The sound player releases itself when playback completes. The animation view is hidden after
     * OFFER_ANIMATION_DURATION (3335 ms), however long the sound lasts.
     */
    private fun showOfferAppliedAnimation() {
        binding.offerAppliedAnimationView.visibility = View.VISIBLE
        val mediaPlayer = MediaPlayer.create(MainApplication.getContext(), R.raw.reward_sound)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
        binding.offerAppliedAnimationView.postDelayed({
            binding.offerAppliedAnimationView.visibility = View.GONE
        }, OFFER_ANIMATION_DURATION)
    }

    /**
     * offerAppliedLayout controls only visibility, and itemNumber alone decides which image and
     * text views get filled. For example, passing FIRST_ITEM with item 2's layout would show item
     * 2's row but fill item 1's views.
     */
    private fun showOfferAppliedItem(
        offerAppliedLayout: ConstraintLayout?,
        visibility: Boolean,
        itemNumber: Int
    ) {

        if (visibility) {
            offerAppliedLayout?.visibility = View.VISIBLE
            if (itemNumber == FIRST_ITEM) {
                binding.offerAppliedItem1Iv.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.offerAppliedItem1Iv.context!!, getImageDrawable(FIRST_ITEM)
                    )
                )
                binding.offerAppliedItem1Tv.text = getTextTitle(FIRST_ITEM)
            } else {
                binding.offerAppliedItem2Iv.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.offerAppliedItem2Iv.context!!, getImageDrawable
                            (SECOND_ITEM)
                    )
                )
                binding.offerAppliedItem2Tv.text = getTextTitle(SECOND_ITEM)
            }
        } else {
            offerAppliedLayout?.visibility = View.GONE
        }
    }

    private fun showOfferConnector(shouldShow: Boolean) {
        if (shouldShow) {
            binding.offerAppliedConnector.visibility = View.VISIBLE
        } else {
            binding.offerAppliedConnector.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_OFFER_APPLIED_DETAILS = "offerAppliedDetails"
        private const val SCREEN_ID = "offer_applied_fragment"
        /**
         * Zero-based positions passed to the model's getImageDrawable and getTextTitle.
         */
        private const val FIRST_ITEM = 0
        private const val SECOND_ITEM = 1
        private const val OFFER_ANIMATION_DURATION = 3335L
        /**
         * Stores the model under ARG_OFFER_APPLIED_DETAILS, the key onCreate reads back. A
         * fragment built without these arguments fails in onCreate.
         */
        fun newInstance(offerAppliedDetails: OfferAppliedModel): OfferAppliedFragment {
            val fragment = OfferAppliedFragment()
            val args = Bundle()
            args.putParcelable(ARG_OFFER_APPLIED_DETAILS, offerAppliedDetails)
            fragment.arguments = args
            return fragment
        }
    }
}
