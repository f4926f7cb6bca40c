/*
 * Shows one survey in a full-width dialog and binds its layout to a SurveyViewModel. newInstance
 * puts the survey into the arguments bundle and sets the callback and tracker directly on the
 * fragment. onCreate must read the survey back before anything touches the lazily built view
 * model, because the model is built from it. After that, the view model drives the dialog through
 * three LiveData streams: a question change refreshes the list, an ending fills the ending title,
 * button and image, and a close request dismisses the dialog.
 */
package com.talnorix.surveylib.view.dialog

import adapter.SurveyAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.talnorix.surveylib.model.SurveyWrapper
import com.talnorix.surveylib.view.viewmodel.SurveyViewModel
import databinding.DialogSurveyBinding
import factory.SurveyViewModelFactory
import listener.EventTracker
import listener.SurveyCallback

class SurveyDialog : DialogFragment() {
    private lateinit var surveyWrapper: SurveyWrapper
    private var callback: SurveyCallback? = null
    private var eventTracker: EventTracker? = null
    private lateinit var binding: DialogSurveyBinding
    private lateinit var adapter: SurveyAdapter


    /**
     * Built on first access from the survey, callback and tracker. ViewModelProvider keeps the
     * instance scoped to this fragment, so the factory runs only when no stored model exists yet.
     * Reading it before onCreate assigns surveyWrapper makes the lateinit access throw.
     */
    private val viewModel: SurveyViewModel by lazy {
        val factory = SurveyViewModelFactory(surveyWrapper, callback, eventTracker)
        val viewModel = ViewModelProvider(this, factory)[SurveyViewModel::class.java]
        viewModel
    }

    companion object {
        fun newInstance(
            surveyWrapper: SurveyWrapper,
            callback: SurveyCallback?,
            eventTracker: EventTracker?
        ): SurveyDialog {
            val dialog = SurveyDialog()
            val args = Bundle()
            args.putParcelable("surveyWrapper", surveyWrapper)
            dialog.arguments = args
            dialog.callback = callback
            dialog.eventTracker = eventTracker
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment was created without the survey argument, which
        // newInstance always supplies.
        surveyWrapper = arguments?.getParcelable<SurveyWrapper>("surveyWrapper")!!
        // Creating the adapter forces the lazy view model, so surveyWrapper must already be set by
        // the line above.
        adapter = SurveyAdapter(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here rather than in onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has started, so its width is stretched here; the
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.survey = viewModel.survey
        binding.viewModel = viewModel
        setupListeners()
    }

    private fun setupListeners() {
        viewModel.questionsChanged.observe(viewLifecycleOwner) {
            // The adapter is attached on the first update, later updates only refresh it
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.ending.observe(viewLifecycleOwner) {
            binding.tvEnding.text = it.endingTitle
            binding.btnContinue.text = it.endingCtaLabel
            // A null or blank URL hides the image view instead of passing it to Glide.
            if (it.imageUrl.isNullOrBlank()) {
                binding.ivEnding.visibility = View.GONE
            } else {
                Glide.with(binding.ivEnding).load(it.imageUrl).into(binding.ivEnding)
            }
        }
        viewModel.closeRequested.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
