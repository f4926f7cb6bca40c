/*
 * Keeps the logged-in customer's profile in a static in-memory cache backed by shared preferences,
 * and is the single place that writes it. Reads go through getCustomerDetails, which checks the
 * "is_user_logged_in" flag and fills the cache from the "customer_details_key" entry on first use.
 * Setters change the cached object, write it back through persist, and push user properties to
 * Crashlytics and Firebase Analytics. performLoginAndPersist starts a session by setting the flag,
 * storing the profile, posting LoginStatusChangedEvent and reloading the cart.
 * updateCustomerDetailsInBackgroundToServer sends part of the profile to the server, and the
 * shared callback only logs the result.
 */
package com.talnorix.app.login;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talnorix.app.analytics.Analytics;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.login.model.CustomerDetails;
import com.talnorix.app.login.model.CustomerDetailsBuilder;
import com.talnorix.app.login.model.CustomerUpdateRequestObject;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;

public class CustomerProfileManager {

  private static final String TAG = "CustomerProfileManager";
  /**
   * In-memory cache of the profile, shared by every static method here; set directly by the login
   * and update methods or filled lazily from preferences by getCustomerDetails, and handed out
   * without copying, so setters change it in place.
   */
  private static CustomerDetails customerDetails;

  /**
   * Key names for the user properties sent to Crashlytics and Firebase Analytics in
   * updateFirebaseCrashlyticsAnalytics and the setters; the names are what the dashboards see, so
   * renaming one starts a new property.
   */
  private static final String CUSTOMER_ID = "CUSTOMER_ID";
  private static final String NAME = "NAME";
  private static final String PINCODE = "PINCODE";
  private static final String CITY = "city";
  private static final String IS_TEST_USER = "IS_TEST_USER";
  private static final String STATUS = "status";
  private static final String APP_VERSION_NAME = "appVersionName";
  private static final String APP_VERSION_CODE = "appVersionCode";
  private static final String LANGUAGE = "languagePref";
  private static final String HAS_ONBOARDED_FOR_CREDIT = "hasOnboardedForCredit";
  private static final String AVAILABLE_CREDIT_LIMIT = "availableCreditLimit";
  private static final String CREDIT_LINE_STATUS = "creditLineStatus";
  private static final String IS_BASIC_INFO_COMPLETE = "isBasicInfoComplete";

	/**
	 * It returns CustomerDetails only if a customer is logged in. If not, it returns null.
	 *
	 * @return CustomerDetails
	 */
  public static CustomerDetails getCustomerDetails() {
    // The flag is checked before the cache, so a cached object left over after the flag is cleared
    // is never returned.
    if (isLoggedIn()) {
			if (customerDetails == null) {
				customerDetails = SharedPrefsManager.getInstance()
					.getObject("customer_details_key", CustomerDetails.class);
			}
      return customerDetails;
    }
    return null;
  }

  public static boolean isBasicInfoComplete() {
    // Requires a logged-in customer, since getCustomerDetails returns null otherwise and this call
    // would then throw.
    return getCustomerDetails().isBasicInfoComplete();
  }

  public static boolean isLoggedIn() {
    return SharedPrefsManager.getInstance().getBoolean("is_user_logged_in");
  }

  public static boolean isTestCustomer() {
    if (getCustomerDetails() != null) {
      return getCustomerDetails().isTestCustomer();
    }
    return false;
  }

  @Nullable
  public static String getCustomerId() {
    if (getCustomerDetails() != null) {
      return getCustomerDetails().getCustomerID();
    }
    return null;
  }

  @Nullable
  public static String getCustomerName() {
    if (getCustomerDetails() != null) {
      return getCustomerDetails().getFirstName();
    }
    return null;
  }

  public static String getCustomerStatus() {
    if (getCustomerDetails() != null) {
      return getCustomerDetails().getStatus();
    }
    // With no logged-in customer the status reads as "ONBOARDING" rather than null.
    return "ONBOARDING";
  }

  @Nullable
  public static String getCustomerBusinessId() {
			if (getCustomerDetails() != null) {
				return getCustomerDetails().getBusinessId();
			} else {
				// Returns an empty string, not null, when no customer is logged in.
				return "";
			}
  }

  public static String getLanguagePreference() {
    if (getCustomerDetails() != null) {
      return getCustomerDetails().getLanguagePref();
    }
    return null;
  }

  /**
   * Update customer details to local shared prefs.
   */
  public static void updateLocalCustomerDetails(CustomerDetails customerDetails) {
    // Does not set the logged-in flag; if it is unset, later reads through getCustomerDetails
    // still return null and the analytics update below does nothing.
    CustomerProfileManager.customerDetails = customerDetails;
    persist();
    updateFirebaseCrashlyticsAnalytics();
    MvtFramework.getInstance().initUserSetup();
    MvtFramework.getInstance().syncTestInfoToServer();

  }

  /**
   * param customerDetails
   * Persists the customer details and the logged-in flag to shared preferences
   * Posts an event, which is used to notify all listeners who are listening in to the login status
   * Resets the active cart and fetches the customer's cart
   */
  public static void performLoginAndPersist(CustomerDetails customerDetails) {
    if (customerDetails != null) {
			// Cache is set first so every later step, including the analytics update, reads this
			// new profile.
			CustomerProfileManager.customerDetails = customerDetails;
			Logger.d(TAG, "Persisting " + customerDetails);
      if (!TextUtils.isEmpty(customerDetails.getLanguagePref())) {
        LocaleHelper
            .setLocale(MainApplication.getContext(), customerDetails.getLanguagePref());
      }
			// The flag must be written before updateFirebaseCrashlyticsAnalytics, which goes
			// through getCustomerDetails and skips everything while the flag is false.
			SharedPrefsManager.getInstance().setBoolean("is_user_logged_in", true);
			SharedPrefsManager.getInstance()
				.setObject("customer_details_key", customerDetails);
			SharedPrefsManager.getInstance().setString("bzid", customerDetails.getBusinessId());
      updateFirebaseCrashlyticsAnalytics();
      // Posted only after the preferences are written, so listeners that read the profile see the
      // new customer.
      EventBus.post(new LoginStatusChangedEvent(true));
			// The previous active cart is dropped before the new customer's cart is fetched by
			// their ID.
			CartManager.getInstance().removeActiveCart();
			CartManager.getInstance().fetchCart(customerDetails.getCustomerID());
			}
	}

	/**
	 * Writes the same two entries as performLoginAndPersist; it requires a non-null cache, because
	 * getBusinessId is called on it.
	 */
	private static void persist() {
			SharedPrefsManager.getInstance().setObject("customer_details_key", customerDetails);
			SharedPrefsManager.getInstance().setString("bzid", customerDetails.getBusinessId());
	}

  public static void setBusinessActivationRequested(boolean requested) {
			// Goes through getCustomerDetails(), which loads the cache from preferences when a
			// fresh process has not filled it yet.
			getCustomerDetails().setBusinessActivationRequested(requested);
			persist();
		}

  public static void setFirstName(String name) {
    // Requires a logged-in customer, as in setBusinessActivationRequested; the cached object is
    // changed before persist so the write includes the new name.
    getCustomerDetails().setFirstName(name);
    Analytics.getInstance().setUserProperty(NAME, name);
    persist();
    updateFirebaseCrashlyticsAnalytics();
  }

  public static void setIsBasicInfoComplete(boolean isBasicInfoComplete) {
    // Loads the cache if needed, as in setBusinessActivationRequested.
    getCustomerDetails().setIsBasicInfoComplete(isBasicInfoComplete);
    persist();
  }

  public static void setLanguagePreference(String languagePreference) {
    // Unlike the other setters, this one also sends the profile to the server, so a language
    // change reaches the backend.
    getCustomerDetails().setLanguagePref(languagePreference);
    Analytics.getInstance().setUserProperty(LANGUAGE, languagePreference);
    persist();
    updateFirebaseCrashlyticsAnalytics();
    updateCustomerDetailsInBackgroundToServer();
  }

  public static void setPinCode(String pinCode) {
    // Loads the cache if needed, as in setBusinessActivationRequested.
    getCustomerDetails().setPincode(pinCode);
    Analytics.getInstance().setUserProperty(PINCODE, pinCode);
    persist();
    updateFirebaseCrashlyticsAnalytics();
  }

  public static void updateCustomerDetailsInBackgroundToServer() {
    // Loads the cached details from shared prefs if needed
    getCustomerDetails();
    // Returns without a request when no customer is logged in, since getCustomerDetails then
    // leaves the cache as it was.
    if (CustomerProfileManager.customerDetails == null) {
      return;
    }
    // Only the ID, first name, pincode, phone number, language and accepted terms versions go to
    // the server; status, city and the other cached fields are left out.
    CustomerDetails customerDetailsInstance = new CustomerDetailsBuilder()
        .setCustomerID(getCustomerId())
        .setFirstName(CustomerProfileManager.customerDetails.getFirstName())
        .setPincode(CustomerProfileManager.customerDetails.getPincode())
        .setPhoneNumber(CustomerProfileManager.customerDetails.getPhoneNumber())
        .setLanguagePref(CustomerProfileManager.customerDetails.getLanguagePref())
        .setAcceptedTncVersionList(
            CustomerProfileManager.customerDetails.getAcceptedTermsVersionList())
        .createCustomerDetails();
    CustomerUpdateRequestObject customerUpdateRequestObject = new CustomerUpdateRequestObject(
        customerDetailsInstance);
    // The result goes to the shared callback, which only logs it, so a failed update is not sent
    // again.
    JumboRepo.getInstance().updateCustomer(customerUpdateRequestObject, callback);
  }

  public static void updateFirebaseCrashlyticsAnalytics() {
    if (getCustomerDetails() != null) {
      FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
      // The cache is read directly because getCustomerDetails above has already loaded it from
      // preferences.
      firebaseCrashlytics.setUserId(customerDetails.getCustomerID());
      firebaseCrashlytics.setCustomKey(CUSTOMER_ID, customerDetails.getCustomerID());
      firebaseCrashlytics.setCustomKey(NAME, customerDetails.getFirstName());
      firebaseCrashlytics.setCustomKey(IS_TEST_USER, customerDetails.isTestCustomer());
      firebaseCrashlytics.setCustomKey(PINCODE, customerDetails.getPincode());
      firebaseCrashlytics.setCustomKey(CITY, customerDetails.getCity());
      firebaseCrashlytics.setCustomKey(STATUS, customerDetails.getStatus());
      firebaseCrashlytics.setCustomKey(IS_BASIC_INFO_COMPLETE, customerDetails.isBasicInfoComplete());
      firebaseCrashlytics.setCustomKey(APP_VERSION_CODE, 358);
      firebaseCrashlytics.setCustomKey(APP_VERSION_NAME, "2.49.10");

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getContext());
      firebaseAnalytics.setUserId(customerDetails.getCustomerID());
      firebaseAnalytics.setUserProperty(IS_TEST_USER, String.valueOf(customerDetails.isTestCustomer()));
      firebaseAnalytics.setUserProperty(PINCODE, customerDetails.getPincode());
      firebaseAnalytics.setUserProperty(CITY, customerDetails.getCity());
      firebaseAnalytics.setUserProperty(STATUS, customerDetails.getStatus());
      firebaseAnalytics.setUserProperty(IS_BASIC_INFO_COMPLETE, String.valueOf(customerDetails.isBasicInfoComplete()));
      firebaseAnalytics.setUserProperty(APP_VERSION_CODE, String.valueOf(358));
      firebaseAnalytics.setUserProperty(APP_VERSION_NAME, "2.49.10");


      // Language is sent only when set, so an empty preference leaves any earlier value of that
      // key unchanged.
      if (!TextUtils.isEmpty(customerDetails.getLanguagePref())) {
        firebaseCrashlytics.setCustomKey(LANGUAGE, customerDetails.getLanguagePref());
        firebaseAnalytics.setUserProperty(LANGUAGE, customerDetails.getLanguagePref());
      }

      CreditRecommendationDetails creditRecommendationDetails = AppLaunchHelper.getCartCreditRecommendationDetails();

      // With no credit recommendation the customer counts as not onboarded, so the property is
      // false rather than absent.
      boolean hasOnboardedForCredit = creditRecommendationDetails != null && creditRecommendationDetails.hasOnboardedForCredit();
      firebaseCrashlytics.setCustomKey(HAS_ONBOARDED_FOR_CREDIT, hasOnboardedForCredit);
      firebaseAnalytics.setUserProperty(HAS_ONBOARDED_FOR_CREDIT, String.valueOf(hasOnboardedForCredit));

      if (creditRecommendationDetails != null) {
        firebaseCrashlytics.setCustomKey(AVAILABLE_CREDIT_LIMIT, creditRecommendationDetails.getCreditLimit());
        firebaseAnalytics.setUserProperty(AVAILABLE_CREDIT_LIMIT, creditRecommendationDetails.getCreditLimit());
        firebaseCrashlytics.setCustomKey(CREDIT_LINE_STATUS, creditRecommendationDetails.getCreditLineStatus());
        firebaseAnalytics.setUserProperty(CREDIT_LINE_STATUS, creditRecommendationDetails.getCreditLineStatus());
      } else {
        // Empty values overwrite any credit limit or line status set earlier, for example from a
        // previous customer on this device.
        firebaseCrashlytics.setCustomKey(AVAILABLE_CREDIT_LIMIT, "");
        firebaseAnalytics.setUserProperty(AVAILABLE_CREDIT_LIMIT, "");
        firebaseCrashlytics.setCustomKey(CREDIT_LINE_STATUS, "");
        firebaseAnalytics.setUserProperty(CREDIT_LINE_STATUS, "");
      }
    }
  }

  private static BaseRestApiCallback<AckResponse> callback = new BaseRestApiCallback<AckResponse>() {
    @Override
    public void onSuccess(AckResponse response) {
      Logger.d(TAG, "onApiSuccess: response: " + response);
      // Compared case-insensitively, so "SUCCESS" and "success" both count; any other status,
      // including null, goes to retryOnFailure.
      if ("success".equalsIgnoreCase(response.getStatus())) {
        Logger.d(TAG, "Customer details updated successfully on the server");
      } else{
        retryOnFailure();
      }
    }

    @Override
    public void onFailure(RestFailureObject failureObject) {
      Logger.d(TAG, "onApiFailure: failureObject: " + failureObject);
      if(failureObject.isInternetFailure()){
				retryOnFailure();
			} else{
				retryOnFailure();
			}
    }

		// Only logs; no request is sent again.
		private void retryOnFailure() {
			Logger.d(TAG, "CustomerDetails not updated on the server");
		}

	};
}
