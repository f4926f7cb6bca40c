/*
 * Supplies a spinner with one text row per BusinessDocument, showing its name and using the list
 * position as item ID; drop-down rows come from BaseAdapter's default getDropDownView, which calls
 * getView.
 */
package com.talnorix.app.selfonboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talnorix.app.R
import com.talnorix.app.selfonboarding.model.BusinessDocument

class DocumentSpinnerAdapter(private val docs: List<BusinessDocument>) : BaseAdapter() {

    override fun getCount() = docs.size

    override fun getItem(i: Int) = docs[i]

    override fun getItemId(i: Int) = i.toLong()

    private fun getItemView(
        i: Int,
        view: View?,
        viewGroup: ViewGroup?,
    ): View? {
        // A recycled view is reused as is; otherwise spinner_item_text is inflated, and its root
        // must be a TextView for the cast below.
        val v = view
            ?: LayoutInflater.from(viewGroup?.context)
                .inflate(R.layout.spinner_item_text, viewGroup, false)
        val selectedDoc = docs[i]
        (v as TextView).apply {
            text = selectedDoc.name
        }

        return v
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        return getItemView(i, view, viewGroup)
    }

}
