/*
 * Shows a bottom sheet telling the user a quiz is disabled, with a title, heading, sub-heading and
 * reward value that the caller supplies. newInstance puts these strings into the fragment
 * arguments and keeps the dismiss listener on the instance. onAttach falls back to the first
 * BottomSheetInterface among the parent manager's fragments when no listener was set.
 * onViewCreated expands the sheet, copies the arguments into lateinit fields and only then binds
 * them to the layout. Dismissal reports false to the listener.
 */
package com.talnorix.app.cdc

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnorix.app.cdc.model.DisabledQuizBasicDetails
import com.talnorix.app.databinding.QuizDisabledLayoutBinding

class QuizDisabledBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * These lateinit strings are only assigned by retrieveVideoIdFromArgs in onViewCreated, so
     * reading them any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var videoID: String
    private lateinit var rewardValue: String
    private lateinit var subHeading: String
    private lateinit var heading: String
    /**
     * Assigned in onCreateView, which runs before onViewCreated and setUpView use it.
     */
    private lateinit var binding: QuizDisabledLayoutBinding
    /**
     * Stays null when neither setDismissListener nor the lookup in onAttach finds a listener;
     * dismiss callbacks are then skipped.
     */
    private var bottomSheetListener : BottomSheetInterface? = null

    companion object {
        const val TAG = "Disabled Quiz Fragment"

        @JvmStatic
        fun newInstance(
            videoID: String?,
            basicDetails: DisabledQuizBasicDetails,
            listener: BottomSheetInterface,
        ): QuizDisabledBottomSheetFragment {
            val bundle = Bundle()
            // A null videoID is stored as null here and read back as an empty string.
            bundle.putString("video_id", videoID)
            bundle.putString(CdcConstants.DEFAULT_TITLE, basicDetails.defaultQuizTitle)
            bundle.putString(CdcConstants.DEFAULT_HEADING, basicDetails.defaultQuizHeading)
            bundle.putString(CdcConstants.DEFAULT_SUBHEADING, basicDetails.defaultQuizSubHeading)
            bundle.putString(CdcConstants.DEFAULT_REWARD_VALUE, basicDetails.rewardValue)
            val instance = QuizDisabledBottomSheetFragment()
            instance.arguments = bundle
            // The listener is held on this instance, not in the arguments, so a fragment
            // recreated by the system looks for it among the fragments of its manager.
            instance.setDismissListener(listener)
            return instance
        }
    }

    private fun retrieveVideoIdFromArgs() {
        // Null arguments or a missing key both become an empty string, so every lateinit field is
        // assigned.
        videoID = arguments?.getString("video_id") ?: ""
        title = arguments?.getString(CdcConstants.DEFAULT_TITLE) ?: ""
        heading = arguments?.getString(CdcConstants.DEFAULT_HEADING) ?: ""
        subHeading = arguments?.getString(CdcConstants.DEFAULT_SUBHEADING) ?: ""
        rewardValue = arguments?.getString(CdcConstants.DEFAULT_REWARD_VALUE) ?: ""
    }
    private fun setDismissListener(sheetListener : BottomSheetInterface?) {
        bottomSheetListener = sheetListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // firstOrNull takes the first matching fragment in the manager's list order; if none
        // implements the interface, the listener stays null.
        if (bottomSheetListener == null) {
            bottomSheetListener =
                parentFragmentManager.fragments.firstOrNull { it is BottomSheetInterface } as? BottomSheetInterface
        }
    }

    private fun setUpView() {
        // dismiss() ends in onDismiss below, so closing through this text also notifies the
        // listener.
        binding.closeText.setOnClickListener {
            dismiss()
        }
        binding.defaultTitle.text = title
        binding.defaultHeading.text = heading
        binding.defaultSubHeading.text = subHeading
        binding.rewardValue.text = rewardValue
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizDisabledLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The same false value is reported whether the sheet was closed by the close text or by
        // any other dismissal of the dialog.
        bottomSheetListener?.onBottomSheetDismissed(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws IllegalArgumentException if this parent's layout params
        // do not carry a BottomSheetBehavior.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Peek at full screen height so the sheet opens fully expanded
        behavior.peekHeight = resources.displayMetrics.heightPixels
        // Must run before setUpView, which reads the lateinit fields this call assigns.
        retrieveVideoIdFromArgs()
        setUpView()
    }
}
