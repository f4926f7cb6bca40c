/*
 * Collects analytics event properties as key/value pairs in one private map and hands them to
 * event senders in a few forms. Callers build an instance, fill it with put or merge another
 * instance with add, and read entries back with get or isPropertyEmpty. toBundle turns every value
 * into a string for Android Bundle consumers, toString gives a readable dump of the map, and
 * toJSONStringObjectPair serializes the map through Utils and parses the result back into a
 * JSONObject, handing over both forms. Keys come from the public string constants below, but any
 * string is accepted and nothing ties a key to a value type.
 */
package com.talnorix.app.analytics.events;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.talnorix.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable property bag for one analytics event; the constants give the shared key names, and one
 * instance's state is the single backingMap, which every instance method reads or writes.
 */
public class Properties {
  //string literals to be used as keys to refer to event properties
  public static final String CREDIT_LIMIT = "creditLimit";
  /**
   * Key strings are what reach the analytics payload, so each constant's value, not its Java name,
   * is what matters downstream; renaming a constant is harmless but changing its string changes
   * the emitted key.
   */
  public static final String CREDIT_LINE_ID = "credit_line_id";
  public static final String TAG = "tag";
  public static final String AUTH_KEY = "authkey";
  public static final String QUERY_TERM = "qt";
  public static final String PRODUCT_TITLE = "pt";
  public static final String ENTITY_ID = "entid";
  /**
   * Constants ending in ARRAY or ARR name keys that callers fill with several values at once; the
   * class stores whatever object is given, so the collection type is up to the caller.
   */
  public static final String ENTITY_ID_ARRAY = "enidarr";
  public static final String SELLER_ID = "sellerid";
  public static final String SOURCE = "src";
  public static final String LISTING_ID = "lid";
  public static final String MRP = "mrp";

  /**
   * Price-related keys (MRP above, FINAL_SELLING_PRICE, SELLING_PRICE) are separate entries;
   * putting a value under one never fills the others.
   */
  public static final String FINAL_SELLING_PRICE = "fsp";
  public static final String SUGGESTION_QUERY = "suggestionquery";
  public static final String SUGGESTION_SOURCE = "suggestionsource";
  public static final String SUGGESTION_SCORE = "suggestionscore";
  public static final String URL = "url";
  /**
   * The emitted key for JPIN is "pid"; it is distinct from PRODUCT_ID_ARRAY ("pidarr") and
   * PROCESS_ID ("androidpid"), so each writes its own entry.
   */
  public static final String JPIN = "pid";
  public static final String JPIN_ID_ARRAY = "jpinidarray";
  public static final String JPIN_COUNT_ARRAY = "jpincountarr";
  public static final String FILTER = "filter";
  public static final String FILTERS = "filters";
  public static final String FILTER_VALUE = "filter_value";
  public static final String FILTER_VALUES = "filter_values";
  public static final String GESTURE = "ges";
  public static final String INDEX = "idx";
  public static final String QUERY_TERM_SELECTED_INDEX = "qtselectedindex";
  public static final String EVENT_CATEGORY = "cat";
  public static final String FOCUS_TYPE = "ftype";
  public static final String SCREEN_NAME = "scrn";
  public static final String VERIFICATION_STATUS = "verification_status";
  public static final String DOCUMENT_TYPES = "doc_types";
  public static final String DOCUMENT_TYPE = "doc_type";
  public static final String SCREEN_REFERENCE_ID = "screen_reference_id";
  public static final String ACTIVATION_STATUS = "act_status";

  public static final String ABSOLUTE_FILE_PATH = "afp";
  public static final String CANCEL_ELIGIBLE = "cancel_eligible";
  /**
   * EVENT_NAME, EVENT_TYPE and EVENT_ID are ordinary entries here like any other key; the map
   * gives them no special handling.
   */
  public static final String EVENT_NAME = "en";
  public static final String EVENT_TYPE = "etype";
  public static final String CUSTOMER_NAME = "cn";
  public static final String POLICY_HEADING = "policy_heading";
  public static final String QUERY_TERM_SELECTED = "qtselected";
  public static final String TARGET_SCHEME_ID = "targetschemeid";
  public static final String OFFER_ID = "ofid";
  public static final String CART_ID = "crtid";
  public static final String EVENT_ID = "eid";
  public static final String APP_VERSION_CODE = "appvc";
  public static final String DEVICE_ID = "did";
  public static final String PRODUCT_LIST_TYPE = "pltype";
  public static final String ERROR_TYPE = "ertype";
  public static final String ERROR_MESSAGE = "ermsg";
  /**
   * EVENT_TS is stored as whatever object the caller passes; toBundle later turns it into its
   * toString() text.
   */
  public static final String EVENT_TS = "ets";
  public static final String ENTITY_TYPE = "entype";
  public static final String SELLING_PRICE = "sp";
  public static final String POSITION = "position";
  public static final String DELIVERY_CHARGE = "delchg";
  public static final String CART_AMOUNT = "crtamt";
  public static final String FILE_NAME = "file_name";
  public static final String AVAILABLE_OFFERS = "available_offers";
  public static final String APPLIED_OFFERS = "applied_offers";
  public static final String INSTALLER_PACKAGE = "installerpkg";
  public static final String START_TIMESTAMP = "start_timestamp";
  public static final String PATH_URL = "path_url";
  public static final String PROCESS_ID = "androidpid";
  public static final String CART_ITEM_ID = "crtitid";
  public static final String DEVICE_OPERATING_SYSTEM = "osn";
  public static final String DEVICE_OPERATING_SYSTEM_VER = "osv";
  public static final String CART_ACKNOWLEDGEMENT_MESSAGE_TYPE = "crtackmsgtype";
  public static final String DEVICE_MANUFACTURER_NAME = "mk";
  public static final String DEVICE_MODEL_NAME = "mdl";
  public static final String APP_PACKAGE_NAME = "apn";
  public static final String NETWORK_CARRIER_NAME = "crn";
  public static final String IP_ADDRESS = "ipaddress";
  public static final String GCM_PUSH_TOKEN = "push_token";
  public static final String NEW_TOKEN = "new_token";
  public static final String ACCURACY = "accuracy";
  public static final String ALTITUDE = "altitude";
  public static final String LATITUDE = "latitude";
  public static final String LONGITUDE = "longitude";
  public static final String BRAND_ID = "bid";
  public static final String CAMPAIGN_TYPE = "cmptype";
  public static final String CAMPAIGN_ID = "cmpid";
  public static final String CAMPAIGN_NAME = "cmpname";
  public static final String QTY_MULTIPLE_OF_CASE_SIZE = "qty_mo_csz";
  public static final String MOQ = "moq";
  public static final String TOTAL_SAVING = "total_saving";
  public static final String MOQM = "moqm";
  public static final String BARCODE = "bc";
  public static final String TOTAL_DELIVERY_ITEMS = "totdelivitem";
  public static final String TOTAL_LIMIT = "total_limit";
  public static final String ORDER_ID = "orid";
  public static final String ORDER_ITEM_ID = "oritid";
  public static final String ORDER_STATUS = "orstatus";
  public static final String ENTITY_STATUS = "entstatus";
  public static final String CUSTOMER_STATUS = "cst_status";
  public static final String BUSINESS_ACTIVATION_REQUESTED = "bz_act_reqd";
  public static final String BUSINESS_ID = "bzid";
  public static final String DRAWER_MENU_ITEM_METADATA = "drawer_menu_item_item_metadata";
  public static final String DRAWER_MENU_ITEM_TITLES = "drawer_menu_item_item_titles";
  public static final String DRAWER_MENU_ITEM_DEEPLINKS = "drawer_menu_item_item_deeplinks";
  public static final String IS_SECONDARY_DRAWER_OPEN = "is_secondary_drawer_open";
  public static final String SHOW_SEARCH_V2 = "showsearchv2";
  public static final String RATING = "rating";
  public static final String MVT_ID = "mvtid";
  public static final String EXPERIMENT_NAME = "expnm";
  public static final String TOTAL_ORDER_ITEM = "totorit";
  public static final String TOTAL_ORDER_AMOUNT = "totoramt";
  /**
   * USER_ID, SESSION_ID and DEVICE_ID are plain keys as well; add overwrites them like any other
   * entry when both instances carry them.
   */
  public static final String USER_ID = "uid";
  public static final String WEBVIEW_DATA = "webview_data";
  public static final String CATEGORY_ID = "categoryid";
  public static final String CART_ITEM_ID_ARRAY = "crtidarr";
  public static final String QTY_ARRAY = "qty_arr";
  public static final String AMOUNT_ARRAY = "amountArr";
  public static final String OFFER_ID_ARRAY = "offidarr";
  public static final String PAYMENT_PROVIDER = "payment_provider";
  public static final String PAYMENT_OPTION = "payment_option";
  public static final String LIKES = "likes";
  public static final String IS_TALNORIX_CHOICE_ARRAY = "isJtChoiceArr";
  public static final String OFFER_POSITION = "offerpos";
  public static final String ALPHABET = "abet";
  public static final String LIST_TITLE = "lt";
  public static final String SESSION_ID = "sid";
  public static final String APPLIED_OFFER_ID_ARRAY = "appliedoffidarr";
  public static final String SECOND_OFFER_ID_ARRAY = "secondoffidarr";
  public static final String APPLIED_CART_OFFER = "applied_c_offer";
  public static final String APPLICABLE_CART_OFFER = "applicable_c_offer";
  public static final String TOTAL_ITEMS_IN_THE_LIST = "totitl";
  public static final String SUGGESTION_ID = "suggestionid";
  public static final String SUGGESTION_ID_ARRAY = "suggestionidarr";
  public static final String URL_ARRAY = "urlarr";
  public static final String POST_ORDER_SUGGESTIONS_ID = "posuggestionid";
  public static final String IS_TALNORIX_CHOICE = "isJtChoice";
  public static final String HAS_LOCATION_PERMISSION = "hlocperm";
  /**
   * NETWORK_CONNECTION_TYPE uses the short key "ct"; short keys like this must stay unique across
   * all constants, because two constants sharing a string would write into the same map entry.
   */
  public static final String NETWORK_CONNECTION_TYPE = "ct";
  public static final String APP_LAUNCH_REFERRAL = "lnchrfrl";
  public static final String BRAND_ID_ARRAY = "bidarr";
  public static final String AIRA_MAP_MARKER_TYPE = "map_marker_type";
  public static final String AIRA_MAP_MARKER_TITLE = "map_marker_title";
  public static final String GROUP_ID_JPINS_MAP = "groupidjpinsmap";
  public static final String GROUP_INDEX = "grpidx";
  public static final String GROUP_SUB_TEXT = "grpsubtxt";
  public static final String GROUP_NAME = "grpname";
  public static final String GROUP_ID_ARRAY = "groupidarr";
  public static final String PASSIVE_JPIN_ID_ARRAY = "passivejpinidarr";
  public static final String PRODUCT_OOS_ARRAY = "poosarr";
  public static final String STOCK_DETAILS_LIST = "stockdetailslist";
  public static final String HEADER_TEXT = "headertext";
  public static final String MAX_CART_ITEMS = "max_cart_items";
  public static final String CART_CHANGE_ACKNOWLEDGEMENT_MESSAGE = "crtcackmsg";
  public static final String CART_ADDITIONAL_CHARGES_DETAILS = "cart_additional_charges_details";
  public static final String DELIVERY_TYPE = "delivtype";
  public static final String SELLING_PRICE_ARRAY = "sellingpricearr";
  public static final String IS_NETWORK_CONNECTED = "isnc";
  public static final String IS_NETWORK_TURNED_ON = "isnto";
  public static final String SERVER_TIME = "servertime";
  public static final String AUTO_TIME = "autotime";
  public static final String AUTO_TIME_ZONE = "autotimezone";
  public static final String LANGUAGE_ID = "lng";
  public static final String LANGUAGE_TO_FETCH = "lngtoftch";
  public static final String LANGUAGE_KEYS_FETCHED = "lngkeysftch";
  public static final String LANGUAGE_FETCHED = "lngftch";
  public static final String LANGUAGE_FETCH_TRIAL_INDEX = "lngftchtix";
  public static final String PERMISSION_NAME = "pername";
  public static final String PERMISSION_GRANTED = "pergranted";
  public static final String PERMISSION_DENIAL_CONTEXT = "perdenyctx";
  public static final String ORIGINAL_PRODUCT_LIST_ID = "original_product_list_id";
  public static final String PRODUCT_ID_ARRAY = "pidarr";
  public static final String PRODUCT_GROUP_ID = "productgroupid";
  public static final String SELECTED_JPIN_LIST_ARRAY = "selectedjpinslist";
  public static final String IS_SELECTED = "is_selected";
  public static final String VARIANT_GROUP_ID_JPINS_MAP = "variantgroupidjpinsmap";
  public static final String SELECTED_POSITION_LIST_ARRAY = "selectedjpinpositionslist";
  public static final String CARD_INDEX_ARRAY = "cardidxarr";
  public static final String GROUP_META_ARRAY = "grpmetaarr";
  public static final String PURPOSE = "purpose";
  public static final String PLV_VERSION = "plvversion";
  public static final String RATING_ARRAY = "ratingArray";
  public static final String SUGGESTION_QUERY_ARRAY = "suggestionqueryarr";
  public static final String CARD_UI_NODE_ID = "cardid";
  public static final String CARD_TYPE = "crdtyp";

  public static final String CURRENT_ORIENTATION = "curr_orient";
  public static final String IMAGE_URL = "imgurl";
  public static final String IMAGE_INDEX = "imgidx";
  public static final String ORDER_ITEM_ID_ARRAY = "orditidarr";
  public static final String TOTAL_CART_ITEM = "totcrtit";
  public static final String TNC_VERSION = "tncver";
  public static final String BARCODES = "barcodes";
  public static final String PAYMENT_TRANSACTION_ID = "payment_transaction_id";
  public static final String ORDER_ID_ARRAY = "oridarr";
  public static final String CREDIT_LINE_STATUS = "credit_line_status";
  public static final String CREDIT_LINE_STATUS_LABEL = "credit_line_status_label";
  public static final String NUMBER_OF_CARDS = "noc";
  public static final String REWARD_DETAILS = "reward_details";
  public static final String TAG_MESSAGE = "tag_message";
  public static final String TAG_IMAGE_URL = "tag_image_url";
  public static final String IS_LM_APP_PRESENT = "is_lm_app";
  public static final String IS_TEJAS_PRESENT = "itp";
  public static final String IS_LAST_MILE_PRESENT = "ilmp";
  public static final String SHOWING_TAG = "showing_tag";
  public static final String IS_CARD_SHOWN = "isCardShown";
  public static final String IS_NEXT_AVAILABLE_ON_SHOWN = "availableOnShown";
  public static final String NEXT_AVAILABLE_ON_TIMESTAMP = "bists";
  public static final String NEXT_AVAILABLE_ON_STRING = "bisstr";
  /**
   * GROUP_ENTITY_ID ("enid") differs from ENTITY_ID ("entid") and ENTITY_ID_ARRAY ("enidarr") by
   * one or a few letters, so each lands in its own entry and a mix-up is not caught at compile
   * time.
   */
  public static final String GROUP_ENTITY_ID = "enid";
  public static final String PARENT_ENTITY_ID = "penid";
  public static final String PARENT_ENTITY_TYPE = "pentype";
  public static final String LISTING_ID_ARRAY = "lidarr";
  public static final String MRP_ARRAY = "mrparr";
  public static final String QUANTITY_BUNDLE_INDEX = "qbix";
  public static final String NOTIFICATION_ID = "notid";
  public static final String NOTIFICATION_ID_ARRAY = "notidarr";
  public static final String NEW_DELIVERY_PROMISE = "newdelpromise";
  public static final String OLD_DELIVERY_PROMISE = "olddelpromise";
  public static final String NEW_PRICE = "newprice";
  public static final String OLD_PRICE = "oldprice";
  public static final String VALID_TILL = "valid_till";
  public static final String EXPIRE_TIMESTAMP = "exts";
  public static final String AMOUNT = "amount";
  public static final String QUANTITY_CHANGE_AMOUNT = "qtyca";
  public static final String LIST_VIEW_ID = "ltvid";
  public static final String LAYOUT_TYPE = "lytype";
  public static final String SEQUENCE = "seq";
  public static final String EXCEPTION = "exc";
  public static final String REQUEST_ID = "requestid";
  public static final String IS_LOADING = "is_loading";
  public static final String TIME_TAKEN_MS = "ttms";
  public static final String IS_SUCCESS = "issuccess";
  public static final String JOB_ID = "jobid";
  public static final String JOB_API = "jobapi";
  public static final String HTTP_STATUS = "httpsts";
  public static final String HTTP_FAILURE_REASON = "httpfr";
  public static final String IS_OUT_OF_STOCK = "iots";
  public static final String NEXT_PAGE_LABEL = "next_page_label";
  public static final String NEXT_PAGE_DEEP_LINK_URL = "next_page_dlu";
  public static final String IS_NEXT_AVAILABLE_ON_SHOWN_ARRAY = "availableOnShownArray";
  public static final String TITLE = "title";
  public static final String SUB_TITLE = "subtitle";
  public static final String NEXT_AVAILABLE_ON_TIMESTAMP_ARRAY = "bistsarr";
  public static final String NEXT_AVAILABLE_ON_STRING_ARRAY = "bisstrarr";
  public static final String BATTERY_LEVEL = "btl";
  public static final String IS_BATTERY_CHARGING = "isbtc";
  public static final String IMAGE_FAILURE_REASON = "imgfr";
  public static final String JUMBOCASH_BALANCE = "jumbocash_balance";
  public static final String ORDER_DATE = "order_date";
  public static final String INITIAL_REWARD_VALUE = "initial_reward_value";
  public static final String TRANSACTION_ID = "transaction_id";
  public static final String SPELL_CHECKED_QUERY_TERMS = "qtspellcheckedarr";
  public static final String SPELL_CHECK_MESSAGE = "spellcheckmsg";
  public static final String SUGGESTION_PATTERN_TYPE = "suggestionpatterntype";
  public static final String DISTRIBUTOR_ID = "distributor_id";
  public static final String PRIMARY_PHOTO = "primary_photo";
  public static final String SECONDARY_PHOTO = "secondary_photo";
  public static final String DELIVERY_SUBTOTAL = "delsbt";
  public static final String RECOMMENDED_QUANTITY = "recommendedqty";
  public static final String ORIGINAL_DELIVERY_SUBTOTAL = "original_delivery";
  public static final String STATUS_ARRAY = "status_arr";
  public static final String AUTO_SUGGEST_ARRAY = "autosgstarr";
  public static final String CARD_INDEX = "cardindx";
  public static final String LAYOUT_ID = "lyid";
  public static final String LOCATION_MODE = "locmode";
  public static final String VIDEO_URL = "video_url";
  public static final String VIDEO_ID = "video_id";
  public static final String CONTENT_TYPE = "cnttyp";
  public static final String IS_TEST_USER = "itu";
  public static final String LAST_APP_VERSION_CODE = "lastappvc";
  public static final String LAST_APP_VERSION_NAME = "lastappvn";
  public static final String NEW_APP_VERSION_CODE = "newappvc";
  public static final String NEW_APP_VERSION_NAME = "newappvn";
  public static final String SHOW_REWARDS_IN_BOTTOM_TAB = "show_rewards_in_bottom_tab";
  public static final String SHOW_REWARDS_IN_DRAWER = "show_rewards_in_drawer";
  public static final String SHOW_CREDIT_V1_APP = "showCreditV1App";
  public static final String REWARD_GOLD_STATUS = "reward_gold_status";
  public static final String JPINS_ADDED_TO_CART = "jpinsaddedtocart";
  public static final String JPINS_NOT_ORDERED = "jpinsnotordered";
  public static final String PRODUCT_INPUT_SOURCE = "pinputsource";
  public static final String QUERY_MAP = "querymap";
  public static final String META_DATA_MAP = "meta_data_map";
  public static final String FREE_TEXT = "free_text";
  public static final String MEMBERSHIP_STATUS = "membership_status";
  public static final String VIEW_TYPE = "viewType";
  public static final String PAYMENT_OPTIONS = "payment_options";
  public static final String PAYMENT_ACTIVE_PROVIDERS = "payment_active_providers";
  public static final String PAYMENT_UPI_OPTIONS = "payment_upi_options";
  public static final String PAYMENT_TRANSACTION_DETAILS = "payment_transaction_details";
  public static final String PAYMENT_ORDER_ID = "payment_order_id";
  public static final String IS_ADDITIONAL_INFO_OPENED = "is_additional_info_opened";
  public static final String WATCH_PERCENTAGE = "watch_percentage";
  public static final String SEEK_TO_SEC = "seek_to_sec";
  public static final String BUFFERED_SEC = "buffered_sec";
  public static final String CURRENT_SEC = "current_sec";
  public static final String DURATION_SEC = "duration_sec";
  public static final String CHANNEL_ID = "channel_id";
  public static final String INVOICE_ID = "invoice_id";
  public static final String SCAN_RESULT = "scan_result";
  public static final String IS_FOLLOW = "is_follow";
  public static final String IS_LIKED = "is_liked";
  public static final String NUMBER_OF_STEPS = "number_of_steps";
  public static final String FEATURE_DEMONSTRATED = "ftdemo";
  public static final String SEARCH_ENTITY_TYPE = "searchentitytype";
  public static final String PRODUCT_GROUP_LIST_INPUT_ID = "pglinputid";
  public static final String PRODUCT_GROUP_LIST_INPUT_TITLE = "pglinputtitle";
  public static final String PRODUCT_GROUP_LIST_INPUT_SCREEN = "pglinputscreen";
  public static final String MAP_TYPE = "map_type";
  public static final String DELIVERY_TYPE_ARRAY = "delivtypearr";
  public static final String ARRIVAL_TIME = "arrivalTime";
  public static final String ARRIVAL_TIME_ARRAY = "arrivalTimeArr";
  public static final String TAG_LABEL_IDS = "tag_label_ids";
  public static final String QUANTITY = "qty";
  public static final String QUANTITY_TYPE = "qtype";
  public static final String PROGRESS_ARRAY = "progressArr";
  public static final String PROGRESS = "progress";
  public static final String SMART_RESTOCK_TYPE = "smartrestocktype";
  public static final String NOTIFICATION_STATUS = "notstatus";
  public static final String NOTIFICATION_STATUS_ARRAY = "notstatusarr";
  public static final String DIRECTION = "dir";
  public static final String QUESTION_NUMBER = "question_number";
  public static final String QUESTION_REWARD_VALUE = "question_reward_value";
  public static final String QUESTION_ID = "question_id";
  public static final String ANSWER_ID = "answer_id";
  public static final String QUIZ_STATUS = "quiz_status";
  public static final String ON_CHIP_SELECTION_AGAIN = "on_chip_selection_again";
  public static final String HEART_BEATS_COUNT = "hbc";
  public static final String QTY_PROMISE_LIST = "qtyprlst";
  public static final String PLAY_SERVICE_STATUS = "plyssts";
  public static final String PINCODE = "pincode";
  public static final String MESSAGE = "message";
  public static final String PRODUCT_VARIANT_GROUP_ID_ARRAY = "variantgroupidarr";
  public static final String VARIANT_SELECTED_ID = "variantselectedid";
  public static final String VARIANT_NAME = "vrnm";
  public static final String VARIETIES_GROUP_ID_ARRAY = "varietiesgroupidarr";
  public static final String UPI_PAYMENT_TRANSACTION_DETAILS = "upi_payment_transaction_details";
  public static final String UPI_PAYMENT_RESULT_INTENT = "upi_payment_result_intent";
  //  Throwable from construction of payment details for a thirdParty
  public static final String UPI_PAYMENT_DETAILS_CONSTRUCTION_THROWABLE = "upi_payment_details_construction_throwable";
  public static final String GROUP_UINODE_ID = "grpid";
  public static final String ENTITY_TYPE_ARRAY = "entypearr";

  public static final String PROMPT_DETAILS = "prompt_details";
  // scratch card details
  public static final String SCRATCH_CARD_EXPIRY = "scratch_card_expiry";
  public static final String SCRATCH_CARD_STATUS = "scratch_card_status";
  public static final String SCRATCH_CARD_ID = "scratch_card_id";
  public static final String SCRATCH_CARD_IDS_ARRAY = "scratch_card_ids_array";
  /**
   * IS_SOLD_OUT and IS_NOT_SOLD_OUT are Integer values (1 and 0), not keys; they are meant to be
   * stored as values, for example put(IS_OUT_OF_STOCK, IS_SOLD_OUT), and reach a Bundle as "1" or
   * "0".
   */
  public static final Integer IS_SOLD_OUT = 1;
  public static final Integer IS_NOT_SOLD_OUT = 0;
  public static final String REWARD = "reward";
  public static final String POST_ORDER_SUGGESTIONS = "posuggestion";

  public static final String GOLD_TAG_ACTIONS_ARRAY = "gold_tag_action_array";
  public static final String GAME_INSTANCE_ID = "game_instance_id";

  public static final String DEVICE_UP_TIME = "devuptime";

  public static final String NEW_QUANTITY = "newqty";
  public static final String OLD_QUANTITY = "oldqty";
  public static final String ACTUAL_QUANTITY = "actualqty";

  public static final String FORCE_UPDATE_TYPE = "fut";
  public static final String ONBOARDING_MESSAGE = "onmsg";

  public static final String IMAGE_TYPE = "imgtype";

  public static final String SEARCH_SOURCE = "search_source";

  /**
   * Holds every property of this instance; a HashMap keeps no insertion order, allows null values,
   * and has no synchronization, so one instance should be filled from a single thread or with
   * outside locking.
   */
  private HashMap<String, Object> backingMap;

  /**
   * Starts every instance with an empty map, so put, get and add can use backingMap without
   * creating it first.
   */
  public Properties () {
    backingMap = new HashMap<>();
  }

  /**
   * Copies all entries of the given instance into this one and returns this, so calls can be
   * chained as new Properties().add(a).add(b).
   */
  public Properties add(@Nullable final Properties properties) {

    // A null argument or an empty map is skipped, leaving this instance unchanged. On a duplicate
    // key the incoming value replaces the current one, so in a.add(b) b wins: with a {qty=1} and b
    // {qty=2}, a ends as {qty=2}.
    if (properties != null && properties.backingMap != null && !properties.backingMap.isEmpty()) {
      // putAll copies the value references, not the objects, so a mutable value such as a list is
      // shared by both instances after the merge.
      this.backingMap.putAll(properties.backingMap);
    }

    return this;
  }

  /**
   * Returns null both for a missing key and for a key stored with a null value; callers cannot
   * tell the two apart through this method.
   */
  public Object get(String key) {
    return backingMap.get(key);
  }

  /**
   * Treats a property as empty when get returns null, covering missing keys and keys stored with
   * null, or when the value is the empty String. For example, "" is empty, while " " and the
   * Integer 0 are not.
   */
  public boolean isPropertyEmpty(String propertyKey) {
    if (get(propertyKey) == null) {
      return true;
    } else if(get(propertyKey) instanceof String){
      return "".equals(get(propertyKey));
    }
    return false;
  }


  /**
   * Stores or replaces the value for key without checking the key or the value's type; a null
   * value still creates an entry that toBundle will emit.
   */
  public void put(String key, Object text) {
    backingMap.put(key, text);
  }



  /**
   * Converts the map into a Bundle whose values are all strings, or returns null when there are no
   * properties, so callers must handle a null result.
   */
  @Nullable
  public Bundle toBundle () {

    // The null check on backingMap sits alongside the emptiness check; together they make an
    // instance with no entries produce null rather than an empty Bundle.
    if(backingMap != null && !backingMap.isEmpty()){
      Bundle mBundle = new Bundle();
      // Bundle keys follow the map's iteration order, which HashMap does not define; consumers
      // should read values by key, not by position.
      for(Map.Entry<String, Object> entry : backingMap.entrySet()){
        if(entry.getValue() != null){
          // Each value is flattened with toString(), so type information is lost: the Integer 5
          // becomes "5", Boolean true becomes "true", and a list becomes its bracketed text form
          // such as "[a, b]".
          mBundle.putString(entry.getKey(), entry.getValue().toString());
        } else {
          // A null value still writes its key with a null string, so the key appears in the Bundle
          // even though it has no value.
          mBundle.putString(entry.getKey(), null);
        }
      }

      return mBundle;
    } else {
      return null;
    }
  }

  /**
   * String.valueOf renders the map in HashMap's own "{key=value, ...}" text, giving "{}" for an
   * instance with no properties; it is a readable dump, not JSON.
   */
  @Override public String toString () {
    return String.valueOf(backingMap);
  }
  /**
   * Returns the same properties as a JSON string and as a parsed JSONObject, built from the same
   * serialized text so the two match.
   */
  public Pair<String,JSONObject> toJSONStringObjectPair() throws JSONException {

    // Serialization of the whole map is left to Utils.createJSONStringFromObject; how it handles
    // nested values or nulls is decided there, not here.
    String jsonString = Utils.createJSONStringFromObject(this.backingMap);
    // The JSONObject is parsed back from the string just produced; a JSONException is thrown to
    // the caller if that text is not a JSON object, and no Pair is returned in that case.
    JSONObject jsonObject = new JSONObject(jsonString);

    // The Pair's first element is the serialized string and the second is the parsed object.
    return new Pair<>(jsonString, jsonObject);
  }
}
