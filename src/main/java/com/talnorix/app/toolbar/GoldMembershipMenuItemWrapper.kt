/*
 * Turns a toolbar menu item into a gold membership tag whose animation follows the current
 * subscription type. The constructor installs a custom action view, routes its clicks here, and
 * collects subscriptionType in the owner's lifecycleScope, so the tag keeps updating until that
 * scope ends. Each update and each click dispatches an analytics event with the membership status
 * and the action types from AppLaunchHelper.tagClickActions. A click is then passed to the
 * toolbar's own menu listener.
 */
package com.talnorix.app.toolbar

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.applaunch.AppLaunchHelper
import com.talnorix.app.applaunch.SubscriptionStateHolder
import com.talnorix.app.applaunch.models.SubscriptionType
import com.talnorix.app.databinding.GoldAnimationLayoutBinding
import com.talnorix.app.utils.Logger

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GoldMembershipMenuItemWrapper(
    private val menuItem: MenuItem,
    private val menuItemClickListener: Toolbar.OnMenuItemClickListener,
    private val subscriptionStateHolder: SubscriptionStateHolder,
    lifecycleOwner: LifecycleOwner,
    private val onAnimationUpdateCallback: () -> Unit = {}
) : View.OnClickListener {

    private val binding: GoldAnimationLayoutBinding

    private val actionView: ViewGroup

    companion object {
        private const val TAG = "GoldMembershipItemWrapper"
    }

    init {
        menuItem.setActionView(R.layout.gold_animation_layout)
        // setActionView inflates the layout, so the cast relies on the layout's root being a
        // ViewGroup.
        actionView = menuItem.actionView as ViewGroup
        binding = GoldAnimationLayoutBinding.bind(actionView)
        actionView.setOnClickListener(this)
        lifecycleOwner.lifecycleScope.launch {
            subscriptionStateHolder.subscriptionType.collect { subscriptionType ->
                updateAnimation(subscriptionType)
            }
        }
        // Applies the current value at once, so the tag is set up when construction returns rather
        // than only once the collector runs.
        updateAnimation(subscriptionStateHolder.subscriptionType.value)
    }

    // Matches subscriptionType against each entry's subsciptionName: the GOLD name shows
    // gold_animation.json, while a string matching none of the three names falls through to
    // get_gold_animation.json. Exceptions are logged and swallowed, which leaves the earlier view
    // state and skips the callback.
    internal fun updateAnimation(subscriptionType: String) {
        try {
            val goldTagActionsArray = AppLaunchHelper.tagClickActions
                .map { it?.getActionType() ?: "" }
            AnalyticsEvent.create(Event.ON_SUBSCRIPTION_TAG_LOADED)
                .put("membership_status", subscriptionType)
                .put("gold_tag_action_array", goldTagActionsArray)
                .build()
                .dispatch()
            val goldAnimationView = binding.goldAnimationJson
            when {
                // The tag is hidden, but the animation below still plays and the callback still
                // fires.
                subscriptionType == SubscriptionType.NOT_TARGETED_FOR_GOLD.subsciptionName -> {
                    binding.GoldTagLayout.visibility = View.GONE
                }
                subscriptionType == SubscriptionType.GOLD.subsciptionName -> {
                    // Show gold animation
                    binding.GoldTagLayout.visibility = View.VISIBLE
                    goldAnimationView.setAnimation("gold_animation.json")
                }
                subscriptionType == SubscriptionType.RENEW_GOLD.subsciptionName -> {
                    // Show renew gold animation
                    binding.GoldTagLayout.visibility = View.VISIBLE
                    goldAnimationView.setAnimation("renew_gold_animation.json")
                }
                else -> {
                    // Show get gold animation (default)
                    binding.GoldTagLayout.visibility = View.VISIBLE
                    goldAnimationView.setAnimation("get_gold_animation.json")
                }
            }
            goldAnimationView.playAnimation()
            onAnimationUpdateCallback()
        } catch (e: Exception) {
            Logger.e(TAG, "Error updating animation for subscription type: $subscriptionType", e)
        }
    }

    override fun onClick(v: View) {
        try {
            val goldTagActionsArray = AppLaunchHelper.tagClickActions
                .map { it?.getActionType() ?: "" }
            AnalyticsEvent.create(Event.ON_SUBSCRIPTION_TAG_CLICKED)
                .put(
                    "membership_status",
                    subscriptionStateHolder.subscriptionType.value
                )
                .put("gold_tag_action_array", goldTagActionsArray)
                .build()
                .dispatch()
            // Reached only if building and dispatching the event did not throw; otherwise the
            // click ends at the log.
            menuItemClickListener.onMenuItemClick(menuItem)
        } catch (e: Exception) {
            Logger.e(TAG, "Error handling gold membership click", e)
        }
    }
}
