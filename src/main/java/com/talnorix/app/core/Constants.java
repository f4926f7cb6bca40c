/*
 * Gathers fixed values that the rest of the app reads by name: string keys and labels, integer
 * codes, millisecond spans, coordinates, addresses and limits. Almost every member is a static
 * final field set from a literal or a constant expression, so the class keeps no changing state
 * and needs no set-up or call order. The two lists and the letter array are built when the class
 * is first initialized, and only the lists are wrapped against changes. The one method reads the
 * business id from CustomerProfileManager on each call instead of holding a value.
 */
package com.talnorix.app.core;

import com.talnorix.app.login.CustomerProfileManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static String and primitive fields set from constant expressions are copied into each class that
 * uses them when that class is compiled. Changing a value here therefore takes effect elsewhere
 * only after those classes are recompiled as well.
 */
public class Constants {

    /**
     * Calling EMPTY.equals(s) gives false rather than an exception when s is null.
     */
    public static final String EMPTY = "";

    /**
     * The value ends in a slash, so joining a relative path such as "api" onto it by plain
     * concatenation gives the base followed directly by api, with no slash needed on the path.
     */
    public final static String BASE_URL = "https://www.shop.example/";

    public static final String FILED_DOWNLOADER_ROOT_FOLDER = "talnorix";

    /**
     * Keys for locally stored values. Lookups match the text exactly, so changing a key's value
     * leaves data saved under the old text unread. Any two keys here with equal text would share
     * one stored entry.
     */
    public static final String PREF_DEBUG_HOST = "hostUrl";
    public static final String PREF_CUSTOMER_DETAILS_KEY = "customer_details_key";
    public static final String PREF_AUTH_DETAILS_KEY = "auth_details_key";
    public static final String PREF_IS_USER_LOGGED_IN = "is_user_logged_in";
    public static final String PREF_SESSION_ID = "session_id_key";
    public static final String PREF_SESSION_START_TIME_STAMP = "session_start_time_stamp_key";
    public static final String PREF_COUNT_IN_SESSION = "count_in_session_key";
    public static final String PREF_EVENT_SEQUENCE_NO = "eventSequence";
    public static final String PREF_PAYMENT_KEYS = "paymentKeys";
    public static final String PREF_DEVICE_ID = "deviceIdPref";
    public static final String PREF_FCM_TOKEN = "fcmToken";
    public static final String PREF_GCM_PUSH_TOKEN = "push_token";
    public static final String PREF_SURVEYS = "surveys";
    public static final String PREF_LAST_ORDER_PLACED_ID = "lordpid";
    public static final String PREF_HAS_LOCATION_PER_ASKED_ON_ORDER_CONF_SCREEN = "hadlocperaoocs";
    public static final String PREF_GCM_LAST_UPDATE = "gcmtknlastupdate";
    public static final String PREF_SHOW_CREDIT_IN_NAV_BAR = "showCreditInNavBar";
    public static final String PREF_RAZORPAY_API_KEY = "razorpayApiKey";
    public static final String PREF_RAZORPAY_PAYMENT_MODE_CONFIG = "razorpay_payment_mode_config";
    public static final String PREF_IS_SUPER_CLUB_MEMBER = "isSuperClubMember";
    public static final String PREF_HELPLINE_NUMBER = "helplineNumber";
    public static final String LANGUAGE_PREF_UPDATED = "languagePrefUpdated";
    public static final String PREF_HEART_BEATS_SENT_COUNT = "hbsc";
    public static final String PREF_MAX_CART_ITEMS = "maxCartItems";
    public static final String PREF_IS_SMS_PERMISSION_REQUESTED = "isSmsPermissionRequested";
    public static final String PREF_READ_SMS = "isSmsReadingAllowed";
    public static final String MAP_TYPE_NON_EDITABLE = "non_editable_map";
    public static final String MAP_TYPE_EDITABLE = "editable_map";
    public static final String MAP_TYPE_DEFAULT = "default_map";
    /**
     * 30 * 60 = 1800 is computed as int, then multiplying by the long 1000L gives 1,800,000 ms,
     * which is 30 minutes.
     */
    public static final long NEW_SESSION_THRESHOLD_TIME = 30 * 60 * 1000L;
    public static final String PREF_LATEST_OFFER_CARDS = "latest_offer_cards";
    public static final String PREF_SEEN_OFFER_CARDS = "seen_offer_cards";

    /**
     * The request codes 1, 3, 100 and 999 are distinct from one another, so a result handler can
     * tell which request returned. The values 1 and 3 also appear among the OPERATION_ codes
     * below, so the two groups stay unambiguous only when they are compared in separate places.
     */
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 1;
    public static final int BARCODE_SCANNER_REQUEST_CODE = 100;
    public static final int CART_SUGGESTION_DIALOG_REQUEST_CODE = 999;
    public static final int SPEECH_RECOGNIZER_INTENT_REQUEST_CODE = 3;
    /**
     * Operation codes run from 0 to 9 with no gaps or repeats, so the next free value is 10.
     */
    public static final int OPERATION_GO_TO_HOME = 0;
    public static final int OPERATION_ENTER_SCAN_FLOW = 1;
    public static final int OPERATION_EXIT_REGISTRATION_FLOW = 2;
    public static final int OPERATION_PROCEED_WITH_REGISTRATION_FLOW = 3;
    public static final int OPERATION_OPEN_LEFT_DRAWER = 4;
    public static final int OPERATION_EXIT_TNC_FLOW = 5;
    public static final int OPERATION_SHOWCASE_MY_ORDER = 6;
    public static final int OPERATION_SHOWCASE_MY_DELIVERIES = 7;
    public static final int OPERATION_SHOW_SURVEY = 8;
    public static final int OPERATION_SHOWCASE_MY_PROFILE = 9;

    public static final String VIDEO_ID = "video_id";
    public static final String IS_PRIVACY_POLICY_DISABLED = "is_privacy_policy_disabled";
    public static final int VIDEO_CHANNEL_PAGE_MARKER_POSITION = 2;
    /**
     * These values are upper case, and String.equals is case-sensitive, so "right" would not match
     * DIRECTION_RIGHT.
     */
    public static final String DIRECTION_RIGHT = "RIGHT";
    public static final String DIRECTION_LEFT = "LEFT";

    public static final String MINIMUM_FETCH_INTERVAL = "_minimum_Fetch_Interval";

    public static final String DEEP_LINK = "DEEP_LINK";

    public static final String AIRA_ALERT = "AIRA_ALERT";
    public static final String BACK_BUTTON = "back_button";

    public static final String GESTURE_SCROLL = "SCROLL";
    public static final String GESTURE_SWIPE = "SWIPE";
    public static final String GESTURE_TAP = "TAP";

    public static final String CHANNEL_ID = "channel_id";

    public static final String TOOLBAR = "TOOLBAR";
    public static final String NAVIGATION_DRAWER = "NAVIGATION_DRAWER";

    /**
     * Status labels in upper case. Because equals is case-sensitive, "success" matches API_SUCCESS
     * further down but not SUCCESS.
     */
    public static final String ALL = "ALL";
    public static final String LOADING = "LOADING";
    public static final String PENDING = "PENDING";
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILED = "FAILED";
    public static final String DISMISSED = "DISMISSED";
    public static final String SCRATCHED = "SCRATCHED";
    public static final String OOS = "OOS";
    /**
     * Equals Boolean.toString(true). Boolean.parseBoolean returns true for this value and for any
     * other casing of it.
     */
    public static final String TRUE_STRING = "true";
    public static final int CREDIT_TRANSACTIONS_LIST_LIMIT = 10;

    public static final String SHOW_CREDIT_MY_DISTRIBUTORS = "showCreditMyDistributorTab";
    public static final String SOURCE = "source";
    public static final String PERFORMANCE_ATTR_IS_SEARCH = "is_search";
    public static final String PERFORMANCE_ATTR_QUERY_MAP = "query_map";
    public static final String PERFORMANCE_PLV = "plv_load_time";
    public static final String BUY_MORE = "BUY_MORE";
    public static final String ACCEPTED_RECOMMENDATION = "ACCEPTED_RECOMMENDATION";
    public static final String OVER_ORDER_RECOMMENDATION = "OVER_ORDER_RECOMMENDATION";
    public static final String DEAD_STOCK_PLV = "dead_stock";
    public static final String SAFETY_STOCK = "SAFETY_STOCK";
    public static final String RECOMMENDED_QTY = "Recommended qty.";
    /**
     * Arrays.asList gives a fixed-size list, and the unmodifiable wrapper also blocks set. As a
     * result add, remove and set all throw UnsupportedOperationException. The list holds exactly
     * one key.
     */
    public static final List<String> PUSH_NOTIF_INTERNAL_KEYS = Collections.unmodifiableList(Arrays.asList("pn_req"));
    public static final String PREF_SHOW_REWARDS = "showRewards";
    public static final String PREF_REWARDS = "rewards";
    public static final String PREF_REWARD_NEW_TAG_SHOWN = "rewards_new_tag_shown";
    public static final String PREF_RECENT_SEARCH = "recent_search";
    public static final String PREF_RECENT_SUGGESTION = "recent_suggestion";
    public static final String SEND_GROUP_IMPRESSION_ON_PRODUCT_GROUP_ITEM_SELECTED = "send_group_impression_on_product_group_item_selected";
    /**
     * The value ends in an underscore, so it works as a prefix: appending an id such as 42 gives
     * "groupLastViewedItemId_42", one key per id. PREF_GROUP_VIEWED_ITEMS_MAP_ follows the same
     * pattern.
     */
    public static final String PREF_GROUP_LAST_VIEWED_ITEM_ID_ = "groupLastViewedItemId_";
    public static final String PREF_GROUP_VIEWED_ITEMS_MAP_ = "groupViewedItemsMap_";


    public static final String ARG_TAB_STATUS = "arg_tab_status";
    public static final String OVERDUE = "OVERDUE";
    public static final String PAID = "PAID";
    public static final String INCOMPLETE = "INCOMPLETE";
    /**
     * The value is longer than the constant's name. Comparisons use the full value, so the plain
     * word INITIATED does not match it.
     */
    public static final String INITIATED = "ONBOARDING_REQUEST_INITIATED";

    public final static String OFFERS_UI_NODE = "offers";
    public final static String PAYMENT_MERCHANT_CODE = "5411";
    public final static String PAYMENT_VPA_ID = "examplemerchant@yesbank";
    public final static String PAYMENT_VPA_NAME = "Example Merchant Company";
    public static final String PAYMENT_DESCRIPTION = "Paying to Example Merchant";

    /**
     * Each value differs from every other here, so a result sent under one key never reaches a
     * listener registered for another.
     */
    public static final String FRAGMENT_RESULT_PAYMENT = "fragment_result_payment";
    public static final String FRAGMENT_RESULT_EDIT_INVOICE = "fragment_result_edit_invoice";

    public static final String FRAGMENT_RESULT_DISTRIBUTOR_UPDATED = "fragment_result_distributor_updated";
    public static final String FRAGMENT_RESULT_ADDRESS_UPDATED ="fragment_result_address_updated";
    public static final String FRAGMENT_RESULT_BL = "fragment_result_bl";
    public static final String FRAGMENT_RESULT_DIRECT_TO_YOU_MAY_LIKE = "fragment_result_direct_to_you_may_like";
    public static final String FRAGMENT_RESULT_DATE_PICKER = "fragment_result_date_picker";
    public static final String HOME_UI_NODE = "home";
    public final static String HELP_UI_NODE = "help_videos";
    public static final String CART_SUGGESTION_NODE = "CART_SUGGESTION_NODE";

    public static final String SHOW_FRONTEND_DRIVEN_PROMPT = "show_frontend_driven_prompt";
    public static final String CAMPAIGN_ID = "campaignId";

    public static final String YOU_MAY_ALSO_LIKE = "youMayAlsoLike";

    /**
     * The value is matched character for character. It has to stay exactly as written to keep
     * finding entries already stored under it.
     */
    public static final String CREDIT_LIMIT_INCREASE_PREVIOUSLY_SHOWN_REQUEST_ID = "creidt_limit_increase_previosuly_shown_request_id";

    public static final String PERSONAL_DETAILS_SCREEN = "PERSONAL_DETAILS_SCREEN";
    public static final String SHOP_DETAILS_SCREEN = "SHOP_DETAILS_SCREEN";
    public static final String PAN_CARD_DETAILS = "PAN_CARD_DETAILS";
    public static final String AADHAAR_CARD_DETAILS = "AADHAAR_CARD_DETAILS";
    public static final String BUSINESS_PROOF_DETAILS = "BUSINESS_PROOF_DETAILS";
    /**
     * Two-letter ISO 639-1 language codes. ENGLISH has the same value as DEFAULT_LANGUAGE, so both
     * compare equal to "en".
     */
    public static final String ENGLISH = "en";
    public static final String HINDI = "hi";
    public static final String KANNADA = "kn";
    public static final String MALAYALAM = "ml";

    public static final String NEW_DISTRIBUTOR_ADDED = "new_distributor_added";


    public static final String SMART_RESTOCK_PLV = "smart_restock";
    public static final String DISTRIBUTOR = "distributor";

    /**
     * Decimal degrees. Both values are positive, which means north of the equator and east of the
     * prime meridian.
     */
    public static final double DEFAULT_LATITUDE = 12.9716;
    public static final double DEFAULT_LONGITUDE = 77.5946;
    public static final String TYPE = "type";
    public static final String QUERY = "query";
    public static final String SEARCH_SUGGESTION_LIST = "searchSuggestionList";
    public static final String PREF_SHOW_SEARCH_V2 = "showSearchV2";
    /**
     * An unmodifiable two-item list: index 0 is "Brands" and index 1 is "Categories". Any attempt
     * to change it throws UnsupportedOperationException.
     */
    public static final List<String> SEARCH_SUGGESTIONS_LIST = Collections.unmodifiableList(Arrays.asList("Brands","Categories"));
    public static final String PREF_LAST_RECORDED_USER_ACTIVITY_TIME_STAMP = "last_recorded_user_activity_time_stamp";

    public static final String PREF_TNC = "tnc_data";
    public static final String TNC_RESPONSE = "tnc_res";
    public static final String ACCEPTED_TNC_VER = "acceptedTnc";
    public static final String LAST_APP_VERSION_NAME = "oldAppVerN";
    public static final String LAST_APP_VERSION_CODE = "oldAppVerC";
    public static final String LAST_SERVER_SYNC_TIME = "serverSyncTime";
    public static final String APP_UPDATE_CHECK_LAST_TIME = "appUpdateCheckLastTime";

    public static final int CREDIT_CARD_META_DATA_LIMIT = 5;

    public static final String SHOW_LIMIT_CHANGE_TAB = "show_limit_change_tab";
    public static final String PREF_SHOW_DIST_TAB = "showDistTab";
    public static final String PREF_SHOW_TARGET_TAB = "showTargetTab";
    public static final String PREF_SHOW_AIRA_TAB = "showAiraTab";
    public static final String SHOW_JUMBO_PAY_LATER_BUTTON = "showJumboPayLaterButton";

    public static final String DISTRIBUTOR_ID = "distributor_id";
    public static final String DISTRIBUTOR_NAME = "distributor_name";
    public static final String PREF_HAS_USED_AUDIO_SEARCH_AT_LEAST_ONCE = "has_used_audio_search_at_least_once";
    public static final String PREF_HAS_REQUEST_CALLBACK_DONE = "hasreqcallbckdn";

    public static final String DISTRIBUTOR_UPDATED = "distributor_updated";
    public static final String BRAND_LIST = "brand_list";


    public static final String IMAGE_TYPE_PRODUCT_HIGH_RES = "PRODUCT_HIGH_RES";
    public static final String IMAGE_TYPE_PRODUCT_THUMBNAIL = "PRODUCT_THUMBNAIL";
    public static final String PACKAGE_NAME_TEJAS_APP = "com.talnorix.tejasapp";
    public static final String PACKAGE_NAME_LAST_MILE_APP = "com.talnorix.lastmile";

    // Invoice details keys
    public static final String INVOICE_ID = "invoice_id";
    public static final String INVOICE = "invoice";
    public static final String VIDEOS = "videos";

    public static final String PRIVACY_POLICY_LINK = "https://policies.example/privacy_policy_11_jun.html";
    public static final String PRIVACY_POLICY_LINK_KEY = "privacy_policy_link";
    public static final String FEEDBACK_URL = "feedbackUrl";

    /**
     * Integer.MAX_VALUE is 2,147,483,647, so no real cart size reaches it. Adding 1 to it in int
     * arithmetic wraps to -2,147,483,648, so code that adds to it instead of comparing against it
     * gets a negative number.
     */
    public static final int DEFAULT_MAX_CART_ITEMS = Integer.MAX_VALUE;

    /**
     * 27 entries: "123" comes first, then A to Z, so a letter c sits at index c - 'A' + 1, for
     * example 'C' at 3 and 'Z' at 26. final fixes only the array reference. Its elements can still
     * be reassigned, and every reader shares the same array.
     */
    public static final String[] allBrandsQuickBarLetters = {
            "123", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public static final String SUBSCRIPTION_TYPE = "subscriptionType";

    public static final String SELECTED_LANGUAGE = "locale_helper_selected_language";
    public static final String SELECTED_LANGUAGE_NAME = "locale_helper_selected_language_name";

    public static final String CLOSE_ICON = "close_icon";

    public static final String SHOULD_SHOW_NATIVE_TARGET_SCHEME_V2 = "should_show_native_target_scheme_v2";

    public static final String LOADING_ANIMATION_GIF_URL = "https://images.example/customer-app/loader_animation.gif";

    public static final String CONTENT_COMMERCE_TAB = "content_commerce_tab";
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String BOTTOM_BAR_CONTENT_COMMERCE_LABEL = "bottom_bar_content_commerce_label";
    public static final String BOTTOM_BAR_CONTENT_COMMERCE_ICON_URL = "bottom_bar_content_commerce_icon_url";
    public static final String BOTTOM_BAR_CREDIT_ICON_URL = "bottom_bar_credit_icon_url";
    public static final String BOTTOM_BAR_CREDIT_LABEL = "bottom_bar_credit_label";
    public static final String PREF_SHOW_CREDIT_TAB = "showCreditTab";
    public static final String PREF_CREDIT_LABEL = "creditLabel";
    public static final String PREF_CREDIT_DRAWER_ICON = "creditDrawerIcon";
    /**
     * Separate from PREF_HELPLINE_NUMBER, whose value is "helplineNumber". The leading underscore
     * is part of this value, as it is for MINIMUM_FETCH_INTERVAL and the three keys near the end
     * of the class.
     */
    public static final String KEY_HELPLINE_NUMBER = "_jt_cs_number";
    public static final String PREF_AUTO_OPEN_CART_SUGGESTIONS = "autoOpenCartSuggestions";
    public static final String QUIZ_ID = "quiz_id";
    public static final String QUIZ_TRANSITION_TIME = "quiz_transition_time";
    public static final String PREF_SHOW_QUIZ_COACH_MARKER = "showQuizCoachMarker";
    public static final String PREF_SHOW_LANDING_PAGE_COACH = "showLPCoach";
    public static final String PREF_SHOW_NEW_PRODUCT_DETAILS = "showNewProductDetails";
    public static final String PREF_SHOW_MULTIPLE_PN = "show_multiple_pn";
    public static final String TIME = "time";

    /**
     * Each value begins with an underscore that is part of the text, so lookups must include it.
     */
    public static final String BULK_UPLOAD_LIMIT = "_bulk_upload_limit";
    public static final String FLUSH_TIME_INTERVAL = "_flush_interval_time";
    public static final String WEBHOOK_URL = "_webhook_url";

    public static final String RATINGS_COACH_MARKER_REMOTE_CONFIG = "rating_coach_marker";
    public static final String RATINGS_COACH_MARKER_SHARED_PREF = "rating_coach_marker_sharedPref";
    public static final String PREF_SHOW_MY_PAYMENTS_TAB = "showMyPaymentsTab";
    public static final int ADDITIONAL_LAYOUT_HEIGHT = 150;
    public static final String YOUTUBE_VIDEO_ID_REGEX = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
    public static final String USER_FEED_VIDEO_LIMIT = "user_feed_video_limit";
    public static final String ADDRESS_DETAILS = "address_details";
    public static final String NO_OF_APP_LAUNCH = "no-of-app-launch";
    public static final String PREF_SHOW_J24_TAB =  "showJ24Tab";
    public static final String API_SUCCESS = "success";
    public static final String PREF_SHOW_CREDIT_NEW_FLOW = "showCreditNewFlow";
    public static final String PREF_SHOW_JUMBOCASH_TAB = "showJumboCashTab";

    public static final String PREF_FIRST_LAUNCH_EVENT_SENT = "first_launch_event_sent";

    /**
     * 7 * 1000 is computed in int arithmetic as 7,000 and widened to long on assignment. 7,000 ms
     * is 7 seconds.
     */
    public static final long OTP_AUTO_DETECT_DELAY_THRESHOLD = 7 * 1000;
    /**
     * 30 * 1000 gives 30,000 ms, which is 30 seconds. That is 23,000 ms more than
     * OTP_AUTO_DETECT_DELAY_THRESHOLD, so the delay ends well before this limit.
     */
    public static final long OTP_AUTO_DETECT_GIVE_UP_THRESHOLD = 30 * 1000;
    public static final String AIRA_TENANT_ID = "YOUR_AIRA_TENANT_ID";
    /**
     * Read from the stored customer profile on each call, so it follows the customer logged in
     * now; empty while no customer is logged in.
     */
    public static String getAiraBusinessId() {
        // This is not a constant, so unlike the fields it cannot serve as a switch case label or
        // an annotation value. CustomerProfileManager is initialized only when this method is
        // first called, not along with Constants.
        return CustomerProfileManager.getCustomerBusinessId();
    }
    /**
     * 24 * 60 * 60 * 1000L = 86,400,000 ms, so 24 hours in total. The Long wrapper keeps it out of
     * compile-time constants, so reading it initializes the class.
     */
    public static final Long HOURS_IN_MILLI = 24 * 60 * 60 * 1000L;
    public static final String TIME_GAP_TO_SHOW_CTA = "time_gap_to_show_cta";
    public static final int IMPRESSION_DELAY_TIME = 1000;
    public static final String AIRA_CHAT_FRAGMENT = "aira_chat_fragment";
    public static final String SHOULD_SHOW_PUZZLE_GAME = "should_show_puzzle_game";
    public static final String SHOULD_SHOW_PUZZLE_GAME_APP_LAUNCH_RESPONSE = "should_show_puzzle_game_app_launch_response";
    public static final String SHOULD_SET_RENDERERS_FACTORY = "should_set_renderers_factory";
    public static final String LANGUAGE_TO_FETCH = "languageToFetch";
}
