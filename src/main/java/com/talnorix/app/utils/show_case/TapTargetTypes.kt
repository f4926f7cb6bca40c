/*
 * Lists every coach-mark target as a sealed-class singleton carrying its settings. Each pairs a
 * type key, used for the preferences status key and the analytics featureDemo value, with a
 * description string resource, a TapTarget id and an optional analytics event. Types without an
 * event are still tracked in preferences but send no analytics.
 */
package com.talnorix.app.utils.show_case

import androidx.annotation.StringRes
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event

/**
 * id defaults to -1 and event to null when a subclass omits them.
 */
sealed class TapTargetTypes(val type: String, @StringRes val descText: Int, val id: Int = -1, val event: Event? = null) {
    /**
     * The filter-screen steps, including the remove-filter ones, all send the same event and
     * differ only in type and description.
     */
    object FabFilter : TapTargetTypes("showcase_plv_filter_fab_button", R.string._tap_here_to_open_the_list_of_available_filters, 0, Event.ON_SHOWCASE_PLV_FILTER)
    object Skip : TapTargetTypes("showcase_plv_filter_skip_button", R.string._skip, 1, Event.ON_SHOWCASE_PLV_FILTER)
    object FilterFirstItem : TapTargetTypes("showcase_plv_filter_primary_drawer_item", R.string._select_any_filter_to_see_the_filter_values, 2, Event.ON_SHOWCASE_PLV_FILTER)
    object SecondaryFilterItem : TapTargetTypes("showcase_plv_filter_secondary_drawer", R.string._scroll_through_the_list_to_apply_your_desired_filter, 3, Event.ON_SHOWCASE_PLV_FILTER)
    /**
     * MyProfile and the store steps pass no event, so sendShowCaseEvent does nothing for them.
     */
    object MyProfile : TapTargetTypes("showcase_my_profile", R.string._show_case_my_profile, 4)
    object SelfBoardingSequence : TapTargetTypes("showcase_self_on_boarding_sequence", R.string._show_case_my_profile, 5, Event.ON_SHOWCASE_SELF_ON_BOARDING)
    object StoreName : TapTargetTypes("showcase_self_on_boarding_store_name", R.string._show_case_store_name, 6)
    object StoreAddress : TapTargetTypes("showcase_self_on_boarding_store_address", R.string._show_case_store_address, 7)
    object StorePhoto : TapTargetTypes("showcase_self_on_boarding_store_photo", R.string._show_case_store_photo, 8)
    object StoreAdditionalInfo : TapTargetTypes("showcase_self_on_boarding_store_additional_info", R.string._show_case_store_additional_info, 9)
    object StoreRequestBtn : TapTargetTypes("showcase_self_on_boarding_store_request_btn", R.string._show_case_store_request_btn, 10)
    object FilterRemovePrimary : TapTargetTypes("showcase_plv_filter_remove_filter_primary", R.string._show_case_remove_filter_primary, 11, Event.ON_SHOWCASE_PLV_FILTER)
    object FilterRemoveMainList : TapTargetTypes("showcase_plv_filter_remove_filter_main_list", R.string._show_case_remove_filter_main_list, 12, Event.ON_SHOWCASE_PLV_FILTER)

    /**
     * These four targets share the onboarding-screen event; their type keys lack the showcase_
     * prefix used above.
     */
    object MyOrdersNow : TapTargetTypes("my_orders", R.string._onboard_my_orders, 13, Event.ON_LOAD_ONBOARDING_SCREEN)
    object MyDeliveriesNow : TapTargetTypes("my_deliveries", R.string._onboard_my_deliveries, 14, Event.ON_LOAD_ONBOARDING_SCREEN)
    object OffersTab : TapTargetTypes("offer_tab", R.string._onboard_see_offers, 15, Event.ON_LOAD_ONBOARDING_SCREEN)
    object AllBrands : TapTargetTypes("all_brands", R.string._onboard_all_brands, 15, Event.ON_LOAD_ONBOARDING_SCREEN)
    /**
     * The last three take no event, like MyProfile.
     */
    object QuizCoachMarker : TapTargetTypes("quiz_icon", R.string._show_quiz_coach_marked, 16)
    object LPCoach : TapTargetTypes("clp_coach", R.string._clp_dec_coach, 17)
    object RatingCoach : TapTargetTypes("rating_coach", R.string._rating_coach, 18)
}
