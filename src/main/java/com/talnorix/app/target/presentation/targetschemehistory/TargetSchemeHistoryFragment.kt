/*
 * Shows the transaction history of one scheme member target, named by the smtid argument, as a
 * list. newInstance stores the id in the arguments and onCreate reads it back. onViewCreated asks
 * the view model to load the history only when no data is held yet, then sets up the list and the
 * observers. Each state from the view model drives a loading, list or error display. Spoken
 * queries are forwarded to the view model, whose navigation events open product search.
 */
package com.talnorix.app.target.presentation.targetschemehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talnorix.app.R
import com.talnorix.app.core.VoiceBaseBaseFragment
import com.talnorix.app.databinding.FragmentTargetSchemeHistoryBinding
import com.talnorix.app.target.presentation.setUpToolBar
import com.talnorix.app.target.presentation.targetschemehistory.adapter.TargetSchemeHistoryAdapter
import java.util.ArrayList

class TargetSchemeHistoryFragment : VoiceBaseBaseFragment() {
    private var _binding: FragmentTargetSchemeHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    private var smtid : String? = null
    private val viewModel by viewModels<TargetSchemeHistoryViewModel>()
    /**
     * Lazy and owned by the fragment, so one adapter outlives view recreation and is attached to
     * each new RecyclerView.
     */
    private val targetSchemeRecyclerviewAdapter by lazy { TargetSchemeHistoryAdapter(
        data = ArrayList()
    ) }

    companion object {
        @JvmStatic
        fun newInstance(smtId: String) = TargetSchemeHistoryFragment().apply {
            this.arguments = Bundle().apply {
                // The key "arg_smtid" must match the one read in onCreate.
                this.putString("arg_smtid",smtId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            smtid = it.getString("arg_smtid")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTargetSchemeHistoryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter ends the RecyclerView's registration with the adapter, which lives
        // longer than the view.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model survives view recreation, so data already loaded is reused instead of
        // fetched again; a missing smtid is sent as an empty string.
        if (viewModel.viewModelState.value?.data == null )
            viewModel.loadTargetSchemesHistory(smtid ?: "")

        setUpRecyclerView()
        setObservers()

        val toolbar = binding.toolbar
        setUpToolBar(
            toolbar = toolbar,
            toolbarTitle = R.string._transaction_history,
            fragment = this
        )
        binding.root.findViewById<FloatingActionButton>(R.id.ic_voice_btn).setOnClickListener {
            onVoiceBtnClicked()
        }
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // only content that has not yet been handled triggers navigation.
        viewModel.navigateToSearchView.observe(viewLifecycleOwner, { lEvent ->
            lEvent.contentIfNotHandled?.let {
                navigateToProductSearchView(it)
            }
        })
    }

    private fun setObservers() {
        viewModel.viewModelState.observe(viewLifecycleOwner, object : Observer<TargetSchemeHistoryState> {
            override fun onChanged(state: TargetSchemeHistoryState) {
                // Loading, data and failure are checked independently, so one state may trigger
                // more than one display.
                if (state.isLoading) {
                    setLoadingState()
                }
                state.data?.let { response ->
                    response.dailyTransactionResponseList?.let {
                        targetSchemeRecyclerviewAdapter.setList(it)
                        setSuccessState()
                    }
                }
                state.failureObject?.let {
                    showErrorScreen(it)
                }
            }
        })
    }

    private fun setSuccessState() {
        binding.apply {
            progressBar.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setLoadingState() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }
    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TargetSchemeHistoryFragment.context)
            adapter = targetSchemeRecyclerviewAdapter
        }
    }
    override fun onConvertedTextQuery(text: String?) {
        viewModel.onSpeechToTextQuery(text)
    }

    override fun onRetryClick() {
        super.onRetryClick()
        // Retries only when an smtid was given.
        smtid?.let { viewModel.loadTargetSchemesHistory(it) }
    }

    override fun getScreenId(): String {
        return "Transaction History"
    }
}
