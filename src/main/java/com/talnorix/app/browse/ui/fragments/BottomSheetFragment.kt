/*
 * Shows a full-height bottom sheet dialog that hosts an AttachableBrowseNodeFragment of type
 * "BOTTOMSHEET", passing it every argument of this fragment as a query map. Its content slides in
 * from below once laid out. The sheet closes itself either when the shared cashbackOffersHandler
 * emits true on bottomSheetClosed or when the child reports an empty response through
 * EmptyResponseListener. Every dismissal is reported back to that handler in onDismiss.
 */
package com.talnorix.app.browse.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnorix.app.R
import com.talnorix.app.cart.infra.CartManager
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.FragmentBottomSheetBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BottomSheetFragment : BottomSheetDialogFragment(), EmptyResponseListener {

    private var queryMap: HashMap<String, String>? = null
    /**
     * Assigned only when the binding has a bottomsheetLayout, so reading it before
     * setupBottomSheetBehavior runs throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    @JvmField
    var binding: FragmentBottomSheetBinding? = null
    val cashbackOffersHandler =  CartManager.getInstance().cashbackOffersHandler

    private fun observeButtonClick() {
        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope, so it stops with the fragment;
            // dismiss is attempted only for a true value while the fragment is shown and its
            // activity is neither finishing nor changing configuration.
            cashbackOffersHandler.bottomSheetClosed.collectLatest { buttonClick ->
                if (buttonClick && isVisible && isAdded
                    && !isDetached && !isRemoving
                    && activity != null && !requireActivity().isFinishing &&
                    activity != null && !activity!!.isChangingConfigurations
                ) {
                    try {
                        dismiss()
                        // The flag is reset only after dismiss returns; an IllegalStateException
                        // from dismiss skips the reset and is reported as a non-fatal message.
                        cashbackOffersHandler.resetBottomSheetClosed()
                    } catch (isException: IllegalStateException) {
                        ErrorConsumer.sendNonFatalMessage(isException.message.toString())
                    }
                }
            }
        }
    }

    private fun setupBottomSheetBehavior() {
        binding?.bottomsheetLayout?.let { bottomSheet ->
            bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet).apply {
                // Peek height equals the screen height, so even the collapsed state shows the
                // whole sheet, and being hideable lets a downward drag close it.
                peekHeight = resources.displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            queryMap = bundle.keySet().associateWith { key ->
                bundle.getString(key, "")
            }.let { LinkedHashMap(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Clearing the dialog container's background leaves only the rounded background
                // that onViewCreated sets on the root.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet,container,false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cashbackOffersHandler.onBottomSheetClosed()
    }

    override fun onEmptyResponse() {
        // Same guard as the button-click path, but with no flag to reset.
        if (isVisible && !isRemoving
            && isAdded && !isDetached
            && activity != null && !requireActivity().isFinishing &&
            activity != null && !requireActivity().isChangingConfigurations
        ) {
            try {
                dismiss()
            } catch (isException: IllegalStateException) {
                ErrorConsumer.sendNonFatalMessage(isException.message.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBottomSheetBinding.bind(view)
        binding?.root?.setBackgroundResource(R.drawable.bg_with_top_corners_rounded_white)
        binding?.root?.visibility = View.INVISIBLE
        // Posted so the root has been measured: a 600 px tall root starts 2600 px below its place
        // and slides up over 800 ms, becoming visible as the animation starts and staying in its
        // final place because of fillAfter.
        binding?.root?.post {
            val bottomSheetHeight = binding?.root?.let { it.height + 2000 } ?: 0
            val slideAnim = TranslateAnimation(0f, 0f, bottomSheetHeight.toFloat(), 0f).apply {
                duration = 800
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding?.root?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            binding?.root?.startAnimation(slideAnim)
        }
        setupBottomSheetBehavior()
        observeButtonClick()
        // On recreation the child fragment manager restores the child itself, so it is added only
        // on first creation.
        if (savedInstanceState == null) {
            val fragment = AttachableBrowseNodeFragment.newInstance("BOTTOMSHEET", queryMap)
            childFragmentManager.beginTransaction()
                .replace(R.id.bottomsheetLayout, fragment)
                .commit()
        }
    }
}
