package com.talnorix.app.browse.ui.adapters.viewholders.groups

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager for groups that show all their cards at once: the list never scrolls on
 * its own, in either orientation, and the page around it does the scrolling.
 */
class NonScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
