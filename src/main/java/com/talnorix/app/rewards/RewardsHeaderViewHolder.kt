/*
 * Holds the rewards grid's full-width header row and, when bound, sets its bold title to the
 * localized "my rewards" string.
 */
package com.talnorix.app.rewards

import android.view.View
import com.talnorix.app.R
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.views.ImpressionRecyclerView
import com.talnorix.app.views.RobotoBoldTextView

class RewardsHeaderViewHolder(
    view: View,
) : ImpressionRecyclerView.ImpViewHolder(view) {
    private val tvTitle: RobotoBoldTextView = itemView.findViewById(R.id.tv_title)

    fun bind() {
        tvTitle.text = MessagesManager.getString(R.string._my_rewards)
    }
}
