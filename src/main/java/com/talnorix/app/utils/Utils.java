/*
 * Static helpers used across the app for unit and price formatting, dates with ordinal suffixes,
 * turning HTML into text, parsing query strings, device identity, KYC step navigation and view
 * visibility checks, plus builders that copy product, quiz, video and scratch-card model fields
 * into analytics property objects. Every member is static. The only shared state sits in a few
 * static fields: one Gson instance, the cached device id, the rect and point reused by the
 * visibility check, and the public overlay flag. Several helpers call each other. Price strings go
 * through format and removeTrailingZeroes, and the date helpers all end in the Calendar overloads,
 * which use getNumberSuffix. setupKycStepDetails resolves a step key that handleKycStepKey then
 * turns into a fragment.
 */
package com.talnorix.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.CdcQuizProperties;
import com.talnorix.app.analytics.events.ContentCommerceProperties;
import com.talnorix.app.analytics.events.ProductGroupDetailsProperties;
import com.talnorix.app.analytics.events.ProductGroupItemProperties;
import com.talnorix.app.analytics.events.ProductGroupListInputProperties;
import com.talnorix.app.analytics.events.ProductGroupListProperties;
import com.talnorix.app.analytics.events.ProductGroupVarietiesListProperties;
import com.talnorix.app.analytics.events.ProductProperties;
import com.talnorix.app.analytics.events.ScratchCardProperties;
import com.talnorix.app.analytics.events.VarietiesVariantProperties;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.cdc.model.Question;
import com.talnorix.app.cdc.model.QuizBasicDetails;
import com.talnorix.app.cdc.model.QuizItemResponse;
import com.talnorix.app.cdc.model.VideoItem;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.FragmentController;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.creditonboarding.aadharcarddetails.AadhaarCardDetailsFragment;
import com.talnorix.app.creditonboarding.businessproofdetails.BusinessProofDetailsFragment;
import com.talnorix.app.creditonboarding.pancarddetails.PanCardDetailsFragment;
import com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsFragment;
import com.talnorix.app.creditonboarding.shopphotos.ShopPhotosFragment;
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem;
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey;
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.model.Detail;
import com.talnorix.app.products.model.ListingDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.QuantityDeliveryPromiseModel;
import com.talnorix.app.products.model.StockDetails;
import com.talnorix.app.products.model.StockDetailsResponse;
import com.talnorix.app.productsv2.ProductCardLabelTagHandler;
import com.talnorix.app.productsv2.ProductItemPropertiesSource;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.RelatedProductGroup;
import com.talnorix.app.productsv2.model.RelatedProductGroupCompact;
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;

import java.io.Reader;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * One Gson instance reused by every JSON helper below. Gson is thread-safe for concurrent
     * toJson and fromJson calls, so sharing it avoids rebuilding its type adapters on each call.
     */
    public static final Gson GSON = new Gson();
    private static final String TAG = "Utils";
    /**
     * Fraction of a view's width and of its height that must be on screen.
     * shouldViewBeCountedAsVisible compares against it with a strict greater-than, so a view
     * exactly half visible does not count.
     */
    private static final float IMPRESSION_REQUIRED_PERCENTAGE = 0.5f;
    /**
     * Cache filled by getUniqueId and returned as it is once non-empty. It lives only for the
     * process, since nothing here writes this field out.
     */
    private static String UNIQUE_ID;
    /**
     * Divisor for the Indian-style price formatting: the last three integer digits are formatted
     * apart from the higher part.
     */
    private static final BigDecimal thousand = new BigDecimal(1000);
    /**
     * One tag handler shared by every setHtmlTextView overload, so custom tags render the same way
     * wherever HTML text is set.
     */
    private static final Html.TagHandler tagHandler = new HtmlTagHandler();
    /**
     * Scratch rect and point reused by each shouldViewBeCountedAsVisible call instead of
     * allocating new ones. They are reset at the start of that method.
     */
    private static Rect visiblePortion = new Rect();
    private static Point globalOffset = new Point();
    /**
     * Public overlay flag, read through ifHasOverlay and written through setIfHasOverlay or
     * directly. It is boxed, so a caller can store null through the setter.
     */
    public static Boolean hasOverlay = false;

    /**
     * Opens the dialer with the help-line number from shared preferences filled in. ACTION_DIAL
     * only prefills the number and leaves placing the call to the user, so no call permission is
     * needed. When no app handles the intent, a toast is shown instead of a crash.
     */
    public static void callCustomerSupport(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + SharedPrefsManager.getInstance().getHelpLineNumber()));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MainApplication.showToast("No dialer found");
        }
    }

    /**
     * True only when the runtime check returns PERMISSION_GRANTED. A denied permission gives
     * false.
     */
    public static boolean checkPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Rebuilds the URI without the query parameters whose decoded names are in keys, keeping the
     * other parameters in their order, repeated ones included. A URI without a query comes back
     * unchanged. Any failure is reported and the input URI is returned, so callers get either a
     * fully cleaned URI or the untouched one.
     */
    public static Uri cleanKeys(Uri uri, @NonNull List<String> keys) {
        try {
            String query = uri.getQuery();
            if (query == null) return uri;
            // clearQuery keeps scheme, authority, path and fragment. Each surviving pair is
            // appended back, and appendQueryParameter re-encodes the decoded name and value.
            Uri.Builder newUriBuilder = uri.buildUpon().clearQuery();
            String[] pairs = query.split("&");
            int delim;
            for (String pair : pairs) {
                // A pair with no '=' gives -1 here, so substring(0, -1) throws and the whole call
                // falls back to the input URI; for example, "a=1&flag" is not cleaned at all.
                // Decoding first means "a%20b=1" is compared against keys as "a b".
                delim = pair.indexOf("=");
                String key = URLDecoder.decode(pair.substring(0, delim), "UTF-8");
                String val = URLDecoder.decode(pair.substring(delim + 1), "UTF-8");
                if (!keys.contains(key)) newUriBuilder.appendQueryParameter(key, val);
            }
            return newUriBuilder.build();
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return uri;
    }

    /**
     * Order-insensitive equality: true when both lists hold the same strings the same number of
     * times. For example, [b, a, a] equals [a, b, a] but not [a, b, b]. Both lists and their
     * elements must be non-null for the size, sort and equals calls.
     */
    public static boolean compareLists(List<String> l1, List<String> l2) {
        // check if sizes are equal
        if (l1.size() != l2.size())
            return false;

        // sort list and compare
        l1 = new ArrayList<>(l1);
        // The copies keep the sorts below from reordering the caller's lists.
        l2 = new ArrayList<>(l2);
        Collections.sort(l1);
        Collections.sort(l2);
        // After sorting, equal contents line up index by index, so a single mismatch means the
        // lists differ.
        for (int i = 0; i < l1.size(); i++) {
            if (!l1.get(i).equals(l2.get(i)))
                return false;
        }

        return true;
    }

    /**
     * Multiplies by screen density and truncates toward zero. At density 2.75, 10 gives 27.5 and
     * returns 27. A null input fails on unboxing.
     */
    public static Integer convertDpToPixels(Context context, Integer input) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int pixels = (int) (input * scale);
        return pixels;
    }

    /**
     * Returns null for null input and 0 for zero or negative input. For positive input a result
     * that comes out as 0 is returned as null rather than 0.
     */
    public static Integer convertPixelsToDp(Context context, Integer input) {
        if(input == null) {
            return null;
        } else if (input <= 0) {
            return 0;
        } else {
            final float scale = context.getResources().getDisplayMetrics().density;
            int dp = (int) ((input * scale) + 0.5f);
            return dp == 0 ? null : dp;
        }
    }

    /**
     * Serializes with the shared Gson defaults, under which null fields are left out of the
     * output.
     */
    public static String createJSONStringFromObject(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Float version of the density multiplication, with no rounding. 10 at density 2.75 returns
     * 27.5.
     */
    public static float dipToPx(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dipValue * metrics.density;
    }

    /**
     * Returns the digits after the first "product-" in the URL, so ".../product-12345/..." gives
     * "12345". Because \d* may match nothing, "product-" followed by a non-digit yields an empty
     * string. A URL without "product-" yields null.
     */
    public static String extractEanFromProductUrl(String url) {
        String ean = null;
        Pattern pattern = Pattern.compile("product-(\\d*)");
        Matcher matcher = pattern.matcher(url);
        if(matcher.find()) {
            ean = matcher.group(1);
        }
        return ean;
    }

    /**
     * Strips anything between angle brackets, then parses the first run of digits, so "<b>12</b>
     * pcs of 24" gives 12. Null, blank or digit-free input gives 0. A digit run too large for an
     * int also gives 0, because the NumberFormatException is caught and logged.
     */
    public static int extractNumberFromHtml(String htmlText) {
        if (htmlText == null || htmlText.trim().isEmpty()) {
            return 0;
        }
        
        try {
            // Remove HTML tags manually first
            String cleanText = htmlText.replaceAll("<[^>]*>", "").trim();
            
            // Find the first number in the text
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("(\\d+)");
            java.util.regex.Matcher matcher = pattern.matcher(cleanText);
            
            if (matcher.find()) {
                return Integer.parseInt(matcher.group(1));
            }
            
        } catch (Exception e) {
            Logger.e(TAG, "🎯 Error parsing HTML '" + htmlText + "': " + e.getMessage());
        }
        
        return 0;
    }
    /**
     * Returns the first run of 4 to 6 digits that follows a whitespace character, so "code 4821
     * valid" gives "4821"; null when there is none. Digits at the very start of the message do not
     * match, because whitespace must come before them.
     */
    public static final String extractOtp(String message) {
        Pattern pattern = Pattern.compile("\\s(\\d{4,6})"); // Matches 4 to 6 digit OTPs preceded by whitespace
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Same tag stripping as extractNumberFromHtml but returns the trimmed text. Entities such as
     * &amp; stay as written, since no HTML parser runs. Null or blank input gives an empty string.
     */
    public static String extractTextFromHtml(String htmlText) {
        if (htmlText == null || htmlText.trim().isEmpty()) {
            return "";
        }
        
        try {
            // Remove HTML tags manually first
            return htmlText.replaceAll("<[^>]*>", "").trim();
        } catch (Exception e) {
            Logger.e(TAG, "🎯 Error extracting text from HTML '" + htmlText + "': " + e.getMessage());
            return "";
        }
    }

    /**
     * Formats with a DecimalFormat bound to the English locale, so the decimal point is "." and
     * the grouping separator is "," whatever the device locale. The else branch runs only if the
     * locale factory returns something other than a DecimalFormat, and then the default locale's
     * symbols apply.
     */
    private static String format(String pattern, Object value) {
        NumberFormat nf = DecimalFormat.getInstance(Locale.ENGLISH);
        if (nf instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat) nf;
            df.applyPattern(pattern);
            return df.format(value);
        } else {
            return new DecimalFormat(pattern).format(value);
        }
    }

    /**
     * "REQ-" followed by a random 36-character UUID, 40 characters in all.
     */
    public static String generateHttpRequestId() {
        return "REQ-" + UUID.randomUUID().toString();
    }

    /**
     * Reads ANDROID_ID. When that is empty it falls back to the id stored under "deviceIdPref".
     * When that is empty too, it generates a random UUID and stores it with setStringSync, so
     * later calls and restarts read the same value.
     */
    private static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (TextUtils.isEmpty(androidId)) {
            androidId = SharedPrefsManager.getInstance().getString("deviceIdPref");
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
                SharedPrefsManager.getInstance().setStringSync("deviceIdPref", androidId);
            }
        }

        return androidId;
    }

    /**
     * Quiz analytics payload holding only the question id.
     */
    public static CdcQuizProperties getCdcQuestionProperties(@NonNull Question question) {
        return new CdcQuizProperties.Builder()
                .questionId(question.getQuestionID())
                .build();
    }

    /**
     * Quiz analytics payload with the id, status and reward value read from the quiz's basic
     * details.
     */
    public static CdcQuizProperties getCdcQuizBasicProperties(@NonNull QuizBasicDetails quizBasicDetails) {
        return new CdcQuizProperties.Builder()
                .quizID(quizBasicDetails.fetchQuizId())
                .quizStatus(quizBasicDetails.fetchQuizStatus())
                .rewardValue(quizBasicDetails.fetchRewardValue())
                .build();
    }

    /**
     * Quiz analytics payload with the reward already owned and the total promised reward.
     */
    public static CdcQuizProperties getCdcQuizProperties(@NonNull QuizItemResponse quizItemResponse) {
        return new CdcQuizProperties.Builder()
                .initialRewardOwned(quizItemResponse.getInitialRewardOwned())
                .rewardValue(quizItemResponse.getTotalPromisedReward())
                .build();
    }

    /**
     * Video analytics payload that includes the list position. A missing CTA, activity or quiz
     * part becomes an empty deep link, zero likes or an empty quiz id, so those three builder
     * calls never receive null.
     */
    public static ContentCommerceProperties getContentCommerceProperties(@NonNull VideoItem videoItem,
                                                                         Integer position) {
        String deepLink = videoItem.getCtaResponse() != null
                ? videoItem.getCtaResponse().getCtaDeepLinkUrl() : "";
        int numberOfLikes = videoItem.getPostActivity() != null
                ? videoItem.getPostActivity().getNumberOfLikesOnVideo() : 0;
        String quizId = videoItem.getQuizBasicDetails() != null
                ? videoItem.getQuizBasicDetails().fetchQuizId() : "";
        return new ContentCommerceProperties.Builder()
                .videoUrl(videoItem.getVideoUrl())
                .videoId(videoItem.getVideoId())
                .channelId(videoItem.getChannelId())
                .likes(numberOfLikes)
                .position(position)
                .isCtaEnabled(videoItem.isCtaEnabled())
                .deepLink(deepLink)
                .quizId(quizId)
                .build();
    }

    /**
     * Milliseconds since the epoch become a Date, then pass through the Date and Calendar
     * overloads to give "<day><suffix> <short month>, <year>".
     */
    public static String getCurrentDateInThFormat(long dateInMilli) {
        return getCurrentDateInThFormat(new Date(dateInMilli));
    }

    /**
     * Day with ordinal suffix, short month and full weekday name in English; a 22nd gives "22nd
     * <Mon>, <Weekday>". The suffix is put in single quotes inside the pattern because s and h are
     * pattern letters, and unquoted "st" or "th" would print seconds or hours.
     */
    public synchronized static String getCurrentDateInThFormatWithDay(Calendar calendar) {
        int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dateSufix = getNumberSuffix(dateOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d'" + dateSufix + "' MMM, EEEE", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Calendar date as yyyy-MM-dd in the device's default time zone.
     */
    public static String getDateInEventsFormat(long dateInMilli) {
        Date date = new Date(dateInMilli);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Day with ordinal suffix and short month, with no year; the 3rd gives "3rd <Mon>". The
     * Calendar is used only to read the day of month that chooses the suffix.
     */
    public static String getDateInOrderItemDesignFormat(long dateInMilli) {
        Date date = new Date(dateInMilli);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dateSufix = getNumberSuffix(dateOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d'" + dateSufix + "' MMM", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Wraps the milliseconds in a default-zone Calendar and delegates to
     * getCurrentDateInThFormatWithDay.
     */
    public synchronized static String getDateInThFormatWithDay(long dateInMilli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateInMilli));
        return getCurrentDateInThFormatWithDay(calendar);
    }

    /**
     * Reads the max-cart-items value from the experiment config, under the key held in the string
     * resource. When the config has no value, Integer.MAX_VALUE comes back, which in practice
     * means no limit.
     */
    public static int getDefaultMaxCartItemsCount() {
        return MvtFramework.getInstance().
                getIntConfig(MainApplication.getContext().getString(R.string._max_cart_items), Integer.MAX_VALUE);
    }

    /**
     * Returns a hardware identifier only below Android Q; from Q on it returns null without
     * touching the telephony service. On O and above it tries the IMEI, then the MEID, and only
     * then the older getDeviceId. Below O, getDeviceId is used directly. Any exception, such as a
     * security exception from the telephony calls, is reported and yields null.
     */
    @SuppressLint("MissingPermission")
    private static String getDeviceIMEI(Context context) {
        String deviceUniqueIdentifier = null;
        try {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // getImei is called twice, once for the null check and once for the value;
                    // getMeid is handled the same way.
                    if (null != tm.getImei()) {
                        deviceUniqueIdentifier = tm.getImei();
                        return deviceUniqueIdentifier;
                    } else if (null != tm.getMeid()) {
                        deviceUniqueIdentifier = tm.getMeid();
                        return deviceUniqueIdentifier;
                    }
                }
                deviceUniqueIdentifier = tm.getDeviceId();
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return deviceUniqueIdentifier;
    }

    /**
     * Internal files directory path, or the literal "Exception" if the lookup throws, so callers
     * get a string rather than an exception.
     */
    public static String getFilePath(Context context) {
        try {
            return context.getFilesDir().getPath();
        } catch (Exception e) {
            return "Exception";
        }
    }

    /**
     *
     * @param accumulatedStepList list of steps user have already done.
     * @param stepIndex index of step from the our side.
     * @return in-progress step from the list of steps user have already done.
     */
    public static KycStepDetailsItem getInProgressStep(List<KycStepDetailsItem> accumulatedStepList, int stepIndex) {
        // Returns the first item in list order whose status is "INCOMPLETE" and whose step index
        // is greater than stepIndex. For steps with indexes 1, 2 and 3 where 2 and 3 are
        // incomplete and stepIndex is 1, step 2 is returned. A null list or no match gives null.
        if (accumulatedStepList != null) {
            for (KycStepDetailsItem item : accumulatedStepList) {
                if ("INCOMPLETE".equals(item.getStatus()) && stepIndex < item.getIndexOfStep()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Jpins in the order of the group's products list, repeats kept.
     */
    private static List<String> getJpinsInProductGroup(ProductGroupWrapper productGroup) {
        List<String> jpinList = new ArrayList<>();
        for(ProductDetailsV2 productDetailsV2 : productGroup.getProductsList()) {
            jpinList.add(productDetailsV2.getJpin());
        }
        return jpinList;
    }

    /**
     * Returns the running package name when it equals the expected id. Otherwise it returns the
     * marker text "package name not matched", or "Exception" if reading the name fails.
     */
    public static String getJtAppPackageName(Context context) {
        try {
            String myAppPackageName = context.getPackageName();
            String expectedPackageName = "com.talnorix.app";
            if (myAppPackageName.equals(expectedPackageName)) {
                return context.getPackageName();
            } else {
                return "package name not matched";
            }
        } catch (Exception e) {
            return "Exception";
        }
    }

    /*
     * Method to get location settings used by the phone
     */
    @LocationMode
    public static int getLocationSettingsMode(Context context) {
        // Starts at 0, the value of LOCATION_MODE_OFF. A setting that is missing, throws
        // SettingNotFoundException or holds a value outside the four cases therefore reads as off.
        int locationMode = 0;
        try {
            int locationProviders = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            // Each platform constant maps to the LocationMode constant defined from it, so the
            // switch only narrows unknown values to off.
            switch (locationProviders) {
                case Settings.Secure.LOCATION_MODE_OFF:
                    locationMode = Utils.LocationMode.OFF;
                    break;
                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    locationMode = Utils.LocationMode.SENSORS_ONLY;
                    break;
                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    locationMode = Utils.LocationMode.BATTERY_SAVING;
                    break;
                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    locationMode = Utils.LocationMode.HIGH_ACCURACY;
                    break;
                default:
                    // do nothing
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode;
    }

    /**
     * This method is for displaying the margin value along with % symbol like this → 22% margin
     */
    @NonNull
    public static String getMarginWithUnit(BigDecimal sellingPrice, BigDecimal mrp) {
        // Empty string when either price is missing or mrp is zero; the zero check also keeps the
        // division below from throwing.
        if (sellingPrice == null || mrp == null || mrp.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        final BigDecimal HUNDRED = new BigDecimal(100);
        // Percentage = (sellingPrice − mrp) × 100 / mrp, to one decimal place with half-even
        // rounding. A selling price of 122 over an mrp of 100 gives 22.0, shown as "22% margin".
        BigDecimal percentDiscount = sellingPrice.subtract(mrp).multiply(HUNDRED)
                .divide(mrp, 1, RoundingMode.HALF_EVEN);
        // Above 100 the decimal is dropped: 250.5 rounds half-even to 250, giving "250% margin"
        // rather than "250.5% margin".
        if (percentDiscount.compareTo(HUNDRED) == 1) {
            percentDiscount = percentDiscount.setScale(0, RoundingMode.HALF_EVEN);
        }
        // removeTrailingZeroes turns "22.0" into "22" and leaves "12.5" as it is. The whole
        // string, including the localized margin word, is lowercased.
        return (removeTrailingZeroes(String.valueOf(percentDiscount))
                + "% " + MessagesManager.getString(R.string._margin)).toLowerCase();
    }

    /** Get maximum no of cart items*/
    public static int getMaxCartItemsCount() {
        // The preference stored under "maxCartItems" wins; otherwise the experiment-config default
        // from getDefaultMaxCartItemsCount applies.
        return SharedPrefsManager.getInstance().getInt("maxCartItems",
                getDefaultMaxCartItemsCount());
    }

    //This method is to append the 'st', "rd", "th"
    public static String getNumberSuffix(int num) {
        // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit
        // decides, so 21 gives "st", 22 "nd", 23 "rd" and 30 "th".
        if (num >= 11 && num <= 13) {
            return "th";
        }
        switch (num % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
    //This method is to get number along with suffix as presuffix, ex: "3rd", "5th"
    public static String getNumberWithSuffix(int num) {
        // 3 gives "3rd" and 12 gives "12th".
        String suffix = getNumberSuffix(num);
        return String.valueOf(num) + suffix;
    }

    /**
     * Type overload for generic targets, such as a list of models described with a Gson TypeToken.
     * Parse errors reach the caller as exceptions.
     */
    public static <T> T getObjectFromJson(String json, Type type) throws Exception {
        return GSON.fromJson(json, type);
    }
    /**
     * Offer ids in the same order as the offers, repeats kept.
     */
    private static List<String> getOfferIds(List<Offer> offers) {
        List<String> offerIds = new ArrayList<>();
        for(Offer offer : offers) {
            offerIds.add(offer.getOfferId());
        }
        return offerIds;
    }

    /**
     * Same Indian-style grouping as indianPrice but without the rupee symbol. Null counts as zero.
     */
    @Deprecated
    public static String getPriceINR(BigDecimal decimalValue) {
        if (decimalValue == null) {
            decimalValue = BigDecimal.ZERO;
        }
        // Below 1000, at most two decimals are printed and trailing zeros are dropped, so 45.50
        // gives "45.5" and 7 gives "7".
        if (decimalValue.compareTo(thousand) == -1) {
            return format("###.##", decimalValue);
        } else {
            // From 1000 up, the last three integer digits plus decimals use "000.##" so they keep
            // leading zeros, and the part above is grouped in twos by ",##". 123456.5 splits into
            // 123 and 456.5, giving "1,23" and "456.5", joined as "1,23,456.5"; 1005 gives
            // "1,005". Dividing by 1000 always terminates, so divide without a scale cannot throw
            // here.
            BigDecimal decimalRemainder = decimalValue.remainder(thousand);
            int intValue = decimalValue.divide(thousand).intValue();
            return String.format("%s,%s", format(",##", intValue), format("000.##", decimalRemainder));
        }
    }

    /**
     * Null when mrp is 0 or either text is missing. Otherwise the number loses trailing zeros, is
     * joined directly to the type, then a space and the cycle, and everything is upper-cased:
     * 10.0, "kg", "week" gives "10KG WEEK".
     */
    public static @Nullable String getPriceTitle(float mrp, String confectionType, String harvestCycle) {
        if (mrp == 0 || confectionType == null || harvestCycle == null) {
            return null;
        }
        return (removeTrailingZeroes(String.valueOf(mrp)) +
                confectionType + " " +
                harvestCycle)
                .toUpperCase();
    }

    /**
     * Group analytics payload. The sold-out list follows the order of the group's products list.
     */
    public static ProductGroupDetailsProperties getProductGroupDetailProperties(ProductGroupDetailsResponse responseGroup) {
        return new ProductGroupDetailsProperties.Builder()
                .groupId(responseGroup.getGroupId())
                .jpinIdArray(responseGroup.getJpinIdArray())
                .soldOutArray(getProductOOSArray(responseGroup))
                .build();
    }

    /**
     * Analytics payload for the product at position inside a group. It returns null when the
     * group, its jpin or its group id is missing, or when position is past the last product;
     * position must be non-null. Cart quantity and seller come from the winning listing and stay 0
     * and "" when there is none.
     */
    public static ProductGroupItemProperties getProductGroupItemProperties(ProductGroupWrapper productGroupWrapper,
                                                                           Integer position,
                                                                           ProductItemPropertiesSource source) {
        if(productGroupWrapper == null || TextUtils.isEmpty(productGroupWrapper.getJpin()) || TextUtils.isEmpty(productGroupWrapper.getGroupId())) {
            return null;
        }
        if(position >= productGroupWrapper.getProductsList().size()) {
            return null;
        }
        ProductDetailsV2 productDetailsV2 = productGroupWrapper.getProductsList().get(position);
        ProductGroupItemProperties.Builder productGroupItemPropertiesBuilder
                = new ProductGroupItemProperties.Builder()
                .jpin(productDetailsV2.getJpin())
                .groupId(productGroupWrapper.getGroupId())
                .barcodes(productDetailsV2.getBarcodes())
                .listingId(productDetailsV2.getWinningListingId())
                .productTitle(productDetailsV2.getTitle());

        int addedQty = 0;
        String sellerId = "";

        if(productDetailsV2.getWinningListingDetails() != null) {
            addedQty = CartManager.getInstance().getCartItemUnitsAdded(productDetailsV2.getWinningListingDetails().getListingId());
            sellerId = productDetailsV2.getWinningListingDetails().getSellerId();
        }

        // The rating is set only when it is present and positive, so an unrated product leaves the
        // field at the builder's default.
        if(productDetailsV2.getRating() != null && productDetailsV2.getRating() > 0) {
            productGroupItemPropertiesBuilder.rating(productDetailsV2.getRating());
        }

        productGroupItemPropertiesBuilder
                .addedQty(addedQty)
                .sellerId(sellerId);

        // Offers for this position come from the wrapper. offerIds lists all of them, and
        // offerAppliedIds lists the subset that isOfferApplied accepts for the quantity already in
        // the cart.
        List<Offer> offerList = productGroupWrapper.getOffersForAnalytics(position);

        List<Offer> appliedOfferList = new ArrayList<>();
        for(Offer offer : offerList) {
            if(offer.isOfferApplied(addedQty)) {
                appliedOfferList.add(offer);
            }
        }

        List<String> offerIds = getOfferIds(offerList);
        List<String> appliedOfferIds = getOfferIds(appliedOfferList);
        productGroupItemPropertiesBuilder
                .offerIds(offerIds)
                .offerAppliedIds(appliedOfferIds);


        // Label ids are computed once for the check and again for the builder; tags are set only
        // when at least one label applies.
        ProductCardLabelTagHandler labelTagHandler = new ProductCardLabelTagHandler();
        if(!labelTagHandler.getAllAvailableLabelIds(productGroupWrapper, source).isEmpty()) {
            productGroupItemPropertiesBuilder.tagLabelIds(labelTagHandler.getAllAvailableLabelIds(productGroupWrapper, source));
        }

        // Listing fields are filled only when there is a winning listing. The quantity-to-promise
        // map is flattened into a list of (quantity, promise time) models in the map's iteration
        // order.
        if(productDetailsV2.getWinningListingDetails() != null) {

            List<QuantityDeliveryPromiseModel> qtyPromiseModelList = new ArrayList<>();
            if(productDetailsV2.getWinningListingDetails().getQtyPromiseDetailsMap() != null) {
                for (Map.Entry<Integer, PromiseDetails> entry
                        : productDetailsV2.getWinningListingDetails().getQtyPromiseDetailsMap().entrySet()) {
                    qtyPromiseModelList.add(new QuantityDeliveryPromiseModel(entry.getKey(), entry.getValue().getPromiseTime()));
                }
            }

            productGroupItemPropertiesBuilder.moq(productDetailsV2.getWinningListingDetails().getMinOrderQuantity())
                    .isOutOfStock(productDetailsV2.getWinningListingDetails().isOutOfStock())
                    .moqm(productDetailsV2.getWinningListingDetails().isMinOrderQuantityMultiples())
                    .mrp(productDetailsV2.getWinningListingDetails().getMrp())
                    .qtyPromiseMap(qtyPromiseModelList)
                    .sellingPrice(productDetailsV2.getWinningListingDetails().getSellingPrice());
        }

        return productGroupItemPropertiesBuilder.build();

    }

    /**
     * Null in gives null out. Otherwise it copies source, screen, title, id and search source.
     */
    public static ProductGroupListInputProperties getProductGroupListInputProperties(ProductSourceInput productSourceInput) {
        if(productSourceInput == null) {
            return null;
        }
        return new ProductGroupListInputProperties.Builder()
                .productSource(productSourceInput.getProductSource())
                .screen(productSourceInput.getScreenName())
                .title(productSourceInput.getTitle())
                .id(productSourceInput.getId())
                .searchSource(productSourceInput.getSearchSource())
                .build();
    }

    /**
     * Each group adds one entry to every output: groupIdArray[i] and jpinCountArray[i] describe
     * the same group. Each GroupIdJpinsMap holds parallel lists of jpins, winning listing ids and
     * out-of-stock flags in product order. An empty input gives empty arrays, and a null one
     * throws.
     */
    public static ProductGroupListProperties getProductGroupListProperties(List<ProductGroupDetailsResponse> productsList) {
        List<String> groupIdArray = new ArrayList<>();
        List<Integer> jpinCountArray = new ArrayList<>();
        List<ProductGroupListProperties.GroupIdJpinsMap> groupIdJpinsMapArray = new ArrayList<>();
        ProductGroupListProperties.Builder productGroupListPropertiesBuilder
                = new ProductGroupListProperties.Builder();
        for(ProductGroupWrapper product : productsList) {
            groupIdArray.add(product.getGroupId());
            jpinCountArray.add(product.getProductsList().size());

            List<Boolean> productOOSList = new ArrayList<>();
            for(ProductDetailsV2 productDetails : product.getProductsList()) {
                productOOSList.add(productDetails.isWinListingOOS());
            }

            List<String> jpins = new ArrayList<>();
            List<String> listingsIds = new ArrayList<>();
            for(ProductDetailsV2 productDetails : product.getProductsList()) {
                jpins.add(productDetails.getJpin());
                listingsIds.add(productDetails.getWinningListingId());
            }
            groupIdJpinsMapArray.add(new ProductGroupListProperties.GroupIdJpinsMap(product.getGroupId(),
                    jpins, listingsIds, productOOSList));
        }
        return productGroupListPropertiesBuilder
                .groupIdArray(groupIdArray)
                .jpinCountArray(jpinCountArray)
                .groupIdJpinMap(groupIdJpinsMapArray)
                .build();
    }

    /**
     * Payload pairing the base group id with the ranked variety group ids as given.
     */
    public static ProductGroupVarietiesListProperties getProductGroupVarietiesListProperties(String
                                                                                                     productGroupId, List<String> rankGroupId) {
        return new ProductGroupVarietiesListProperties.Builder().baseProductGroupId(productGroupId)
                .groupIds(rankGroupId).build();
    }

    /**
     * One out-of-stock flag per product in list order. A null response gives an empty list rather
     * than null.
     */
    private static List<Boolean> getProductOOSArray(ProductGroupDetailsResponse productGroupDetailsResponse) {
        List<Boolean> list = new ArrayList<>();

        if(productGroupDetailsResponse == null) {
            return list;
        }

        for(ProductDetailsV2 productDetailsV2 : productGroupDetailsResponse.getProductsList()) {
            list.add(productDetailsV2.isWinListingOOS());
        }

        return list;
    }

    /**
     * Analytics payload for a single product; null when the wrapper or its jpin is missing. With a
     * winning listing store, every listing field is filled, including promises, seller and trade
     * offer. Without one, only a non-empty winning listing id is copied.
     */
    public static ProductProperties getProductPropertiesFromWrapper(ProductWrapper productWrapper) {
        if(productWrapper == null || TextUtils.isEmpty(productWrapper.getJpin())) {
            return null;
        }
        ProductProperties.Builder builder = new ProductProperties.Builder()
                .jpin(productWrapper.getJpin())
                .productTitle(productWrapper.getEnglishTitle())
                .barcode(productWrapper.getEan())
                .isOutOfStock(productWrapper.isWinListingOOS());

        ListingStore listingStore = productWrapper.getWinListingStore();
        if(listingStore != null) {
            List<QuantityDeliveryPromiseModel> promises = new ArrayList<>();
            if(listingStore.getListingDetails().getQtyPromiseDetailsMap() != null) {
                for (Map.Entry<Integer, PromiseDetails> entry
                        : listingStore.getListingDetails().getQtyPromiseDetailsMap().entrySet()) {
                    promises.add(new QuantityDeliveryPromiseModel(entry.getKey(), entry.getValue().getPromiseTime()));
                }
            }
            // The selling price is the per-unit price the listing store reports at zero quantity
            // in the cart.
            builder
                    .moq(listingStore.getListingDetails().getMinOrderQuantity())
                    .moqm(listingStore.getListingDetails().isMinOrderQuantityMultiples())
                    .listingId(listingStore.getListingId())
                    .mrp(listingStore.getListingDetails().getMrp())
                    .sellingPrice(listingStore.getPricePerUnitAtZeroQuantity())
                    .qtyPromiseMap(promises)
                    .sellerId(listingStore.getSellerId())
                    .offerId(listingStore.getListingDetails().getTradeOfferId());

        } else if(productWrapper.getWinningListingId() != null && !productWrapper.getWinningListingId().isEmpty()) {
            builder.listingId(productWrapper.getWinningListingId());
        }

        ProductCardLabelTagHandler labelTagHandler = new ProductCardLabelTagHandler();
        if(labelTagHandler.getAllAvailableLabelIds(productWrapper).size() != 0) {
            builder.tagLabelIds(labelTagHandler.getAllAvailableLabelIds(productWrapper));
        }

        // For the new UI, the header and each stock detail are rendered from HTML to plain text,
        // and each stock line is its text and its quantity joined by a space.
        // getStockDetailsResponse must be non-null whenever shouldShowNewUI is true.
        if(productWrapper.shouldShowNewUI()) {
            if(productWrapper.getStockDetailsResponse().getHeaderDetails() != null) {
                builder.headerTextHtml(getStringFromHtml(productWrapper.getStockDetailsResponse()
                        .getHeaderDetails().getHeaderTextHtml()));
            }
            if(productWrapper.getStockDetailsResponse().getStockDetails() != null
            && productWrapper.getStockDetailsResponse().getStockDetails().getDetails() != null) {
                List<String> stockDetailsList = new ArrayList<>();
                for(Detail detail : productWrapper.getStockDetailsResponse().getStockDetails().getDetails()) {
                    String headerDetails = getStringFromHtml(detail.getTextHtml());
                    String headerQuantity = getStringFromHtml(detail.getQuantityTextHtml());
                    stockDetailsList.add(headerDetails + " " + headerQuantity);
                }
                builder.stockDetailsList(stockDetailsList);
            }
        }
        return builder.build();
    }

    /**
     * Converts a group wrapper into the older product-details response, with a one-entry listing
     * map keyed by the winning listing id. It needs a non-null winning listing store and at least
     * one barcode, since the first barcode becomes the single barcode. The constant arguments and
     * the empty list fill fields the group model does not carry.
     */
    public static ProductDetailsResponse getProductResponseFromGroup(ProductGroupWrapper productWrapper) {
        Map<String, ListingDetails> listingMap = new HashMap<>();
        ListingDetails winningListingDetails = productWrapper.getWinListingStore().getBackwardCompatibleListingDetails();
        listingMap.put(productWrapper.getWinningListingId(), winningListingDetails);
        return new ProductDetailsResponse(
                productWrapper.getJpin(),
                productWrapper.getLocalizedTitle(),
                productWrapper.getLocalizedBrand(),
                productWrapper.getImageUrls(),
                productWrapper.getBarcodes().get(0),
                productWrapper.getProductOffers(),
                listingMap,
                productWrapper.getWinningListingId(),
                productWrapper.getPricingType(),
                productWrapper.getNetQuantityMeasuringUnit(),
                productWrapper.getNetQuantity(),
                productWrapper.getPackagingType(),
                false,
                null,
                "",
                productWrapper.isComboProduct(),
                productWrapper.getComboProductItemsDetail(),
                productWrapper.getTargetSchemes(),
                productWrapper.getPvId(),
                productWrapper.getBrandId(),
                productWrapper.getManufactureId(),
                new ArrayList<>(),
                productWrapper.getCaseSizeDetails()
        );
    }

    /**
     * Splits on "&" and "=" without URL decoding. Only pairs with exactly one "=" are kept, so
     * "a=1&b&c=x=y" gives {a=1}. A repeated key keeps its last value, and null input gives an
     * empty map.
     */
    @NonNull
    public static HashMap<String, String> getQueryMapFromQuery(String query) {
        HashMap<String, String> queryMap = new HashMap<>();
        if (query == null) return queryMap;
        String[] queries = query.split("&");
        for (String singleQuery : queries) {
            String[] pair = singleQuery.split("=");
            if (pair.length == 2) queryMap.put(pair[0], pair[1]);
        }
        return queryMap;
    }

    /**
     * This method is for displaying rate of units along with slash sign like this ₹200.50 /box
     */
    @NonNull
    public static String getRateWithUnit(BigDecimal sellingPrice, float netQty, String netQuantityUnitDisplay) {
        // Empty when the price is missing or the quantity is not positive; this also keeps the
        // division below from dividing by zero.
        if (sellingPrice == null || netQty <= 0) {
            return "";
        }
        // Price per unit to two decimals with half-even rounding and trailing zeros removed,
        // rupee-formatted, then " /" and the unit, all lowercased. 401 over 2 with unit "Box"
        // gives the rupee amount for "200.5" followed by " /box".
        return (MainApplication.getContext().getString(R.string.rupee_symbol_prefixed_amount,
                removeTrailingZeroes(String.valueOf(sellingPrice.divide(new BigDecimal(netQty), 2, RoundingMode.HALF_EVEN)))) + " /" + netQuantityUnitDisplay).toLowerCase();
    }

    /**
     * Time of day with milliseconds in the default time zone, such as "14:05.09.123".
     */
    public static String getReadableDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm.ss.SSS", Locale.ENGLISH);
        return formatter.format(new Date());
    }

    /**
     * Returns the quantity from the first detail whose plain text is exactly "Recommended qty."
     * and whose quantity text holds a positive number. It returns -1 when the response, the stock
     * details or the list is missing or empty, when no detail matches, or when an exception
     * occurs.
     */
    public static int getRecommendedQuantityFromStockDetails(StockDetailsResponse stockDetailsResponse) {
        try {
            if (stockDetailsResponse == null) {
                return -1;
            }
            
            StockDetails stockDetails = stockDetailsResponse.getStockDetails();
            if (stockDetails == null || stockDetails.getDetails() == null || stockDetails.getDetails().isEmpty()) {
                return -1;
            }
            
            // Look for the item with "Recommended qty." text
            for (Detail detail : stockDetails.getDetails()) {
                // A matching detail whose quantity parses to 0 is skipped, and the search goes on
                // to later details.
                if (detail != null && detail.getQuantityTextHtml() != null) {
                    String plainText = extractTextFromHtml(detail.getTextHtml());
                    
                    // Check if this detail contains "Recommended qty."
                    if ("Recommended qty.".equals(plainText)) {
                        // Extract the number from the quantityTextHtml
                        int quantity = extractNumberFromHtml(detail.getQuantityTextHtml());
                        if (quantity > 0) {
                            return quantity;
                        }
                    }
                }
            }
            
        } catch (Exception e) {
            Logger.e(TAG, "🎯 Error extracting recommended quantity: " + e.getMessage());
        }
        
        return -1;
    }

    /**
     * Scratch-card analytics payload. The reward map is built from the whole UI info, while the
     * other fields are copied one to one.
     */
    public static ScratchCardProperties getScratchCardProperties(@NonNull ScratchCardUiInfo scratchCardUiInfo) {
        return new ScratchCardProperties.Builder()
                .scratchCardId(scratchCardUiInfo.getScratchCardId())
                .offerId(scratchCardUiInfo.getOfferId())
                .orderId(scratchCardUiInfo.getOrderId())
                .nextPageLabel(scratchCardUiInfo.getCtaLabel())
                .nextPageDeepLinkUrl(scratchCardUiInfo.getNextActionLink())
                .rewardStatus(scratchCardUiInfo.getRewardStatus())
                .rewardType(scratchCardUiInfo.getRewardType())
                .rewardMap(new ScratchCardProperties.RewardEventsMap(scratchCardUiInfo))
                .scratchCardStatus(scratchCardUiInfo.getScratchCardStatusForEvents())
                .scratchCardExpiry(scratchCardUiInfo.getExpiryTime())
                .scratchCardGoldStatus(scratchCardUiInfo.ifRewardIsGold())
                .build();
    }

    /**
     * Null stays null. Otherwise the HTML is parsed in compact mode and only the characters are
     * kept, dropping spans and styling, so "<b>5</b> left" gives "5 left".
     */
    public static String getStringFromHtml(String htmlString) {
        if (htmlString == null) {
            return null;
        }
        CharSequence sequence;
        sequence = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT);
        StringBuilder stringBuilder = new StringBuilder(sequence);
        return stringBuilder.toString();
    }

    /**
     * Returns the cached id when it is set. Otherwise it tries the hardware id when phone-state
     * permission is granted, then the ANDROID_ID path, which always returns a non-empty value: the
     * system id, the stored id or a new UUID. The result is cached for later calls in this
     * process.
     */
    public static String getUniqueId() {
        if (!TextUtils.isEmpty(UNIQUE_ID)) {
            return UNIQUE_ID;
        }

        Context context = MainApplication.getContext();
        // The permission is checked here, so getDeviceIMEI is called only when reading phone state
        // is allowed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            UNIQUE_ID = getDeviceIMEI(context);
        }

        // An empty or null hardware id, including the null returned from Android Q on, falls
        // through to the ANDROID_ID path.
        if (TextUtils.isEmpty(UNIQUE_ID)) {
            UNIQUE_ID = getAndroidID(context);
        }

        return UNIQUE_ID;
    }

    /**
     * Variant analytics payload. Each field starts as "" or an empty list, so a missing wrapper or
     * related group leaves its fields at these defaults. Display values 1 and 2 of each related
     * product fill the mrp and selling-price lists at the same index.
     */
    public static VarietiesVariantProperties getVarietiesVariantProperties(ProductGroupWrapper
                                                                                    productGroupWrapper, RelatedProductGroup RelProductGroup) {
        String productGroupId = "";
        String jpin = "";
        String listingId = "";
        String sellerId = "";
        List<String> mrpArray = new ArrayList<>();
        List<String> sellingPriceArray = new ArrayList<>();
        String variantSelectedId = "";

        if(productGroupWrapper != null) {
            jpin = productGroupWrapper.getJpin();
            listingId = productGroupWrapper.getWinningListingId();
            if(productGroupWrapper.getWinListingStore() != null) {
                sellerId = productGroupWrapper.getWinListingStore().getSellerId();
            }
        }

        if(RelProductGroup != null) {
            productGroupId = RelProductGroup.getGroupId();
            variantSelectedId = RelProductGroup.getSelectedProductId();
            for(RelatedProductGroupCompact relatedProductGroup : RelProductGroup.getProducts()) {
                mrpArray.add(relatedProductGroup.getDisplayValue1());
                sellingPriceArray.add(relatedProductGroup.getDisplayValue2());
            }
        }

        return new VarietiesVariantProperties.Builder()
                .groupId(productGroupId)
                .jpin(jpin)
                .listingId(listingId)
                .sellerId(sellerId)
                .mrpArray(mrpArray)
                .sellingPriceArray(sellingPriceArray)
                .variantSelectedId(variantSelectedId)
                .build();
    }

    /**
     * Value of the "v" query parameter, so "...watch?v=abc" gives "abc". It is null when the
     * parameter is absent, or when url is null, because Uri.parse throws NullPointerException for
     * null.
     */
    public static String getVideoIdFromUrl(String url) {
        try {
            return Uri.parse(url).getQueryParameter("v");
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Replaces the current fragment with the screen for the given KYC step; DEFAULT and any other
     * key go to the credit summary. kycStepKey must be non-null, because switching on a null enum
     * throws.
     */
    public static void handleKycStepKey(KycStepKey kycStepKey, FragmentController fragmentController) {
        switch (kycStepKey) {
            case PAN:
                fragmentController.replaceFragment(PanCardDetailsFragment.Companion.newInstance());
                break;

            case AADHAAR:
                fragmentController.replaceFragment(AadhaarCardDetailsFragment.Companion.newInstance());
                break;

            case BUSINESS_PROOF:
                fragmentController.replaceFragment(BusinessProofDetailsFragment.Companion.newInstance());
                break;

            case PERSONAL_DETAILS:
                fragmentController.replaceFragment(PersonalDetailsFragment.Companion.newInstance());
                break;

            case SHOP_DETAILS:
                fragmentController.replaceFragment(ShopPhotosFragment.Companion.newInstance());
                break;

            default:
                fragmentController.replaceFragment(CreditSummaryFragment.Companion.newInstance());
                break;
        }
    }

    /**
     * Same test as getInProgressStep reduced to a boolean. Unlike that method, a null list throws
     * here.
     */
    public static boolean hasInProgressStep(List<KycStepDetailsItem> accumulatedStepList, int stepIndex) {
        for (KycStepDetailsItem item : accumulatedStepList) {
            if (Objects.equals(item.getStatus(), "INCOMPLETE") && stepIndex < item.getIndexOfStep()) {
                return true;
            }
        }
        return false;
    }

    public static Boolean ifHasOverlay() {
        return hasOverlay;
    }

    /**
     * Rupee symbol followed by the same Indian-style grouping as getPriceINR: 123456.5 gives the
     * symbol and "1,23,456.5". Null is shown as "0".
     */
    public static String indianPrice(BigDecimal bigDecimaValue) {
        StringBuilder builder = new StringBuilder(MainApplication.getContext().getString(R.string.rupee));
        if (bigDecimaValue == null) {
            bigDecimaValue = BigDecimal.ZERO;
        }
        if (bigDecimaValue.compareTo(thousand) == -1) {
            builder.append(format("###.##", bigDecimaValue));
        } else {
            final BigDecimal delimeter = bigDecimaValue.remainder(thousand);
            final int quotient = bigDecimaValue.divide(thousand).intValue();
            builder.append(String.format("%s,%s", format(",##", quotient), format("000.##", delimeter)));
        }
        return builder.toString();
    }

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY, meaning one that declares
     * CATEGORY_DEFAULT, which is what startActivity needs to resolve an implicit intent. Checking
     * first avoids ActivityNotFoundException.
     */
    public static boolean isActivityForIntentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return (activities.size() > 0);
    }

    /**
     * False for null or empty.
     */
    public static boolean isCollectionFilled(Collection<?> collection) {
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Checks the host against a fixed list, ignoring case. A URI without a host returns null from
     * getHost, which matches no entry and gives false. Subdomains not in the list do not match.
     */
    public static boolean isTalnorixUrl(Uri uri) {
        return "retailer.example".equalsIgnoreCase(uri.getHost()) ||
                "www.retailer.example".equalsIgnoreCase(uri.getHost()) ||
                "app.retailer.example".equalsIgnoreCase(uri.getHost()) ||
                "retailer-alternate.example".equalsIgnoreCase(uri.getHost()) ||
                "www.shop.example".equalsIgnoreCase(uri.getHost()) ||
                "www.app.example".equalsIgnoreCase(uri.getHost()) ||
                "app.shopapp.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, so the
     * catch decides the answer.
     */
    public static boolean isLastMileAppPresent(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.talnorix.lastmile", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True for any mode other than off. Unknown or unreadable settings count as off through
     * getLocationSettingsMode.
     */
    public static boolean isLocationEnabled(Context context) {
        int mode = getLocationSettingsMode(context);
        return (mode != LocationMode.OFF);
    }

    /**
     * Decided by SDK level alone: true below Android O.
     */
    public static boolean isLowMemoryDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * Same installed-package check as isLastMileAppPresent, for another package name.
     */
    public static boolean isTejasAppPresent(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.talnorix.tejasapp", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*
     *   Ten digits, optionally preceded by a single 0.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // matches() requires the whole string to fit, so 10 digits pass, and so does a 0 followed
        // by 10 digits. 9 digits fail, as do 11 digits not starting with 0 and numbers with spaces
        // or a "+" prefix.
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("^0?(\\d{10})");
    }

    /*
     Regex for 6 digit pin number with the constraint that first number can't be 0.
     */
    public static boolean isValidPinNumber(String pin) {
        Logger.d(TAG, "isValidPinNumber: checking PIN = " + pin);
        // "123456" passes, while "012345" and "12345" fail.
        return !TextUtils.isEmpty(pin) && pin.matches("^[1-9][0-9]{5}$");
    }

    /*
     * Open Play Store with this app's package name
     */
    public static void openAppStore(Context context) {
        // Gets the store app's launch intent and turns it into a view intent for this app's
        // details page. When that app is missing, the launch intent is null and setAction throws.
        // The catch then tries a plain view intent that any market handler can take, and a failure
        // there is only logged.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.talnorix.app"));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.talnorix.app")));
            } catch (Exception e1) {
                Logger.e(TAG, e1.getMessage(), e1);
            }
        }
    }

    /**
     * Parses "#RRGGBB"-style or named colors, so "#FF0000" gives red. Anything unparseable, null
     * included, falls back to white.
     */
    public static ColorStateList parseStringToColor(String stringColor) {
        try {
            return ColorStateList.valueOf(Color.parseColor(stringColor));
        } catch (Exception e) {
            return ColorStateList.valueOf(Color.WHITE);
        }
    }

    /**
     * Reads the layout written by writeParcelableMap: an int count, then for each entry a
     * serialized key followed by a parcelable value. Reads and writes must use this same order.
     * The key cast is unchecked, so a wrong key type fails only when the key is used. Values load
     * through the value class's class loader.
     */
    public static <K extends Serializable, V extends Parcelable> Map<K, V> readParcelableMap(Parcel in, Class<V> clazz) {
        int size = in.readInt();
        final Map<K, V> map = new HashMap<>(size);
        for (int i = 0; i < size; ++i) {
            map.put((K) in.readSerializable(), clazz.cast(in.readParcelable(clazz.getClassLoader())));
        }
        return map;
    }

    /**
     * Only strings with a decimal point are trimmed, so "100" stays "100". "22.50" becomes "22.5",
     * and "20.0" becomes "20" once the leftover point is removed.
     */
    private static String removeTrailingZeroes(String input) {
        if (input.contains(".")) {
            return input.replaceAll("0*$", "").replaceAll("\\.$", "");
        }
        return input;
    }

    /**
     * Replaces the last occurrence by matching one that no later occurrence follows; (?s) lets the
     * lookahead see past line breaks. substring is a regex and replacement treats $ and \ as group
     * syntax, so literal text must be quoted first. replaceLast("a-b-c", "-", "+") gives "a-b+c".
     */
    public static String replaceLast(String string, String substring, String replacement) {
        return string.replaceFirst("(?s)" + substring + "(?!.*?" + substring + ")", replacement);
    }

    public static final String scesToReadableTime(int durationInSeconds) {

        // From one hour up: 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "01:02:05".
        if (durationInSeconds >= 3600) {
            int scs = durationInSeconds % 60;
            int mins = durationInSeconds / 60;
            int hrs = mins / 60;
            mins = mins % 60;
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hrs, mins, scs);
        }

        // Below an hour only minutes and seconds are shown, so 125 gives "02:05". The branch sees
        // only values under 3600, so minutes stay below 60.
        int scs = durationInSeconds % 60;
        int mins = durationInSeconds / 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", mins, scs);


    }

    /**
     * Renders HTML in compact mode through the shared tag handler, with no image getter. A null
     * view or an empty string leaves the view untouched.
     */
    public static void setHtmlTextView(TextView textView, String htmlString) {
        if (textView == null || TextUtils.isEmpty(htmlString)) {
            return;
        }
        textView.setText(Html.fromHtml(htmlString,
                Html.FROM_HTML_MODE_COMPACT, null, tagHandler));
    }

    /**
     * Stores the value as given, null included.
     */
    public static void setIfHasOverlay(Boolean value) {
        hasOverlay = value;
    }

    /**
     * Puts price into the rupee-prefixed string resource as given, with no number formatting.
     */
    public static void setPriceTextView(String price, TextView textView) {
        if (textView != null) {
            textView.setText(MainApplication.getContext().getString(R.string.rupee_symbol_prefixed_amount, price));
        }
    }

    /**
     * A null view or sequence leaves the current text untouched.
     */
    public static void setSpannableValueToTextView(TextView textView, Spannable sequence) {
        if (textView != null && sequence != null) {
            textView.setText(sequence);
        }
    }

    /**
     * Same null guard for plain strings; an empty string is still set and clears the view.
     */
    public static void setTextView(TextView textView, String valueToSet) {
        if (textView != null && valueToSet != null) {
            textView.setText(valueToSet);
        }
    }

    /**
     * Loads the drawable with the context's theme and places it on one side. The other three
     * compound slots are set to null, which clears any drawable there. A position outside
     * DrawablePosition changes nothing.
     */
    public static void setVectorForPreLollipop(TextView textView, int resourceId, Context context, int position) {
        Drawable drawable = context.getResources().getDrawable(resourceId, context.getTheme());
        switch (position) {
            case DrawablePosition.DRAWABLE_LEFT:
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case DrawablePosition.DRAWABLE_TOP:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case DrawablePosition.DRAWABLE_RIGHT:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case DrawablePosition.DRAWABLE_BOTTOM:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
        }
    }

    /**
     *
     * @param steps list of steps user have already done.
     * @param stepIndex index of step from the our side.
     */
    public static KycStepKey setupKycStepDetails(List<KycStepDetailsItem> steps, int stepIndex) {
        // Resolves the first in-progress step after stepIndex to its enum key. A key that names no
        // KycStepKey constant is reported and mapped to DEFAULT, which handleKycStepKey sends to
        // the summary. No in-progress step gives null.
        KycStepDetailsItem item = getInProgressStep(steps, stepIndex);
        if (item != null) {
            String key = item.getKey();
            try{
                return KycStepKey.valueOf(key);
            } catch (IllegalArgumentException exception){
                ErrorConsumer.INSTANCE.sendError(exception);
                return KycStepKey.DEFAULT;
            }
        }
        return null;
    }

    /**
     * This method calculates the
     variable visibility of any given view,
     it is similar to getLocalVisibleRect but checks for visibility
     more than 50%,
     * it is useful for cases like dynamically moving screens like
     recycler view,scroll views 
     etc
     */
    public static boolean shouldViewBeCountedAsVisible(View view) {
        if (view == null) return false;
        // Resets the shared scratch objects so the previous view's values cannot leak into this
        // result.
        visiblePortion.setEmpty();
        globalOffset.set(0, 0);

        // getGlobalVisibleRect fills in the on-screen part of the view and returns false when none
        // of it is visible. Both fractions must exceed one half: a 200×100 view showing 150×60
        // counts, while 150×50 does not.
        if (view.getGlobalVisibleRect(visiblePortion, globalOffset)) {
            int visibleWidth = visiblePortion.right - visiblePortion.left;
            int visibleHeight = visiblePortion.bottom - visiblePortion.top;

            return visibleWidth / (float) view.getWidth() > IMPRESSION_REQUIRED_PERCENTAGE &&
                    visibleHeight / (float) view.getHeight() > IMPRESSION_REQUIRED_PERCENTAGE;
        } else {
            return false;
        }
    }

    /**
     * ORs in the strike-through flag, keeping the paint's other flags.
     */
    public static void strikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Matches against the platform's email pattern; email must be non-null.
     */
    public static boolean validateEmailPattern(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Writes the count, then each key with writeSerializable and each value with writeParcelable,
     * in the map's iteration order. readParcelableMap expects exactly this layout.
     */
    public static <K extends Serializable, V extends Parcelable> void writeParcelableMap(Parcel dest, int flags, Map<K, V> map) {
        dest.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    /**
     * Source-retention int set that lets lint check location-mode ints. Four values mirror the
     * platform settings constants, and ON_BUT_UNKNOWN_ACCURACY is an extra value of 9.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LocationMode.OFF, LocationMode.SENSORS_ONLY, LocationMode.BATTERY_SAVING, LocationMode.HIGH_ACCURACY, LocationMode.ON_BUT_UNKNOWN_ACCURACY})
    public @interface LocationMode {
        int OFF = Settings.Secure.LOCATION_MODE_OFF;
        int SENSORS_ONLY = Settings.Secure.LOCATION_MODE_SENSORS_ONLY;
        int BATTERY_SAVING = Settings.Secure.LOCATION_MODE_BATTERY_SAVING;
        int HIGH_ACCURACY = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        int ON_BUT_UNKNOWN_ACCURACY = 9;
    }

    /**
     * Side codes accepted by setVectorForPreLollipop.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ DrawablePosition.DRAWABLE_LEFT, DrawablePosition.DRAWABLE_RIGHT, DrawablePosition.DRAWABLE_TOP, DrawablePosition.DRAWABLE_BOTTOM})
    public @interface DrawablePosition {
        int DRAWABLE_LEFT = 1;
        int DRAWABLE_RIGHT = 2;
        int DRAWABLE_TOP = 3;
        int DRAWABLE_BOTTOM = 4;
    }

    /**
     * Wraps the date in a default-zone Calendar and hands it to the Calendar overload.
     */
    public synchronized static String getCurrentDateInThFormat(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getCurrentDateInThFormat(calendar);
    }

    /**
     * Class overload for non-generic targets.
     */
    public static <T> T getObjectFromJson(String json, Class<T> type) throws Exception {
        return GSON.fromJson(json, type);
    }

    /**
     * -1 means "no string" and leaves the view untouched. Other ids are looked up through
     * MessagesManager rather than the context.
     */
    public static void setTextView(TextView textView, @StringRes int stringId) {
        if (textView == null || stringId == -1) {
            return;
        }
        textView.setText(MessagesManager.getString(stringId));
    }

    /**
     * Reader overload that parses straight from a stream instead of a whole string.
     */
    public static <T> T getObjectFromJson(Reader json, Class<T> type) throws Exception {
        return GSON.fromJson(json, type);
    }

    /**
     * Same as the two-argument version, except images in the HTML are fetched through the getter.
     * redrawWhenLoaded is called after setText, on the view that now holds the new text.
     */
    public static void setHtmlTextView(TextView textView, String htmlString, GlideImageGetter imageGetter) {
        if (textView == null || TextUtils.isEmpty(htmlString)) {
            return;
        }
        textView.setText(Html.fromHtml(htmlString,
                Html.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler));
        GlideImageGetter.redrawWhenLoaded(textView);
    }

    /**
     * Day with ordinal suffix, short month and four-digit year in English; the 1st gives "1st
     * <Mon>, <yyyy>". The suffix is quoted so its letters are not read as pattern letters.
     */
    public synchronized static String getCurrentDateInThFormat(Calendar calendar) {
        int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dateSufix = getNumberSuffix(dateOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d'" + dateSufix + "' MMM, yyyy", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Sets the HTML with image loading, then applies the typeface and a text size in pixels. size
     * must be non-null, because it is unboxed to a float.
     */
    public static void setHtmlTextView(TextView textView, String htmlString,
                                       Typeface typeface, GlideImageGetter imageGetter, Integer size) {
        if (textView == null || TextUtils.isEmpty(htmlString)) {
            return;
        }
        textView.setText(Html.fromHtml(htmlString,
                Html.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler));
        GlideImageGetter.redrawWhenLoaded(textView);
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Video payload without position, CTA or quiz fields. Missing post activity counts as zero
     * likes.
     */
    public static ContentCommerceProperties getContentCommerceProperties(@NonNull VideoItem videoItem) {
        int numberOfLikes = videoItem.getPostActivity() != null
                ? videoItem.getPostActivity().getNumberOfLikesOnVideo() : 0;
        return new ContentCommerceProperties.Builder()
                .videoUrl(videoItem.getVideoUrl())
                .videoId(videoItem.getVideoId())
                .channelId(videoItem.getChannelId())
                .likes(numberOfLikes)
                .build();
    }

    /**
     * Group-wrapper counterpart of the ProductWrapper version that reads the V2 listing store. It
     * sets no barcode, label tags or stock-detail lines.
     */
    public static ProductProperties getProductPropertiesFromWrapper(ProductGroupWrapper productWrapper) {
        if(productWrapper == null || TextUtils.isEmpty(productWrapper.getJpin())) {
            return null;
        }
        ProductProperties.Builder builder = new ProductProperties.Builder()
                .jpin(productWrapper.getJpin())
                .productTitle(productWrapper.getEnglishTitle())
                .isOutOfStock(productWrapper.isWinListingOOS());

        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if(listingStore != null) {
            List<QuantityDeliveryPromiseModel> promises = new ArrayList<>();
            if(listingStore.getListingDetails().getQtyPromiseDetailsMap() != null) {
                for (Map.Entry<Integer, PromiseDetails> entry
                        : listingStore.getListingDetails().getQtyPromiseDetailsMap().entrySet()) {
                    promises.add(new QuantityDeliveryPromiseModel(entry.getKey(), entry.getValue().getPromiseTime()));
                }
            }
            builder
                    .moq(listingStore.getListingDetails().getMinOrderQuantity())
                    .moqm(listingStore.getListingDetails().isMinOrderQuantityMultiples())
                    .listingId(listingStore.getListingId())
                    .mrp(listingStore.getListingDetails().getMrp())
                    .sellingPrice(listingStore.getPricePerUnitAtZeroQuantity())
                    .qtyPromiseMap(promises)
                    .sellerId(listingStore.getSellerId())
                    .offerId(listingStore.getListingDetails().getTradeOfferId());

        } else if(productWrapper.getWinningListingId() != null && !productWrapper.getWinningListingId().isEmpty()) {
            builder.listingId(productWrapper.getWinningListingId());
        }
        return builder.build();
    }
}
