/*
 * Feeds a list of nullable DocumentTypeListItem to a spinner, showing each item's value in a
 * spinner_item_text row; the row id is just the position.
 */
package com.talnorix.app.creditonboarding.businessproofdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talnorix.app.R
import com.talnorix.app.creditonboarding.startkyc.model.DocumentTypeListItem

/**
 * Spinner rows for the business proof document types, each showing the type's label.
 */
class DocumentTypeSpinnerAdapter(private val documentTypeList: List<DocumentTypeListItem?>) : BaseAdapter() {

    override fun getCount() = documentTypeList.size

    override fun getItem(i: Int) = documentTypeList[i]

    override fun getItemId(i: Int) = i.toLong()

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // A recycled row is reused when given. The inflated root is cast to TextView, and a null
        // item sets null text, which shows as empty.
        val v = view
            ?: LayoutInflater.from(viewGroup?.context)
                .inflate(R.layout.spinner_item_text, viewGroup, false)
        (v as TextView).text = documentTypeList[i]?.value
        return v
    }
}
