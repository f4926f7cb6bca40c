/*
 * Holds the rewards list footer row. After bind is called, taps on its shop-now text call the
 * listener's openShopNow.
 */
package com.talnorix.app.rewards

import android.view.View
import com.talnorix.app.R
import com.talnorix.app.views.ImpressionRecyclerView
import com.talnorix.app.views.RobotoBoldTextView

class RewardsFooterViewHolder(view: View, val listener: RewardListener) :
    ImpressionRecyclerView.ImpViewHolder(view) {
    private val shopNowCtaTv: RobotoBoldTextView = itemView.findViewById(R.id.shop_now_cta_tv)
    fun bind() {
        shopNowCtaTv.setOnClickListener {
            listener.openShopNow()
        }
    }
}
