/*
 * Hosts a browse page of a given type inside a RecyclerView, so it can sit in a bottom sheet or in
 * any parent fragment. newInstance packs the type and an optional query map into arguments,
 * onCreate reads them back, and createPresenter builds a SimpleBrowsePagePresenter from them. The
 * presenter then pushes adapters through setAdapterData. An empty result is passed on to whoever
 * registered through setEmptyResponseListener.
 */
package com.talnorix.app.browse.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.browse.ui.presenters.SimpleBrowsePagePresenter
import com.talnorix.app.browse.ui.views.SimpleBrowsePage
import com.talnorix.app.databinding.CashbackLayoutBinding

/**
 * A simple fragment which contains all the implementation of Simple UI Node. This fragment can
 * be used inside bottomsheet or as simple child fragment of a parent fragment.
 */
@StabilityInferred(parameters = 0)
class AttachableBrowseNodeFragment : BaseBrowseFragment<SimpleBrowsePagePresenter>(),
    SimpleBrowsePage {

    /**
     * Assigned only in onCreate from the arguments; if the fragment was created without arguments
     * it stays unset, and getPageType, getScreenId and createPresenter throw when they read it.
     */
    private lateinit var type: String
    private var queryMap: HashMap<String, String>? = null
    private var emptyResponseListener : EmptyResponseListener?=null
    /**
     * Non-null only between onViewCreated and onDestroyView, so setAdapterData, which dereferences
     * it with !!, must run while the view exists.
     */
    private var binding: CashbackLayoutBinding? = null
    private var uiNode : String?=null

    override fun getLayoutRes(): Int =
        R.layout.cashback_layout

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViews(baseView: View) {
        binding?.rvMainRecyclerView2?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    override fun decorateRecyclerView(itemDecoration: RecyclerView.ItemDecoration?) {
    }

    override fun getPageType(): String {
        return type
    }

    override fun getScreenId(): String? {
        return type
    }

    override fun hideEmptyPlaceHolder() {

    }

    override fun impressYourself() {
        // Reports an idle scroll state without a real scroll, so the list runs the same handling
        // it does when scrolling stops.
        binding?.rvMainRecyclerView2?.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            type = bundle.getString(ARG_TYPE)
                    ?: throw IllegalArgumentException("Type argument is missing")
            // A missing or non-HashMap value leaves queryMap null, and createPresenter then passes
            // an empty map.
            queryMap = bundle.getSerializable(ARG_QUERY_MAP) as? HashMap<String, String>

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CashbackLayoutBinding.bind(view)
        bindViews(view);
    }


    override fun setAdapterData(mainAdapter: RecyclerView.Adapter<*>, spanCount: Int) {
        // When the same adapter instance is passed again, only its data is refreshed; the
        // impression and scroll-listener setup below runs only for a newly attached adapter.
        if (binding!!.rvMainRecyclerView2.adapter === mainAdapter) {
            mainAdapter.notifyDataSetChanged()
            return
        }
        binding!!.rvMainRecyclerView2.adapter = mainAdapter
        // Impression tracking is switched on only for CardRecyclerViewAdapter, and any other
        // adapter type turns it off.
        if(mainAdapter is CardRecyclerViewAdapter){
            binding!!.rvMainRecyclerView2.enableImpression()
        }else{
            binding!!.rvMainRecyclerView2.disableImpression()
        }
        binding!!.rvMainRecyclerView2.setOnScrollStateChangeListener { newState, _ ->
            presenter!!.sendOnScrolledEvent(newState)
        }
    }

    fun setEmptyResponseListener( listener: EmptyResponseListener){
        this.emptyResponseListener = listener
    }


    override fun showEmptyPlaceholder() {
        emptyResponseListener?.onEmptyResponse()

    }

    override fun createPresenter(): SimpleBrowsePagePresenter {
        uiNode = type
        // The third argument is true only when type is exactly "offers"; BottomSheetFragment
        // passes "BOTTOMSHEET", so it gets false.
        return SimpleBrowsePagePresenter(type, queryMap
            ?: HashMap(),uiNode== "offers")
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_QUERY_MAP = "arg_query_map"

        /**
         * Creates the fragment for the given page type.
         *
         * @param type Unique name/id of the page.
         * @param map Key and Value pair which will be used as query param, if given.
         */
        fun newInstance(
            type: String,
            map: HashMap<String, String>?
        ): AttachableBrowseNodeFragment {
            val fragment = AttachableBrowseNodeFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            // A null map is left out of the bundle rather than stored, and onCreate then reads it
            // back as null.
            if (map != null) {
                args.putSerializable(ARG_QUERY_MAP, map)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
