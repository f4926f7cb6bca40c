// Backend stand-in (stubs/backend): credit and money. A credit line opens once the customer's KYC
// is complete; purchases on credit from a distributor (anchor) go through an OTP (printed in place
// of an SMS) and are kept in the credit ledger. The payment gateway is not rebuilt: orders can be
// created, but no payment is ever confirmed, so their status ends failed and nothing is repaid.
// Also the cash ledger (cash won from scratch cards, puzzles and reward offers), its redemption OTP, the
// payments passbook and credit limit change requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.talnorix.app.credit.models.ActivePaymentServiceProvider;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.app.credit.models.PaymentDetailsResponse;
import com.talnorix.app.credit.models.PaymentOrderResponse;
import com.talnorix.app.credit.models.PaymentReconciliationDetails;
import com.talnorix.app.credit3p.data.remote.dto.response.adddistributor.AddDistributorResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.requesttransaction.RequestTransactionResponseDto;
import com.talnorix.app.creditlimitincrease.data.model.CreditLimitIncreaseResponseDto;
import com.talnorix.app.creditlimitincrease.data.model.CustomerLimitRequestDetails;
import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies;
import com.talnorix.app.creditnew.models.CreditDistributorsResponse;
import com.talnorix.app.creditnew.models.CreditLineDetailsResponse;
import com.talnorix.app.creditnew.models.CreditOtpResponse;
import com.talnorix.app.creditnew.models.CreditTabsData;
import com.talnorix.app.creditnew.models.CreditTransactionsResponse;
import com.talnorix.app.creditnew.models.DistributorQrResponse;
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionResponse;
import com.talnorix.app.jumbocashledger.models.JumboCashDetails;
import com.talnorix.app.jumbocashledger.models.JumboCashKnowMoreDetails;
import com.talnorix.app.jumbocashledger.models.JumboCashLedgerOtpLayout;
import com.talnorix.app.jumbocashledger.models.JumboCashTransactionDetails;
import com.talnorix.app.mypayments.model.MyPassBookDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registering builds one instance over the server's Store, adds anchors and past credit purchases
 * from the data file, then binds the credit, payment, cash and passbook routes to its handlers.
 * Anchors, credit OTPs (keyed by reference), cash OTPs (keyed by customer id) and limit requests
 * stay in this object's insertion-ordered maps, each guarded by locking that map; purchases,
 * balances and payment orders live in the Store. Available credit is the configured limit, counted
 * only once KYC is complete, less the negated credit-ledger balance, and never below zero. A
 * credit purchase needs an OTP requested and then verified for the same customer before
 * /credit/request. That call checks the amount against available credit while holding the Store
 * lock, adds the ledger entry and removes the used OTP.
 */
final class CreditApi {
  private static final String PRODUCT = "PAY_LATER";
  private static final long OTP_VALIDITY = 10 * 60 * 1000L;

  private final Store store;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, JsonObject> anchors = new LinkedHashMap<>();
  private final Map<String, JsonObject> creditOtps = new LinkedHashMap<>();
  private final Map<String, JsonObject> cashOtps = new LinkedHashMap<>();
  private final Map<String, JsonObject> limitRequests = new LinkedHashMap<>();

  private CreditApi(Store store) {
    this.store = store;
  }

  static void register(BackendServer server) {
    CreditApi api = new CreditApi(server.store);
    api.seedPurchases();
    server.on("GET", "/credit/credit_tab_details/{businessId}", r -> api.tabDetails(r.customer(r.p("businessId"))));
    server.on("GET", "/credit/credit_tab_details", r -> api.tabDetails(r.customer()));
    server.on("GET", "/credit/tabs/{bzId}", api::tabs);
    server.on("GET", "/credit/active_line/{bzId}", api::activeLine);
    server.on("GET", "/credit/terms-and-condition/{bzId}", api::terms);
    server.on("GET", "/credit/transaction/v2/{bzId}", api::transactions);
    server.on("POST", "/credit/fetch/overdue-transactions-view", api::overdue);
    server.on("POST", "/credit/anchor/fetch_list", api::anchorList);
    server.on("POST", "/credit/anchor/add", api::addAnchor);
    server.on("POST", "/credit/anchor/fetch_credit_details", api::anchorCreditDetails);
    server.on("POST", "/credit/transaction/otp/request", api::requestOtp);
    server.on("POST", "/credit/transaction/otp/verify", api::verifyOtp);
    server.on("POST", "/credit/transaction/otp/fetch_recent", api::recentOtp);
    server.on("POST", "/credit/request", api::creditPurchase);
    server.on("GET", "/credit/limit_slab/fetch", api::limitSlabs);
    server.on("POST", "/credit/limit_change/save", api::requestLimit);
    server.on("POST", "/credit/limit_change/delete/{id}", api::cancelLimit);
    server.on("GET", "/payment-gateway/get-payment-service-provider-view", api::providers);
    server.on("POST", "/payment-gateway/create/order", api::createPaymentOrder);
    server.on("POST", "/payment-gateway/complete/razorpay/payment", api::completePayment);
    server.on("POST", "/payment-gateway/complete/in-app-upi/payment", api::completePayment);
    server.on("GET", "/payment-gateway/transaction/latest_status/{id}", api::paymentStatus);
    server.on("GET", "/jumbocash/details/{businessId}", api::cashDetails);
    server.on("GET", "/jumbocash/know-more-information/{businessId}", api::cashKnowMore);
    server.on("GET", "/jumbocash/transaction/otp/fetch_recent/{businessId}", api::cashOtp);
    server.on("POST", "/jumbocash/txn_history/fetch", api::cashHistory);
    server.on("POST", "/payment/fetch", api::passbook);
  }

  /** Purchases on credit that customers of the data file made before: the distributor, the amount, how many days ago. */
  private void seedPurchases() {
    for (JsonElement element : J.arr(store.data, "customers")) {
      Store.Customer customer = store.customerByPhone(J.str(element, "phone"));
      for (JsonElement purchase : J.arr(element, "creditPurchases")) {
        String phone = J.str(purchase, "phone");
        JsonObject anchor = null;
        for (JsonObject known : anchorsOf(customer)) {
          anchor = phone.equals(J.str(known, "phoneNumber")) ? known : anchor;
        }
        if (anchor == null) {
          anchor = J.o("anchorId", store.nextId("ANC"), "customerId", customer.id, "businessName", J.str(purchase, "distributor"),
              "phoneNumber", phone, "vpaId", phone + "@upi", "status", "ACTIVE");
          anchors.put(J.str(anchor, "anchorId"), anchor);
        }
        Store.LedgerEntry entry = store.addLedger(store.creditLedger, customer, "PURCHASE", "Purchase from " + J.str(anchor, "businessName"),
            J.str(anchor, "anchorId"), Store.money(J.dbl(purchase, "amount", 0)).negate());
        entry.time -= J.num(purchase, "daysAgo", 0) * Store.DAY;
      }
    }
  }

  // ---- the credit line ----

  static boolean hasCreditLine(Store store, Store.Customer customer) {
    synchronized (store.kycComplete) {
      return customer != null && store.kycComplete.contains(customer.id);
    }
  }

  static BigDecimal limit(Store store, Store.Customer customer) {
    return hasCreditLine(store, customer) ? Store.money(store.setting("creditLimit", 0)) : BigDecimal.ZERO.setScale(2);
  }

  /** Credit used and not yet repaid: the credit ledger holds purchases as negative amounts. */
  static BigDecimal outstanding(Store store, Store.Customer customer) {
    return store.balance(store.creditLedger, customer).negate();
  }

  static BigDecimal available(Store store, Store.Customer customer) {
    return limit(store, customer).subtract(outstanding(store, customer)).max(BigDecimal.ZERO);
  }

  static JsonObject recommendation(Store store, Store.Customer customer) {
    boolean active = hasCreditLine(store, customer);
    return J.o(
        "creditLimit", limit(store, customer),
        "creditLimitLabel", J.text(active ? "Available credit " + Store.rupees(available(store, customer)) : "Buy now, pay later"),
        "creditLineStatus", active ? "ACTIVE" : "NOT_ONBOARDED",
        "ctaLabel", J.text(active ? "Use credit" : "Get credit"),
        "hasOnboardedForCredit", active,
        "onClickUrl", active ? "https://www.shop.example/credit" : "https://www.shop.example/credit-onboarding",
        "subtext", J.text(active ? store.setting("creditDays", 14) + " days to pay, no interest"
            : "Complete KYC to get up to " + Store.rupees(Store.money(store.setting("creditLimit", 0)))),
        "title", J.text(active ? "Pay later" : "Get credit"),
        "viewType", active ? "AVAIL_CREDIT_VIEW" : "SIGN_UP_VIEW");
  }

  /** Cards for the credit browse page. */
  static JsonArray summaryCards(Store store, Store.Customer customer) {
    if (!hasCreditLine(store, customer)) {
      return J.a(CatalogueApi.node("credit-signup", "I_W2T_M_C", "Get credit",
          "Complete KYC to get up to " + Store.rupees(Store.money(store.setting("creditLimit", 0))), "CREDIT", "signup",
          "DEEPLINK", null, null));
    }
    return J.a(
        CatalogueApi.node("credit-available", "I_W2T_M_C", "Available", Store.rupees(available(store, customer)), "CREDIT",
            "available", "NONE", null, null),
        CatalogueApi.node("credit-outstanding", "I_W2T_M_C", "Outstanding", Store.rupees(outstanding(store, customer)),
            "CREDIT", "outstanding", "NONE", null, null),
        CatalogueApi.node("credit-limit", "I_W2T_M_C", "Limit", Store.rupees(limit(store, customer)), "CREDIT", "limit",
            "NONE", null, null));
  }

  private Reply tabDetails(Store.Customer customer) {
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    boolean active = hasCreditLine(store, customer);
    return Reply.rest(J.o("available", active, "showAmount", active, "availableAmount", available(store, customer),
        "availableText", active ? Store.rupees(available(store, customer)) : "", "labelText", "Credit", "iconImageUrl", ""),
        CreditTabDetails.class);
  }

  private Reply tabs(BackendServer.Req request) {
    JsonArray tabs = new JsonArray();
    String[][] names = {{"PENDING", "Pending"}, {"OVERDUE", "Overdue"}, {"ALL", "All"}, {"PAID", "Paid"}};
    for (String[] tab : names) {
      tabs.add(J.o("tabKey", tab[0], "tabLabel", J.text(tab[1]), "textColor", "#2E7D32"));
    }
    return Reply.rest(J.o("creditTabList", tabs, "selectedTabKey", request.q("selectedTabKey", "ALL")), CreditTabsData.class);
  }

  private Reply activeLine(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    boolean active = hasCreditLine(store, customer);
    // The app puts the rupee sign before the two limit strings.
    JsonObject line = J.o(
        "creditLineId", active ? "CL-" + customer.businessId : null,
        "creditProductName", PRODUCT,
        "currentLimit", available(store, customer),
        "currentLimitString", String.format(Locale.ENGLISH, "%,.2f", available(store, customer)),
        "totalLimit", limit(store, customer),
        "totalLimitString", String.format(Locale.ENGLISH, "%,.2f", limit(store, customer)),
        "status", active ? "ACTIVE" : "INACTIVE",
        "statusLabel", active ? "Active" : "Complete KYC to start",
        "freeDays", store.setting("creditDays", 14),
        "interestRate", BigDecimal.ZERO,
        "isCreditTermsAndConditionEnabled", true,
        "creditMetaDetailsList", J.a(J.o("name", "Outstanding", "value", Store.rupees(outstanding(store, customer))),
            J.o("name", "Interest free days", "value", String.valueOf(store.setting("creditDays", 14)))),
        "updateCreditLimitBox", active,
        "creditRequirementView", J.o("label", active ? null : "Complete KYC", "isVisible", !active,
            "deepLink", "https://www.shop.example/credit-onboarding"));
    return Reply.rest(J.o("creditLine", line), CreditLineDetailsResponse.class);
  }

  private Reply terms(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    JsonArray details = J.a(
        J.o("userCreditLineDetailTerm", "Credit limit", "userCreditLineDetailData", Store.rupees(limit(store, customer)),
            "userCreditLineDetailIconURI", ""),
        J.o("userCreditLineDetailTerm", "Available", "userCreditLineDetailData", Store.rupees(available(store, customer)),
            "userCreditLineDetailIconURI", ""),
        J.o("userCreditLineDetailTerm", "Interest free days", "userCreditLineDetailData", String.valueOf(store.setting("creditDays", 14)),
            "userCreditLineDetailIconURI", ""));
    JsonArray policies = J.a(
        J.o("creditPolicyTitle", "When do I pay?", "creditPolicyExplanation",
            "Each purchase is due " + store.setting("creditDays", 14) + " days after it is made.", "creditPolicyYoutubeVideoLink", "",
            "isPolicyExpanded", false),
        J.o("creditPolicyTitle", "How much can I use?", "creditPolicyExplanation",
            "Up to your limit, less what is still to be repaid.", "creditPolicyYoutubeVideoLink", "", "isPolicyExpanded", false));
    return Reply.rest(J.o("userCreditLineDetails", details, "creditPolicies", policies), CreditLineDetailsAndPolicies.class);
  }

  private JsonObject transaction(Store.LedgerEntry entry) {
    long due = entry.time + store.setting("creditDays", 14) * Store.DAY;
    boolean overdue = store.now() > due;
    JsonObject anchor;
    synchronized (anchors) {
      anchor = anchors.get(entry.reference);
    }
    Date date = new Date(entry.time);
    return J.o(
        "storeName", J.str(anchor, "businessName"),
        "transactionId", entry.id,
        "bzId", store.customerById(entry.customerId).businessId,
        "creditProductName", PRODUCT,
        "totalAmount", entry.amount.negate(),
        "paymentStatus", overdue ? "OVERDUE" : "DUE",
        "paymentStatusLabel", overdue ? "Overdue" : "Due",
        "paymentStatusLabelTextColor", overdue ? "#C62828" : "#F57F17",
        "paymentStatusBackgroundColor", "#FFFFFF",
        "displayDate", new SimpleDateFormat("d", Locale.ENGLISH).format(date),
        "displayMonth", new SimpleDateFormat("MMM", Locale.ENGLISH).format(date),
        "dueDate", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(due)),
        "totalDueAmount", entry.amount.negate(),
        "paidFully", false,
        "transactionDate", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date),
        // The credit web page (not served here) takes the repayment and shows the purchase.
        "payDuesUrl", "https://customer.example/pay-dues?transactionId=" + entry.id,
        "viewDetailsUrl", "https://customer.example/transaction?transactionId=" + entry.id,
        "addAuthTokenToPayDuesUrl", true,
        "addAuthTokenToViewDetailsUrl", true,
        "anchorDetails", J.o("anchorId", entry.reference, "anchorName", J.str(anchor, "businessName")),
        "payDueButtonText", "Pay now",
        "eligibleForOnlinePayment", true,
        "transactionTitle", entry.description,
        "transactionSubtitle", "Due " + new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date(due)),
        "dueDateExtended", false);
  }

  /** Credit purchases, newest first; every purchase is due until repaid, and none is repaid here. */
  private List<Store.LedgerEntry> purchases(Store.Customer customer, String tabKey) {
    List<Store.LedgerEntry> list = new ArrayList<>();
    if ("PAID".equals(tabKey)) {
      return list;
    }
    long overdueBefore = store.now() - store.setting("creditDays", 14) * Store.DAY;
    List<Store.LedgerEntry> entries = store.ledger(store.creditLedger, customer);
    for (int i = entries.size() - 1; i >= 0; i--) {
      if ("PURCHASE".equals(entries.get(i).type) && (!"OVERDUE".equals(tabKey) || entries.get(i).time < overdueBefore)) {
        list.add(entries.get(i));
      }
    }
    return list;
  }

  private JsonObject transactionPage(List<Store.LedgerEntry> entries, int offset, int limit) {
    JsonArray page = new JsonArray();
    for (int i = offset; i < Math.min(entries.size(), offset + Math.max(1, limit)); i++) {
      page.add(transaction(entries.get(i)));
    }
    int next = offset + page.size();
    return J.o("creditTransactionsBoSet", page, "nextOffset", next < entries.size() ? next : -1);
  }

  private Reply transactions(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    JsonObject page = transactionPage(purchases(customer, request.q("tabKey", "ALL")), request.qi("offset", 0), request.qi("limit", 10));
    page.add("nextStatuses", J.a("DUE", "OVERDUE"));
    return Reply.rest(page, CreditTransactionsResponse.class);
  }

  private Reply overdue(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    List<Store.LedgerEntry> overdue = new ArrayList<>();
    for (Store.LedgerEntry entry : purchases(customer, "DUE")) {
      if (store.now() > entry.time + store.setting("creditDays", 14) * Store.DAY) {
        overdue.add(entry);
      }
    }
    JsonObject page = transactionPage(overdue, (int) J.num(request.body(), "offset", 0), 10);
    page.addProperty("pageTitle", "Overdue payments");
    page.add("header", J.o("title", overdue.isEmpty() ? "No overdue payments" : overdue.size() + " payments overdue",
        "description", "Pay overdue amounts to keep using credit", "iconURL", ""));
    page.add("footer", J.o("title", "", "description", "", "iconURL", ""));
    return Reply.rest(page, PreCheckCreditTransactionResponse.class);
  }

  // ---- distributors that accept credit (anchors) ----

  private List<JsonObject> anchorsOf(Store.Customer customer) {
    List<JsonObject> list = new ArrayList<>();
    synchronized (anchors) {
      for (JsonObject anchor : anchors.values()) {
        if (customer.id.equals(J.str(anchor, "customerId"))) {
          list.add(anchor);
        }
      }
    }
    return list;
  }

  private static JsonObject anchorView(JsonObject anchor) {
    return J.o("anchorId", J.str(anchor, "anchorId"), "businessName", J.str(anchor, "businessName"),
        "phoneNumber", J.str(anchor, "phoneNumber"), "status", J.str(anchor, "status"), "statusLabel", "Accepts credit");
  }

  private Reply anchorList(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    List<JsonObject> list = anchorsOf(customer);
    int offset = (int) J.num(request.body(), "offset", 0);
    JsonArray page = new JsonArray();
    for (int i = offset; i < Math.min(list.size(), offset + 20); i++) {
      page.add(anchorView(list.get(i)));
    }
    int next = offset + page.size();
    return Reply.rest(J.o("anchorsList", page, "nextOffset", next < list.size() ? next : -1), CreditDistributorsResponse.class);
  }

  private Reply addAnchor(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    String name = J.str(request.body(), "anchorName", "").trim();
    String phone = LoginApi.phone(J.str(request.body(), "phoneNumber"));
    if (customer == null || name.isEmpty() || phone == null) {
      return Reply.error(400, "Enter the distributor's name and a 10 digit phone number");
    }
    JsonObject anchor = J.o("anchorId", store.nextId("ANC"), "customerId", customer.id, "businessName", name,
        "phoneNumber", phone, "vpaId", phone + "@upi", "status", "ACTIVE");
    synchronized (anchors) {
      anchors.put(J.str(anchor, "anchorId"), anchor);
    }
    return Reply.rest(J.o("approvalStatus", "APPROVED", "businessName", name, "phoneNumber", phone,
        "pointOfContactName", name, "statusLabel", "Accepts credit"), AddDistributorResponseDto.class);
  }

  private JsonObject findAnchor(String anchorId, String vpaId) {
    // A scanned payment QR holds a "upi://pay?pa=<vpa>&..." link; the VPA is its pa parameter.
    java.util.regex.Matcher payee = java.util.regex.Pattern.compile("[?&]pa=([^&]*)").matcher(vpaId);
    if (vpaId.startsWith("upi:") && payee.find()) {
      vpaId = java.net.URLDecoder.decode(payee.group(1), java.nio.charset.StandardCharsets.UTF_8);
    }
    synchronized (anchors) {
      for (JsonObject anchor : anchors.values()) {
        if (J.str(anchor, "anchorId").equals(anchorId) || J.str(anchor, "vpaId").equals(vpaId)) {
          return anchor;
        }
      }
    }
    return null;
  }

  private String dueDate() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(store.now()
        + store.setting("creditDays", 14) * Store.DAY));
  }

  private Reply anchorCreditDetails(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "bzId"));
    JsonObject anchor = findAnchor(J.str(request.body(), "anchorId", ""), J.str(request.body(), "vpaId", ""));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    boolean active = hasCreditLine(store, customer);
    boolean allowed = active && anchor != null && available(store, customer).signum() > 0;
    String reason = !active ? "Complete your KYC to use credit" : anchor == null ? "This distributor does not accept credit yet"
        : "Your credit limit is used up";
    // A distributor that takes credit (another shop added it) but is not among this shop's: it is paid, and the card asks
    // the shop to add it to its own.
    boolean notAdded = anchor != null && !customer.id.equals(J.str(anchor, "customerId"));
    JsonObject message = !notAdded ? null : J.o("messageText", J.str(anchor, "businessName") + " is not in your distributors yet."
        + " Add it to see its credit purchases in one place", "messageIconUrl", "", "showButton", true, "buttonText", "Add distributor",
        "buttonRedirectUrl", "https://www.shop.example/credit");
    return Reply.rest(J.o("limitAvailable", available(store, customer), "anchorDetails", anchor == null ? null : anchorView(anchor),
        "repaymentDate", dueDate(), "allowedForTransacting", allowed,
        "reasonForNotAllowingTitle", allowed ? null : "Credit not available", "reasonForNotAllowingText", allowed ? null : reason,
        "creditProductName", PRODUCT, "messageLayout", message, "showMessageLayout", notAdded, "isInvoiceMandatory", false),
        DistributorQrResponse.class);
  }

  // ---- credit purchase: OTP, verification, transaction ----

  private Reply requestOtp(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    BigDecimal amount = J.at(request.body(), "baseAmount") == null ? BigDecimal.ZERO : J.at(request.body(), "baseAmount").getAsBigDecimal();
    String purchase = customer.id + "|" + J.str(request.body(), "creditProductName", "") + "|" + J.str(request.body(), "dueDate", "")
        + "|" + amount.stripTrailingZeros().toPlainString();
    String reference = J.str(request.body(), "otpReferenceId");
    synchronized (creditOtps) {
      // A resend for the same pending purchase (customer, product, due date and amount) keeps its reference.
      for (JsonObject pending : creditOtps.values()) {
        if (reference == null && purchase.equals(J.str(pending, "purchase"))) {
          reference = J.str(pending, "referenceId");
        }
      }
    }
    JsonObject otp = J.o("otpId", store.nextId("COTP"), "referenceId", reference == null ? store.nextId("CREF") : reference,
        "customerId", customer.id, "code", String.valueOf(1000 + random.nextInt(9000)), "amount", amount, "purchase", purchase,
        "createdAt", store.now(), "verified", false);
    synchronized (creditOtps) {
      creditOtps.remove(J.str(otp, "referenceId")); // the resent OTP replaces the first, as the newest
      creditOtps.put(J.str(otp, "referenceId"), otp);
    }
    System.out.println("[backend] SMS to " + customer.phone + ": your credit OTP is " + J.str(otp, "code"));
    synchronized (store.creditOtpSent) {
      store.creditOtpSent.put(customer.phone, J.str(otp, "code"));
    }
    return Reply.rest(J.o("otpId", J.str(otp, "otpId"), "receivers", J.a(customer.phone), "otpReferenceId", J.str(otp, "referenceId")),
        OtpResponseDto.class);
  }

  private Reply verifyOtp(BackendServer.Req request) {
    String reference = J.str(request.body(), "otpReferenceId", "");
    JsonObject otp;
    synchronized (creditOtps) {
      otp = creditOtps.get(reference);
    }
    String typed = J.at(request.body(), "otpValue") == null ? "" : String.format(Locale.ENGLISH, "%04d", J.num(request.body(), "otpValue", 0));
    String reason = otp == null ? "Unknown OTP" : store.now() - J.num(otp, "createdAt", 0) > OTP_VALIDITY
        ? "OTP has expired" : !J.str(otp, "code").equals(typed) ? "Invalid OTP" : null;
    if (reason == null) {
      otp.addProperty("verified", true);
    }
    return Reply.rest(J.o("successful", reason == null, "reason", reason, "referenceId", reference,
        "otpId", otp == null ? null : J.str(otp, "otpId")), OtpVerifyResponseDto.class);
  }

  private Reply recentOtp(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    JsonObject latest = null;
    synchronized (creditOtps) {
      for (JsonObject otp : creditOtps.values()) {
        if (customer != null && customer.id.equals(J.str(otp, "customerId")) && !J.bool(otp, "verified", false)
            && store.now() - J.num(otp, "createdAt", 0) <= OTP_VALIDITY) {
          latest = otp;
        }
      }
    }
    return Reply.rest(J.o("creditOtpBarVisible", latest != null, "recentUpdateType", "OTP",
        "layoutDescription", latest == null ? "" : "Your credit OTP is ready", "buttonText", "View OTP",
        "otpLayout", otpLayout(latest, "Share this OTP with your distributor")), CreditOtpResponse.class);
  }

  private static JsonObject otpLayout(JsonObject otp, String text) {
    if (otp == null) {
      return J.o("activeOtpExists", false, "otpUnavailableLayout", J.o("headerText", "No active OTP",
          "headerDescription", "An OTP appears here when one is requested", "showRefreshButton", true, "refreshButtonText", "Refresh"));
    }
    // The app counts down to this instant (epoch milliseconds), whatever the key's name says.
    long expiresAt = J.num(otp, "createdAt", 0) + OTP_VALIDITY;
    return J.o("activeOtpExists", true, "otpAvailableLayout", J.o("otpValue", Long.parseLong(J.str(otp, "code")), "otpText", text,
        "showRefreshButton", true, "refreshButtonText", "Refresh", "amountRequested", J.at(otp, "amount"),
        "expireTimeLeftInSec", expiresAt, "showTermsAndConditionsLink", true));
  }

  private Reply creditPurchase(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    JsonObject body = request.body();
    JsonObject otp;
    synchronized (creditOtps) {
      otp = creditOtps.get(J.str(body, "otpReferenceId", ""));
    }
    JsonObject anchor = findAnchor(J.str(body, "anchorId", ""), J.str(body, "vpaId", ""));
    BigDecimal amount;
    try {
      amount = new BigDecimal(J.str(body, "invoiceAmount", "0")).setScale(2, RoundingMode.HALF_UP);
    } catch (NumberFormatException e) {
      return Reply.error(400, "Enter a valid amount");
    }
    if (customer == null || otp == null || !J.bool(otp, "verified", false) || !customer.id.equals(J.str(otp, "customerId"))) {
      return Reply.error(400, "Verify the OTP first");
    }
    if (anchor == null) {
      return Reply.error(400, "This distributor does not accept credit");
    }
    Store.LedgerEntry entry;
    synchronized (store) {
      if (amount.signum() <= 0 || amount.compareTo(available(store, customer)) > 0) {
        return Reply.error(400, "Amount is above your available credit of " + Store.rupees(available(store, customer)));
      }
      entry = store.addLedger(store.creditLedger, customer, "PURCHASE", "Purchase from " + J.str(anchor, "businessName"),
          J.str(anchor, "anchorId"), amount.negate());
    }
    synchronized (creditOtps) {
      creditOtps.remove(J.str(body, "otpReferenceId", ""));
    }
    return Reply.rest(J.o("transactionDate", entry.time, "transactionId", entry.id,
        "viewDetailsUrl", "https://www.shop.example/credit"), RequestTransactionResponseDto.class);
  }

  // ---- credit limit change ----

  private List<BigDecimal> slabs(Store.Customer customer) {
    BigDecimal limit = Store.money(store.setting("creditLimit", 0));
    List<BigDecimal> slabs = new ArrayList<>();
    for (double factor : new double[] {1, 1.5, 2, 3}) {
      slabs.add(limit.multiply(BigDecimal.valueOf(factor)).setScale(2));
    }
    return slabs;
  }

  private JsonObject pendingRequest(Store.Customer customer) {
    synchronized (limitRequests) {
      for (JsonObject request : limitRequests.values()) {
        if (customer.id.equals(J.str(request, "customerId")) && "INITIATED".equals(J.str(request, "status"))) {
          return request;
        }
      }
    }
    return null;
  }

  private static JsonObject requestView(JsonObject request) {
    String status = J.str(request, "status");
    return J.o("amountRequestedFor", J.at(request, "amount"), "limitChangeRequestId", J.str(request, "id"),
        "requestConfirmationText", "Your request for " + Store.rupees(J.at(request, "amount").getAsBigDecimal()) + " is " + status.toLowerCase(Locale.ENGLISH),
        "requestStatusView", J.o("status", status, "description", "INITIATED".equals(status) ? "We are reviewing your request" : "Request " + status.toLowerCase(Locale.ENGLISH),
            "eligibleForLimitChange", !"INITIATED".equals(status)),
        // a request just made is INITIATED (the app offers to cancel it) and asks the customer for no tasks yet
        "taskDetailsView", J.o("statusView", J.o("description", "No documents needed yet"), "taskViewList", new JsonArray()));
  }

  private Reply limitSlabs(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    JsonArray partitions = new JsonArray();
    List<BigDecimal> slabs = slabs(customer);
    for (int i = 0; i < slabs.size(); i++) {
      partitions.add(J.o("slabId", "SLAB" + i, "index", i, "amount", slabs.get(i),
          "currentUserLimitView", i == 0 ? J.o("currentLimit", limit(store, customer), "limitText", "YOU ARE HERE") : null));
    }
    JsonObject slabView = J.o("index", 0, "startingAmount", slabs.get(0).intValue(), "endingAmount", slabs.get(slabs.size() - 1).intValue(),
        "slabPartitionViewList", partitions);
    JsonObject structure = J.o("slabStructureId", "LIMIT_SLABS", "slabViewList", J.a(slabView),
        "slabStructureWhiteScreenText", "Slide to choose a new limit",
        "notEligibleSlabView", hasCreditLine(store, customer) ? null
            : J.o("slabId", "SLAB0", "notEligibleLabel", "Not eligible", "notEligibleText", "Complete your KYC first"));
    JsonObject pending = pendingRequest(customer);
    return Reply.rest(J.o("limitSlabStructureView", structure, "customerLimitRequestResponse", pending == null ? null : requestView(pending)),
        CreditLimitIncreaseResponseDto.class);
  }

  private Reply requestLimit(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerId"));
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    if (!hasCreditLine(store, customer)) {
      return Reply.error(400, "Complete your KYC first");
    }
    if (pendingRequest(customer) != null) {
      return Reply.error(409, "A request is already under review");
    }
    BigDecimal amount = J.at(request.body(), "amountRequested") == null ? BigDecimal.ZERO : J.at(request.body(), "amountRequested").getAsBigDecimal();
    if (amount.compareTo(limit(store, customer)) <= 0) {
      return Reply.error(400, "Choose a limit above your current limit");
    }
    JsonObject limitRequest = J.o("id", store.nextId("LCR"), "customerId", customer.id, "amount", amount,
        "slabId", J.str(request.body(), "slabId"), "status", "INITIATED", "time", store.now());
    synchronized (limitRequests) {
      limitRequests.put(J.str(limitRequest, "id"), limitRequest);
    }
    return Reply.rest(requestView(limitRequest), CustomerLimitRequestDetails.class);
  }

  private Reply cancelLimit(BackendServer.Req request) {
    JsonObject limitRequest;
    synchronized (limitRequests) {
      limitRequest = limitRequests.get(request.p("id"));
    }
    if (limitRequest == null || !"INITIATED".equals(J.str(limitRequest, "status"))) {
      return Reply.error(404, "No pending request " + request.p("id"));
    }
    limitRequest.addProperty("status", "CANCELLED");
    return Reply.rest(J.v("CANCELLED"), String.class);
  }

  // ---- payment gateway: no gateway exists here, so nothing is ever paid ----

  private Reply providers(BackendServer.Req request) {
    return Reply.rest(J.o("activePaymentServiceProvider", J.a("InAppUpi", "Razorpay")), ActivePaymentServiceProvider.class);
  }

  private Reply createPaymentOrder(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    JsonObject body = request.body();
    BigDecimal paise = J.at(body, "amountInPaisa") == null ? BigDecimal.ZERO : J.at(body, "amountInPaisa").getAsBigDecimal();
    if (customer == null || paise.signum() <= 0) {
      return Reply.error(400, "An amount is required");
    }
    String orderId = store.nextId("PGO");
    JsonObject order = J.o("orderId", orderId, "paymentGatewayReferenceId", "PGR" + orderId,
        "paymentGatewayTransactionReferenceId", store.nextId("PGT"), "amountInPaisa", paise,
        "clientCustomerId", customer.id, "clientName", J.str(body, "clientName"), "clientServiceName", J.str(body, "clientServiceName"),
        "clientTransactionReferenceDetails", J.arr(body, "clientTransactionReferenceDetails"),
        "description", J.str(body, "remarks", "Credit repayment"), "numberOfRetriesForStatusCheck", 3, "delayBetweenRetriesInms", 2000,
        "status", "INITIATED", "createdAt", store.now());
    synchronized (store.paymentOrders) {
      store.paymentOrders.put(orderId, order);
    }
    return Reply.rest(order, PaymentOrderResponse.class);
  }

  private JsonObject paymentOrder(String id) {
    synchronized (store.paymentOrders) {
      for (JsonObject order : store.paymentOrders.values()) {
        if (id != null && (id.equals(J.str(order, "orderId")) || id.equals(J.str(order, "paymentGatewayTransactionReferenceId"))
            || id.equals(J.str(order, "paymentGatewayReferenceId")))) {
          return order;
        }
      }
    }
    return null;
  }

  /** A payment claimed by the app can't be confirmed without a gateway: the order fails. */
  private Reply completePayment(BackendServer.Req request) {
    JsonObject order = paymentOrder(J.str(request.body(), "razorpay_order_id", J.str(request.body(), "orderId")));
    if (order == null) {
      return Reply.error(404, "Unknown payment order");
    }
    order.addProperty("status", "ORDER_PAYMENT_FAILED");
    return Reply.rest(J.o("paymentGatewayTransactionId", J.str(order, "paymentGatewayTransactionReferenceId"),
        "amountInPaise", J.at(order, "amountInPaisa"), "createdTime", J.num(order, "createdAt", 0),
        "clientRemarks", "Payment could not be confirmed", "transactionStatus", "ORDER_PAYMENT_FAILED"), PaymentDetailsResponse.class);
  }

  /** Orders wait a short while as initiated, then end failed, since no payment is ever seen. */
  private Reply paymentStatus(BackendServer.Req request) {
    JsonObject order = paymentOrder(request.p("id"));
    if (order == null) {
      return Reply.error(404, "Unknown payment transaction");
    }
    if ("INITIATED".equals(J.str(order, "status")) && store.now() - J.num(order, "createdAt", 0) > 30_000) {
      order.addProperty("status", "ORDER_PAYMENT_FAILED");
    }
    long created = J.num(order, "createdAt", 0);
    return Reply.rest(J.o("paymentGatewayTransactionId", J.str(order, "paymentGatewayTransactionReferenceId"),
        "createdTimeInLong", created, "amountInPaise", J.at(order, "amountInPaisa"),
        "clientTransactionReferenceDetails", J.arr(order, "clientTransactionReferenceDetails"),
        "clientRemarks", "No payment received", "clientCustomerId", J.str(order, "clientCustomerId"),
        "paymentServiceProviderReferenceId", J.str(order, "paymentGatewayReferenceId"), "transactionStatus", J.str(order, "status"),
        "createdTimeInReadableFormat", new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH).format(new Date(created))),
        PaymentReconciliationDetails.class);
  }

  // ---- cash ledger ----

  private Reply cashDetails(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("businessId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    return Reply.rest(J.o("totalBalance", store.balance(store.cashLedger, customer),
        "dateTimeText", "As of " + new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH).format(new Date(store.now())),
        "conversionInfo", "1 cash = " + Store.rupees(BigDecimal.ONE.setScale(2)) + " off your next delivery",
        "knowMoreInfo", J.o("text", "Know more", "isVisible", true)), JumboCashDetails.class);
  }

  private Reply cashKnowMore(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("businessId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    int earned = 0;
    for (Store.LedgerEntry entry : store.ledger(store.cashLedger, customer)) {
      earned += entry.amount.signum() > 0 ? 1 : 0;
    }
    return Reply.rest(J.o(
        "jumboCashPolicyViews", J.a(
            J.o("heading", "How do I earn cash?",
                "subtextInHtml", "Scratch the cards you win with orders, play puzzles and buy the products whose offers pay cash.",
                "isPolicyExpanded", false),
            J.o("heading", "How do I use it?", "subtextInHtml", "Share the OTP shown on the cash screen with the delivery person.",
                "isPolicyExpanded", false)),
        "userJumboCashDetailsList", J.a(
            J.o("key", "Balance", "value", Store.rupees(store.balance(store.cashLedger, customer))),
            J.o("key", "Rewards credited", "value", String.valueOf(earned)))), JumboCashKnowMoreDetails.class);
  }

  /** The OTP to spend cash at delivery: the active one, or a new one when there is cash to spend. */
  private Reply cashOtp(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("businessId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    BigDecimal balance = store.balance(store.cashLedger, customer);
    JsonObject otp;
    synchronized (cashOtps) {
      otp = cashOtps.get(customer.id);
      if ((otp == null || store.now() - J.num(otp, "createdAt", 0) > OTP_VALIDITY) && balance.signum() > 0) {
        otp = J.o("code", String.valueOf(100_000 + random.nextInt(900_000)), "createdAt", store.now(),
            "amount", balance);
        cashOtps.put(customer.id, otp);
      } else if (balance.signum() <= 0) {
        otp = null;
      }
    }
    JsonObject layout = otpLayout(otp, "Share this OTP at delivery to use your cash");
    // the cash card also has a title and a line under the OTP
    J.obj(layout, otp == null ? "otpUnavailableLayout" : "otpAvailableLayout").addProperty("title", "Cash OTP");
    if (otp != null) {
      J.obj(layout, "otpAvailableLayout").addProperty("description", "Up to " + Store.rupees(balance) + " off your next delivery");
    }
    return Reply.rest(J.o("showOtpLayout", otp != null, "otpLayout", layout), JumboCashLedgerOtpLayout.class);
  }

  private Reply cashHistory(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    int pageNumber = (int) J.num(request.body(), "pageNumber", 0);
    int limit = Math.max(1, (int) J.num(request.body(), "limit", 10));
    List<Store.LedgerEntry> entries = store.ledger(store.cashLedger, customer);
    List<JsonObject> rows = new ArrayList<>();
    BigDecimal balance = BigDecimal.ZERO.setScale(2);
    for (Store.LedgerEntry entry : entries) {
      BigDecimal after = balance.add(entry.amount);
      Date time = new Date(entry.time);
      rows.add(0, J.o("cardTitle", entry.description, "beforeBalance", Store.rupees(balance),
          "amount", J.o("value", (entry.amount.signum() >= 0 ? "+" : "") + Store.rupees(entry.amount), "color", entry.amount.signum() >= 0 ? "#2E7D32" : "#C62828"),
          "afterBalance", Store.rupees(after), "date", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(time),
          "time", new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(time)));
      balance = after;
    }
    JsonArray page = new JsonArray();
    for (int i = pageNumber * limit; i < Math.min(rows.size(), (pageNumber + 1) * limit); i++) {
      page.add(rows.get(i));
    }
    return Reply.rest(J.o("transactionDetails", page, "nextPageNumber", page.size() == 0 ? -1 : pageNumber + 1),
        JumboCashTransactionDetails.class);
  }

  // ---- passbook: cash paid at delivery, newest day first ----

  private Reply passbook(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    // One clock, the stand-in's (deliveries move on by it): the app's cursor is on the device's clock, this side adds the
    // time passed (passTime) and the cursor it hands back has it taken off again.
    long offset = store.clockOffset;
    long before = J.num(request.body(), "nextPaymentsDate", System.currentTimeMillis()) + offset;
    Map<Long, List<JsonObject>> days = new LinkedHashMap<>();
    Map<Long, BigDecimal> totals = new LinkedHashMap<>();
    List<Store.Order> orders = store.orders(customer);
    orders.sort(Comparator.comparingLong((Store.Order order) -> order.placedAt).reversed()); // newest first
    for (Store.Order order : orders) {
      long paidAt = store.promiseTime(order.placedAt);
      if (!"Completed".equals(store.deliveryStatus(order)) || paidAt > before) {
        continue;
      }
      long day = OrderApi.startOfDay(paidAt);
      if (!days.containsKey(day) && days.size() == 7) {
        break;
      }
      BigDecimal amount = Store.orderAmount(order).add(order.deliveryCharge);
      JsonObject payment = J.o("paymentType", "DELIVERY", "paymentDate", paidAt,
          "amountText", Store.rupees(amount), "expanded", false,
          "deliveryDetailsResponse", J.o("transactionReferenceId", order.tripNodeId, "title", "Delivery of order " + order.id,
              "timeOfPayment", new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(new Date(paidAt)), "paymentMode", "Cash",
              "paymentStatus", "PAID", "cta", J.o("title", "View delivery", "url", "https://www.shop.example/deliveries", "showCTA", true)));
      payment.add("creditDetailsResponse", JsonNull.INSTANCE); // a delivery payment, not a credit one
      days.computeIfAbsent(day, d -> new ArrayList<>()).add(payment);
      totals.merge(day, amount, BigDecimal::add);
    }
    JsonArray list = new JsonArray();
    Long oldest = null;
    for (Map.Entry<Long, List<JsonObject>> day : days.entrySet()) {
      list.add(J.o("date", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(day.getKey())),
          "totalAmountPaid", Store.rupees(totals.get(day.getKey())), "paymentDetailsList", J.list(day.getValue())));
      oldest = day.getKey();
    }
    return Reply.restWithNulls(J.o("nextPaymentsDate", oldest == null ? null : oldest - 1 - offset, "dateWisePaymentDetailsList", list),
        MyPassBookDetails.class);
  }
}
