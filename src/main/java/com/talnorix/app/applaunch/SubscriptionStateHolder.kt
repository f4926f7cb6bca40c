/*
 * Holds the current subscription type as a StateFlow, seeded once from
 * AppLaunchHelper.getSubscriptionType() and replaced by updateSubscriptionType.
 */
package com.talnorix.app.applaunch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionStateHolder {
    private val _subscriptionType : MutableStateFlow<String> = MutableStateFlow(AppLaunchHelper.getSubscriptionType())
    val subscriptionType: StateFlow<String> = _subscriptionType
    fun updateSubscriptionType(type : String){
        // Setting a value equal to the current one emits nothing to collectors.
        _subscriptionType.value = type
    }

}
