// Backend stand-in (stubs/backend): login and app start. OTP generate/resend (the OTP is printed
// in place of an SMS), login with OTP check, customer update, auth token, terms acceptance,
// languages, app launch, server time, drawer menu, A/B assignments and call-back requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.applaunch.models.AppLaunchResponse;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.hamburgermenu.data.HamburgerMenuData;
import com.talnorix.app.hamburgermenu.data.HamburgerMenuDataKt;
import com.talnorix.app.home.dialogs.model.LanguagesResult;
import com.talnorix.app.login.model.GenerateAuthTokenResponse;
import com.talnorix.app.login.model.LoginResponse;
import com.talnorix.app.login.model.OtpResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginApi {
  private static final long OTP_VALIDITY = 10 * 60 * 1000L;
  private static final int OTP_ATTEMPTS = 5;

  private final Store store;
  private final Map<String, JsonObject> testAssignments = new LinkedHashMap<>();
  private final List<JsonObject> callRequests = new ArrayList<>();

  private LoginApi(Store store) {
    this.store = store;
  }

  static void register(BackendServer server) {
    LoginApi api = new LoginApi(server.store);
    // Logging in takes no token: after a 401 the app comes back here still sending the one that was refused.
    server.onWithoutToken("PUT", "/otp/generate", api::generateOtp);
    server.onWithoutToken("PUT", "/otp/resend", api::resendOtp);
    server.onWithoutToken("PUT", "/customer/login", api::login);
    server.on("POST", "/customer/update", api::updateCustomer);
    server.onWithoutToken("POST", "/customer/auth/generate", api::generateAuthToken);
    server.on("POST", "/customer/accept-terms", api::acceptTerms);
    server.on("PUT", "/customer/register-call-request", api::registerCallRequest);
    server.on("GET", "/language/available-languages", api::languages);
    server.on("POST", "/applaunch", api::appLaunch);
    server.on("GET", "/time", request -> Reply.model(J.v(api.store.now()), Long.class));
    server.on("GET", "/hamburger-menu", api::hamburgerMenu);
    server.on("PUT", "/ab-testing/store-user-to-test-assignment", api::storeTestAssignment);
    server.on("GET", "/static/terms", api::termsPage);
  }

  static String phone(String raw) {
    if (raw == null) {
      return null;
    }
    String digits = raw.trim();
    return digits.matches("0?\\d{10}") ? digits.substring(digits.length() - 10) : null;
  }

  static JsonObject ack(boolean success, String message) {
    return J.o("status", success ? "success" : "failure", "message", message);
  }

  static JsonObject customerDetails(Store store, Store.Customer customer) {
    return J.o(
        "firstName", customer.firstName,
        "lastName", customer.lastName,
        "phoneNumber", customer.phone,
        "email", customer.email,
        "customerID", customer.id,
        "isTestCustomer", false,
        "pincode", customer.pincode,
        "status", store.status(customer),
        "isBasicInfoComplete", customer.basicInfoComplete,
        "languagePref", customer.language,
        "acceptedTermsVersionList", customer.acceptedTerms,
        "serviceable", customer.pincode == null || store.isServed(customer.pincode),
        "businessId", customer.businessId,
        "businessName", customer.businessName,
        "city", customer.city,
        "businessActivationRequested", customer.businessActivationRequested);
  }

  private JsonObject termsDetails() {
    return J.o("termsAndConditionsURL", store.baseUrl + "static/terms", "version", store.termsVersion());
  }

  private boolean mustAcceptTerms(Store.Customer customer) {
    return !customer.acceptedTerms.contains(store.termsVersion());
  }

  private JsonObject authDetails(Store.Customer customer) {
    String token = store.newToken(customer);
    return J.o("authToken", token, "refreshToken", store.newToken(customer), "expiryTime", store.expiryOf(token));
  }

  private Reply generateOtp(BackendServer.Req request) {
    String phone = phone(J.str(request.body(), "phoneNumber"));
    if (phone == null) {
      return Reply.error(400, "Enter a valid 10 digit phone number");
    }
    Store.Otp otp = store.newOtp(phone);
    return Reply.model(J.o("otpID", otp.id), OtpResponse.class);
  }

  private Reply resendOtp(BackendServer.Req request) {
    Store.Otp otp = store.otp(J.str(request.body(), "otpID"));
    String phone = phone(J.str(request.body(), "phoneNumber"));
    if (otp == null || !otp.phone.equals(phone)) {
      return Reply.model(ack(false, "Unknown OTP request"), AckResponse.class);
    }
    store.refreshOtp(otp);
    return Reply.model(ack(true, "OTP sent again"), AckResponse.class);
  }

  private Reply login(BackendServer.Req request) {
    JsonObject body = request.body();
    String phone = phone(J.str(body, "phoneNumber"));
    Store.Otp otp = store.otp(J.str(body, "otpID"));
    String code = J.str(body, "otp");
    String failure = null;
    synchronized (store) {
      if (otp == null || !otp.phone.equals(phone)) {
        failure = "Unknown OTP request";
      } else if (otp.used || store.now() - otp.createdAt > OTP_VALIDITY) {
        failure = "OTP has expired, ask for a new one";
      } else if (++otp.attempts > OTP_ATTEMPTS) {
        failure = "Too many attempts, ask for a new OTP";
      } else if (!otp.code.equals(code)) {
        failure = "Invalid OTP";
      } else {
        otp.used = true;
      }
    }
    if (failure != null) {
      return Reply.model(ack(false, failure), LoginResponse.class);
    }
    Store.Customer customer = store.customerByPhone(phone);
    if (customer == null) {
      customer = store.newCustomer(phone);
    }
    customer.deviceId = J.str(body, "deviceId");
    JsonObject answer = ack(true, "Logged in");
    if (customer.tokenAtLogin) {
      answer.add("authDetails", authDetails(customer));
    }
    answer.add("customerDetails", customerDetails(store, customer));
    answer.addProperty("shouldShowTAndC", mustAcceptTerms(customer));
    answer.add("termsAndConditionsDetails", termsDetails());
    return Reply.model(answer, LoginResponse.class);
  }

  private Reply updateCustomer(BackendServer.Req request) {
    JsonObject details = J.obj(request.body(), "customerDetails");
    Store.Customer customer = request.customer(J.str(details, "customerID"));
    if (customer == null) {
      return Reply.model(ack(false, "Unknown customer"), AckResponse.class);
    }
    String pincode = J.str(details, "pincode");
    if (pincode != null && !pincode.matches("\\d{6}")) {
      return Reply.model(ack(false, "Enter a valid 6 digit PIN code"), AckResponse.class);
    }
    synchronized (store) {
      if (J.str(details, "firstName") != null) {
        customer.firstName = J.str(details, "firstName");
        // A new shop's business goes by the name given at sign-up until the shop names itself (business activation).
        customer.businessName = customer.businessName == null ? customer.firstName : customer.businessName;
      }
      if (J.str(details, "lastName") != null) {
        customer.lastName = J.str(details, "lastName");
      }
      if (J.str(details, "email") != null) {
        customer.email = J.str(details, "email");
      }
      if (pincode != null) {
        customer.pincode = pincode;
      }
      if (J.str(details, "languagePref") != null) {
        customer.language = J.str(details, "languagePref");
      }
      for (JsonElement version : J.arr(details, "acceptedTermsVersionList")) {
        if (!version.isJsonNull() && !customer.acceptedTerms.contains(version.getAsString())) {
          customer.acceptedTerms.add(version.getAsString());
        }
      }
      customer.basicInfoComplete = customer.firstName != null && !customer.firstName.trim().isEmpty()
          && customer.pincode != null;
    }
    return Reply.model(ack(true, "Customer updated"), AckResponse.class);
  }

  private Reply generateAuthToken(BackendServer.Req request) {
    Store.Customer customer = store.customerById(J.str(request.body(), "jcId", ""));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    JsonObject answer = J.o("statusCode", 200, "success", true, "data", authDetails(customer));
    return Reply.model(answer, GenerateAuthTokenResponse.class);
  }

  private Reply acceptTerms(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerID"));
    String version = J.str(request.body(), "acceptedVersion");
    if (customer == null || version == null) {
      return Reply.error(400, "Customer and version are required");
    }
    synchronized (store) {
      if (!customer.acceptedTerms.contains(version)) {
        customer.acceptedTerms.add(version);
      }
    }
    return Reply.rest(ack(true, "Terms accepted"), AckResponse.class);
  }

  private Reply registerCallRequest(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerId"));
    if (customer == null) {
      return Reply.error(400, "Unknown customer");
    }
    synchronized (callRequests) {
      callRequests.add(J.o("customerId", customer.id, "phoneNumber", customer.phone, "time", store.now()));
    }
    System.out.println("[backend] call-back requested by " + customer.phone);
    return Reply.rest(ack(true, "We will call you back"), AckResponse.class);
  }

  private Reply languages(BackendServer.Req request) {
    return Reply.rest(J.o("languages", J.arr(store.data, "languages")), LanguagesResult.class);
  }

  private Reply appLaunch(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerID"));
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    int versionCode = (int) J.num(request.body(), "versionCode", 0);
    String upgrade = versionCode < store.setting("minVersionCode", 0) ? "HARD"
        : versionCode < store.setting("latestVersionCode", 0) ? "SOFT" : "NONE";
    JsonObject answer = J.o(
        "helplinePhoneNumber", J.str(store.settings, "helplineNumber"),
        "appUpgradeDetails", upgradeDetails(upgrade),
        "customerDetails", customerDetails(store, customer),
        "termsAndConditions", J.o("shouldShowTAndC", mustAcceptTerms(customer), "termsAndConditionsDetails", termsDetails()),
        "parseSms", false,
        "superClubMember", false,
        "showMyPaymentsTab", true,
        "showCreditTab", true,
        "showCreditV2", true,
        "showTargetSchemeTab", true,
        "showJumboCashTab", true,
        "showJ24Tab", store.j24Members.contains(customer.id),
        "showLimitChangeTab", true,
        "showAiraTab", true,
        "showDistributorModule", true,
        "showSearchV2", true,
        "showProductVariantUx", customer.productVariantUx,
        "showPicturePuzzle", !J.arr(store.data, "puzzles").isEmpty(),
        "showCreditOnBottomNavigation", false,
        "searchSuggestionsList", store.settingList("searchHints"),
        "maxCartItems", customer.maxCartItems > 0 ? customer.maxCartItems : store.setting("maxCartItems", 50),
        "showGameRewards", true,
        "showContentCommerceTab", !J.arr(store.data, "videos").isEmpty(),
        "contentCommerceTabView", J.o("labelText", "Videos", "iconImageUrl", ""),
        "creditTabView", J.o("labelText", "Credit", "iconImageUrl", ""),
        "showDistributorTab", true,
        "setShowJumboPayLaterButton", CreditApi.hasCreditLine(store, customer),
        "creditRecommendationResponse", CreditApi.recommendation(store, customer));
    customer.appLaunch.entrySet().forEach(flag -> answer.add(flag.getKey(), flag.getValue()));
    return Reply.rest(answer, AppLaunchResponse.class);
  }

  private JsonObject upgradeDetails(String upgrade) {
    if ("NONE".equals(upgrade)) {
      return J.o("upgradeType", upgrade);
    }
    boolean hard = "HARD".equals(upgrade);
    return J.o("upgradeType", upgrade,
        "title", J.o("englishText", "A new version is available"),
        "subtext", J.o("englishText", hard ? "Update the app to keep using it" : "Update the app for the latest features"),
        "footerText", J.o("englishText", "Need help? Call us"),
        "helplinePhoneNumber", J.str(store.settings, "helplineNumber"),
        "primaryAction", J.o("title", J.o("englishText", "Update"),
            "actionURL", "https://play.google.com/store/apps/details?id=com.talnorix.app"),
        "secondaryAction", hard ? null : J.o("title", J.o("englishText", "Later")));
  }

  private Reply hamburgerMenu(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    JsonObject welcome = J.o(
        "welcomeText", "Welcome, " + (customer.firstName == null ? customer.phone : customer.firstName),
        "storeName", customer.businessName == null ? customer.firstName : customer.businessName,
        "phoneNumber", customer.phone,
        "nextPageDeeplink", "https://www.shop.example/my-profile");
    // The app's own default items, with the credit still available on the credit item.
    JsonArray items = Reply.GSON.toJsonTree(HamburgerMenuDataKt.createDefaultMenuItems()).getAsJsonArray();
    for (JsonElement item : items) {
      if (J.str(item.getAsJsonObject(), "deepLink", "").endsWith("/credit") && CreditApi.hasCreditLine(store, customer)) {
        item.getAsJsonObject().add("additionalInfo", J.o("text", Store.rupees(CreditApi.available(store, customer)) + " available"));
      }
    }
    // The puzzle (while one is published, as the app launch says) and the help videos, served as the others are.
    if (!J.arr(store.data, "puzzles").isEmpty()) {
      items.add(menuItem(items.size() + 1, "Puzzle", "Puzzle", "puzzle"));
    }
    items.add(menuItem(items.size() + 1, "Help_Videos", "Help videos", "help-videos"));
    return Reply.rest(J.o("welcomeSection", welcome, "menuItems", items), HamburgerMenuData.class);
  }

  private static JsonObject menuItem(int id, String icon, String label, String path) {
    return J.o("id", String.valueOf(id), "iconImageUrl", "https://cdn.shop.example/encoded/hamburger_icons/" + icon + ".png",
        "labelText", "<html><body><span style=\"color: #000000;\">" + label + "</span></body></html>",
        "deepLink", "https://www.shop.example/" + path);
  }

  private Reply storeTestAssignment(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    synchronized (testAssignments) {
      for (Map.Entry<String, JsonElement> entry : request.body().entrySet()) {
        testAssignments.put((customer == null ? "" : customer.id) + ":" + entry.getKey(), entry.getValue().getAsJsonObject());
      }
    }
    return Reply.rest(ack(true, "Stored"), AckResponse.class);
  }

  private Reply termsPage(BackendServer.Req request) {
    String html = "<html><body><h3>Terms and conditions, version " + store.termsVersion() + "</h3>"
        + "<p>Orders are delivered within " + store.setting("deliveryHours", 24) + " hours. A delivery charge of "
        + store.setting("deliveryCharge", 30) + " applies to orders below " + store.setting("freeDeliveryAbove", 1000)
        + ".</p></body></html>";
    return Reply.text(200, html, "text/html; charset=utf-8");
  }
}
