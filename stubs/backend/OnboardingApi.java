// Backend stand-in (stubs/backend): onboarding and uploads. Credit KYC (an onboarding request per
// customer, each step stores what was submitted; the PAN number must be in the PAN format;
// completing all steps opens the credit line), business activation (self-onboarding), acceptable
// documents, city by PIN code, photo upload page details with pre-signed URLs, and the upload
// endpoint itself, which stores the bytes it receives and serves them back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnorix.app.creditlimitincrease.activekyc.model.OnBoardingKyc;
import com.talnorix.app.creditonboarding.aadharcarddetails.model.VerifyAadhaarResponse;
import com.talnorix.app.creditonboarding.businessproofdetails.model.VerifyBusinessProofResponse;
import com.talnorix.app.creditonboarding.customerdetails.model.CreateOnboardingResponse;
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsResponse;
import com.talnorix.app.creditonboarding.endflow.model.CreditEndFlowResponse;
import com.talnorix.app.creditonboarding.pancarddetails.model.VerifyPANResponse;
import com.talnorix.app.creditonboarding.personaldetails.model.VerifyPersonalDetailsResponse;
import com.talnorix.app.creditonboarding.shopphotos.model.VerifyShopDetailsResponse;
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigResponse;
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2;
import com.talnorix.app.creditonboarding.summary.model.VerifyCompleteProcessResponse;
import com.talnorix.app.photoupload.model.PhotoUploadResponse;
import com.talnorix.app.photoupload.model.PreSignedUrlResponse;
import com.talnorix.app.selfonboarding.model.BusinessActivationResponse;
import com.talnorix.app.selfonboarding.model.GetBusinessDocsResponse;
import com.talnorix.app.selfonboarding.model.GetCityResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class OnboardingApi {
  private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
  private static final String[][] STEPS = {
      {"AADHAAR", "Aadhaar card"}, {"PAN", "PAN card"}, {"BUSINESS_PROOF", "Business proof"},
      {"PERSONAL_DETAILS", "Personal details"}, {"SHOP_DETAILS", "Shop photos"}};

  private final Store store;
  /** Onboarding requests by id: customer, owner phone, status and each step's submission. */
  private final Map<String, JsonObject> requests = new LinkedHashMap<>();
  private final Map<String, JsonObject> activations = new LinkedHashMap<>();

  private OnboardingApi(Store store) {
    this.store = store;
  }

  static void register(BackendServer server) {
    OnboardingApi api = new OnboardingApi(server.store);
    server.on("GET", "/credit/onboarding_view", api::onboardingView);
    server.on("GET", "/credit/v2/onboarding_view/{bzId}", api::onboardingViewV2);
    server.on("POST", "/onBoarding/fetch/customer-details", api::ownerDetails);
    server.on("POST", "/onBoarding/create/request", api::createRequest);
    server.on("POST", "/onBoarding/requestView", api::requestView);
    server.on("POST", "/onBoarding/formDetail/save/personal-info", api::savePersonal);
    server.on("POST", "/onBoarding/formDetail/save/pan", api::savePan);
    server.on("POST", "/onBoarding/formDetail/save/aadhaar", api::saveAadhaar);
    server.on("POST", "/onBoarding/formDetail/save/business-proof", api::saveBusinessProof);
    server.on("POST", "/onBoarding/formDetail/save/shop-details", api::saveShop);
    server.on("POST", "/onBoarding/complete", api::complete);
    server.on("POST", "/onBoarding/fetch/last-page-view", api::lastPage);
    server.on("GET", "/customer/business-activation/request/{customerId}", api::activation);
    server.on("POST", "/customer/business-activation/request", api::requestActivation);
    server.on("GET", "/customer/acceptable-documents", api::documents);
    server.on("GET", "/customer/city/{pincode}", api::city);
    server.on("GET", "/upload-image/reward-zone/page-details", api::photoPage);
    server.on("POST", "/upload-image/reward-zone/create-presigned-url", api::presignedUrls);
    server.on("PUT", "/uploads/{bucket}/{key}", api::upload);
    server.on("POST", "/uploads/{bucket}/{key}", api::upload);
    server.on("GET", "/files/{bucket}/{key}", api::download);
  }

  // ---- credit KYC ----

  private JsonObject requestOf(Store.Customer customer) {
    synchronized (requests) {
      for (JsonObject request : requests.values()) {
        if (customer.id.equals(J.str(request, "customerId"))) {
          return request;
        }
      }
    }
    return null;
  }

  /** The customer's request, named by id or found by the customer; 404 answers come as null. */
  private JsonObject request(BackendServer.Req request, JsonObject body) {
    Store.Customer customer = request.customer(J.str(body, "customerId"));
    if (customer == null) {
      return null;
    }
    synchronized (requests) {
      JsonObject named = requests.get(J.str(body, "onBoardingRequestId", ""));
      return named != null && customer.id.equals(J.str(named, "customerId")) ? named : requestOf(customer);
    }
  }

  private static JsonObject title(String heading, String subHeading) {
    return J.o("titileHeading", heading, "titleSubHeading", subHeading);
  }

  private static JsonObject instructions() {
    return J.o("visible", true);
  }

  private static String step(JsonObject request, String key, String field) {
    return J.str(request, "steps." + key + "." + field);
  }

  private static boolean done(JsonObject request, String key) {
    return J.at(request, "steps." + key) != null;
  }

  private JsonObject taskSummary(JsonObject request) {
    JsonArray steps = new JsonArray();
    for (String[] step : STEPS) {
      boolean done = request != null && done(request, step[0]);
      steps.add(J.o("key", step[0], "label", step[1], "status", done ? "COMPLETED" : "INCOMPLETE", "icon", "",
          "isCtaPresent", !done, "isVerificationRequired", true));
    }
    return J.o("title", "Complete these steps to get credit", "kycStepDetails", steps);
  }

  private JsonObject panView(JsonObject request) {
    return J.o("titleView", title("PAN card", "Take a photo of the owner's PAN card"), "instructionView", instructions(),
        "panUploadView", J.o("title", "PAN card photo", "panImageUrl", step(request, "PAN", "panImageUrl")),
        "maxDocumentSize", 5 * 1024 * 1024);
  }

  private JsonObject aadhaarView(JsonObject request) {
    return J.o("titleView", title("Aadhaar card", "Photos of the front and back"), "instructionView", instructions(),
        "adhaarUploadView", J.o(
            "adhaarFrontPageView", J.o("title", "Front side", "adhaarFrontPageImageUrl", step(request, "AADHAAR", "aadhaarFrontPageData")),
            "adhaarBackPageView", J.o("title", "Back side", "adhaarBackPageImageUrl", step(request, "AADHAAR", "aadhaarBackPageData"))),
        "maxDocumentSize", 5 * 1024 * 1024);
  }

  private JsonObject personalView(JsonObject request, Store.Customer customer) {
    JsonArray details = new JsonArray();
    String[][] fields = {{"OWNER_NAME", "Owner's name"}, {"PAN_NUMBER", "PAN number"}, {"EMAIL", "Email"}};
    for (String[] field : fields) {
      String value = null;
      for (JsonElement saved : J.arr(J.at(request, "steps.PERSONAL_DETAILS") == null ? new JsonObject()
          : J.obj(request, "steps.PERSONAL_DETAILS"), "otherDetails")) {
        if (field[0].equals(J.str(saved, "key"))) {
          value = J.str(saved, "value");
        }
      }
      if (value == null && "OWNER_NAME".equals(field[0]) && customer.firstName != null) {
        value = (customer.firstName + " " + (customer.lastName == null ? "" : customer.lastName)).trim();
      }
      details.add(J.o("key", field[0], "text", field[1], "value", value));
    }
    return J.o("titleView", title("Personal details", "Owner's photo and details"), "instructionView", instructions(),
        "personalDetailsUploadView", J.o("title", "Owner's photo", "personalImageUrl", step(request, "PERSONAL_DETAILS", "ownerPhotoImage")),
        "otherDetailsView", J.o("otherDetailsList", details));
  }

  private JsonObject businessProofView(JsonObject request) {
    JsonArray types = new JsonArray();
    for (JsonElement document : J.arr(store.data, "businessDocuments")) {
      types.add(J.o("key", document.getAsString().toUpperCase().replace(' ', '_'), "value", document.getAsString()));
    }
    return J.o("titleView", title("Business proof", "A document that shows your shop's name"), "instructionView", instructions(),
        "documentTypeView", J.o("titileHeading", "Document type", "documentTypeList", types),
        "businessProofUploadView", J.o("title", "Document photo", "businessProofImageUrl", step(request, "BUSINESS_PROOF", "imageUrl")));
  }

  private JsonObject shopView(JsonObject request) {
    return J.o("titleView", title("Shop photos", "From outside and inside"), "instructionView", instructions(),
        "shopDetailsUploadView", J.o(
            "outsideShopDisplayView", J.o("outsideShopTitle", "Outside", "outsideShopImageUrl", step(request, "SHOP_DETAILS", "shopOutsidePhotoImage")),
            "insideShopDisplayView", J.o("insideShopTitle", "Inside", "insideShopImageUrl", step(request, "SHOP_DETAILS", "shopInsidePhotoImage"))));
  }

  private JsonObject lastPageView(JsonObject request) {
    String status = request == null ? "NOT_STARTED" : J.str(request, "status");
    boolean completed = "COMPLETED".equals(status);
    return J.o("ctaType", "DEEPLINK",
        "midView", J.o("visible", true, "title", completed ? "Your credit line is active" : "Your details are saved",
            "subTitle", completed ? "Use up to " + Store.rupees(CreditApi.limit(store, store.customerById(J.str(request, "customerId"))))
                + " to buy now and pay later" : "Finish the remaining steps to get credit"),
        "buttonView", J.o("visible", true, "text", completed ? "Start shopping" : "Continue",
            "link", completed ? "https://www.shop.example/home" : "https://www.shop.example/credit-onboarding",
            "onClickRedirectTo", completed ? "HOME" : "KYC"));
  }

  private Reply onboardingView(BackendServer.Req request) {
    Store.Customer customer = request.customer();
    if (customer == null) {
      return Reply.error(401, "Unknown customer");
    }
    return Reply.rest(J.o("bzId", customer.businessId, "pageTitle", "Buy now, pay later",
        "pageDescription", "Get up to " + Store.rupees(Store.money(store.setting("creditLimit", 0))) + " of credit",
        "benefitsLabel", "Why credit?",
        "benefitsList", J.a(J.o("description", store.setting("creditDays", 14) + " days to pay"), J.o("description", "No interest"),
            J.o("description", "Buy from your own distributors too")),
        "startButtonText", "Start", "deepLink", "https://www.shop.example/credit-onboarding", "showVideoLayout", false),
        OnBoardingKyc.class);
  }

  private Reply onboardingViewV2(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("bzId"));
    if (customer == null) {
      return Reply.error(404, "Unknown business");
    }
    JsonObject existing = requestOf(customer);
    JsonArray instructions = new JsonArray();
    for (String[] step : STEPS) {
      instructions.add(J.o("instructionTitle", step[1]));
    }
    return Reply.rest(J.o(
        "heading", J.o("headingTitle", "Get credit for your shop"),
        "subHeading", J.o("subHeadingTitle", "Keep these ready"),
        "instructionSection", J.o("buttonText", existing == null ? "Start" : "Continue", "instructionList", instructions),
        "onBoardingRequestId", existing == null ? null : J.str(existing, "id"),
        "onBoardingInitiated", existing != null,
        "agreementView", J.o("agreementTitle", "Credit terms", "link", store.baseUrl + "static/terms"),
        // in-app KYC for active shops; a shop still onboarding (PIN code not served) gets the older intro
        "showInAppOnBoardingView", "ACTIVE".equals(store.status(customer))), OnboardingKycV2.class);
  }

  private Reply ownerDetails(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    String name = customer.firstName == null ? "" : (customer.firstName + " " + (customer.lastName == null ? "" : customer.lastName)).trim();
    return Reply.rest(J.o("ownerDetails", J.a(J.o("phoneNumber", customer.phone, "customerName", name))), CustomerDetailsResponse.class);
  }

  private Reply createRequest(BackendServer.Req request) {
    Store.Customer customer = request.customer(J.str(request.body(), "customerId"));
    String phone = LoginApi.phone(J.str(request.body(), "ownerPhoneNumber"));
    if (customer == null || phone == null) {
      return Reply.error(400, "Choose the owner's phone number");
    }
    JsonObject onboarding = requestOf(customer);
    if (onboarding == null) {
      onboarding = J.o("id", store.nextId("OBR"), "customerId", customer.id, "ownerPhoneNumber", phone, "status", "INITIATED",
          "steps", new JsonObject());
      synchronized (requests) {
        requests.put(J.str(onboarding, "id"), onboarding);
      }
    }
    return Reply.rest(J.o("onBoardingRequestId", J.str(onboarding, "id"), "customerId", customer.businessId,
        "status", J.str(onboarding, "status")), CreateOnboardingResponse.class);
  }

  private Reply requestView(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    Store.Customer customer = store.customerById(J.str(onboarding, "customerId"));
    return Reply.rest(J.o("onBoardingRequestId", J.str(onboarding, "id"), "onBoardingRequestStatus",
        "COMPLETED".equals(J.str(onboarding, "status")) ? "COMPLETED" : "ONBOARDING_REQUEST_INITIATED",
        "panView", panView(onboarding), "adhaarView", aadhaarView(onboarding), "personalDetailsView", personalView(onboarding, customer),
        "businessProofView", businessProofView(onboarding), "shopDetailsView", shopView(onboarding),
        "taskSummaryView", taskSummary(onboarding), "lastPageView", lastPageView(onboarding)), KycConfigResponse.class);
  }

  /** Stores one step's submission (the listed fields of the body), or answers why it can't. */
  private String save(JsonObject onboarding, String key, JsonObject body, String... fields) {
    if ("COMPLETED".equals(J.str(onboarding, "status"))) {
      return "Your KYC is already complete";
    }
    JsonObject saved = new JsonObject();
    for (String field : fields) {
      JsonElement value = J.at(body, field);
      if (value == null || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty())) {
        return "Please add " + field.replaceAll("([A-Z])", " $1").toLowerCase();
      }
      saved.add(field, value);
    }
    saved.addProperty("savedAt", store.now());
    synchronized (requests) {
      onboarding.getAsJsonObject("steps").add(key, saved);
      onboarding.addProperty("status", "IN_PROGRESS");
    }
    return null;
  }

  private Reply savePersonal(BackendServer.Req request) {
    JsonObject body = request.body();
    JsonObject onboarding = request(request, body);
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    for (JsonElement detail : J.arr(body, "otherDetails")) {
      String value = J.str(detail, "value", "").trim().toUpperCase();
      if ("PAN_NUMBER".equals(J.str(detail, "key")) && !PAN.matcher(value).matches()) {
        return Reply.error(400, "Enter a valid PAN number, like ABCDE1234F");
      }
    }
    String problem = save(onboarding, "PERSONAL_DETAILS", body, "ownerPhotoImage", "otherDetails");
    if (problem != null) {
      return Reply.error(400, problem);
    }
    Store.Customer customer = store.customerById(J.str(onboarding, "customerId"));
    return Reply.rest(J.o("customerId", customer.businessId, "key", "PERSONAL_DETAILS",
        "personalDetailsView", personalView(onboarding, customer), "taskSummaryView", taskSummary(onboarding)),
        VerifyPersonalDetailsResponse.class);
  }

  private Reply savePan(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    String problem = save(onboarding, "PAN", request.body(), "panImageUrl");
    if (problem != null) {
      return Reply.error(400, problem);
    }
    return Reply.rest(J.o("customerId", store.customerById(J.str(onboarding, "customerId")).businessId, "key", "PAN",
        "verificationStatus", "VERIFIED", "panView", panView(onboarding), "taskSummaryView", taskSummary(onboarding)),
        VerifyPANResponse.class);
  }

  private Reply saveAadhaar(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    String problem = save(onboarding, "AADHAAR", request.body(), "aadhaarFrontPageData", "aadhaarBackPageData");
    if (problem != null) {
      return Reply.error(400, problem);
    }
    return Reply.rest(J.o("customerId", store.customerById(J.str(onboarding, "customerId")).businessId, "key", "AADHAAR",
        "verificationStatusAadhaarFrontPage", "VERIFIED", "verificationStatusAadhaarBackPage", "VERIFIED",
        "aadhaarView", aadhaarView(onboarding), "taskSummaryView", taskSummary(onboarding)), VerifyAadhaarResponse.class);
  }

  /** The document type and photo; the request names the photo under one of a few keys. */
  private Reply saveBusinessProof(BackendServer.Req request) {
    JsonObject body = request.body().deepCopy();
    JsonObject onboarding = request(request, body);
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    for (String key : new String[] {"businessProofImageUrl", "businessProofImage", "documentImageUrl", "imageUrl"}) {
      if (J.at(body, key) != null && J.at(body, "imageUrl") == null) {
        body.add("imageUrl", J.at(body, key));
      }
    }
    for (String key : new String[] {"documentType", "documentTypeKey", "businessProofType"}) {
      if (J.at(body, key) != null && J.at(body, "documentType") == null) {
        body.add("documentType", J.at(body, key));
      }
    }
    String problem = save(onboarding, "BUSINESS_PROOF", body, "documentType", "imageUrl");
    if (problem != null) {
      return Reply.error(400, problem);
    }
    return Reply.rest(J.o("customerId", store.customerById(J.str(onboarding, "customerId")).businessId, "key", "BUSINESS_PROOF",
        "verificationStatus", "VERIFIED", "businessProofView", businessProofView(onboarding),
        "taskSummaryView", taskSummary(onboarding)), VerifyBusinessProofResponse.class);
  }

  private Reply saveShop(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    String problem = save(onboarding, "SHOP_DETAILS", request.body(), "shopOutsidePhotoImage", "shopInsidePhotoImage");
    if (problem != null) {
      return Reply.error(400, problem);
    }
    return Reply.rest(J.o("customerId", store.customerById(J.str(onboarding, "customerId")).businessId, "key", "SHOP_DETAILS",
        "shopDetailsView", shopView(onboarding), "taskSummaryView", taskSummary(onboarding)), VerifyShopDetailsResponse.class);
  }

  private Reply complete(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    for (String[] step : STEPS) {
      if (!done(onboarding, step[0])) {
        return Reply.error(400, "Complete the " + step[1].toLowerCase() + " step first");
      }
    }
    Store.Customer customer = store.customerById(J.str(onboarding, "customerId"));
    synchronized (requests) {
      onboarding.addProperty("status", "COMPLETED");
    }
    synchronized (store.kycComplete) {
      store.kycComplete.add(customer.id);
    }
    System.out.println("[backend] KYC complete for " + customer.phone + ", credit line opened");
    return Reply.rest(J.o("onBoardingRequestId", J.str(onboarding, "id"), "customerId", customer.businessId,
        "onBoardingStatus", "COMPLETED"), VerifyCompleteProcessResponse.class);
  }

  private Reply lastPage(BackendServer.Req request) {
    JsonObject onboarding = request(request, request.body());
    if (onboarding == null) {
      return Reply.error(404, "No onboarding request");
    }
    return Reply.rest(J.o("lastPageView", lastPageView(onboarding)), CreditEndFlowResponse.class);
  }

  // ---- business activation (self-onboarding) ----

  private Reply activation(BackendServer.Req request) {
    Store.Customer customer = request.customer(request.p("customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    JsonObject saved;
    synchronized (activations) {
      saved = activations.get(customer.id);
    }
    return Reply.rest(saved == null ? new JsonObject() : saved, BusinessActivationResponse.class);
  }

  private Reply requestActivation(BackendServer.Req request) {
    JsonObject body = request.body();
    Store.Customer customer = request.customer(J.str(body, "customerId"));
    if (customer == null) {
      return Reply.error(404, "Unknown customer");
    }
    if (J.str(body, "bzidName", "").trim().isEmpty() || J.arr(body, "bzidImages").size() == 0) {
      return Reply.error(400, "Add the shop's name and a photo of the shop");
    }
    if (J.arr(body, "personalDocuments").size() == 0 || J.arr(body, "businessDocuments").size() == 0) {
      return Reply.error(400, "Add an owner document and a business document");
    }
    String pincode = J.str(body, "address.pincode");
    if (pincode == null || !pincode.matches("\\d{6}")) {
      return Reply.error(400, "Enter the shop's 6 digit PIN code");
    }
    JsonObject saved = J.o("bzidName", J.str(body, "bzidName").trim(), "bzidImages", J.arr(body, "bzidImages"),
        "personalDocuments", J.arr(body, "personalDocuments"), "businessDocuments", J.arr(body, "businessDocuments"),
        "address", J.obj(body, "address"), "status", "REQUESTED",
        "remark", store.isServed(pincode) ? "We will verify your documents" : "We will let you know when we serve your area");
    synchronized (activations) {
      activations.put(customer.id, saved);
    }
    synchronized (store) {
      customer.businessName = J.str(saved, "bzidName");
      customer.businessActivationRequested = true;
      customer.city = J.str(body, "address.city", customer.city);
    }
    return Reply.rest(saved, BusinessActivationResponse.class);
  }

  private Reply documents(BackendServer.Req request) {
    JsonArray business = new JsonArray();
    for (JsonElement document : J.arr(store.data, "businessDocuments")) {
      business.add(J.o("type", document.getAsString().toUpperCase().replace(' ', '_'), "name", document.getAsString()));
    }
    JsonArray owner = new JsonArray();
    for (JsonElement document : J.arr(store.data, "ownerDocuments")) {
      owner.add(J.o("type", document.getAsString().toUpperCase().replace(' ', '_'), "name", document.getAsString()));
    }
    return Reply.rest(J.o("businessDocuments", business, "customerDocuments", owner), GetBusinessDocsResponse.class);
  }

  private Reply city(BackendServer.Req request) {
    String city = J.str(J.obj(store.settings, "pincodeCities"), request.p("pincode"));
    if (city == null) {
      return Reply.error(404, "Unknown PIN code " + request.p("pincode"));
    }
    return Reply.rest(J.o("cityName", city), GetCityResponse.class);
  }

  // ---- photo upload and stored files ----

  private Reply photoPage(BackendServer.Req request) {
    return Reply.rest(J.o("toolbarTitle", "Upload photos", "description", "Add photos of your shop's shelves",
        "maxNumberOfImages", 5), PhotoUploadResponse.class);
  }

  private Reply presignedUrls(BackendServer.Req request) {
    JsonArray urls = new JsonArray();
    for (JsonElement file : J.arr(request.body(), "uploadPresignedUrlRequestList")) {
      String name = J.str(file, "fileName", "photo.jpg").replaceAll("[^A-Za-z0-9._-]", "_");
      String key = store.nextId("F") + "-" + name;
      urls.add(J.o("fileName", J.str(file, "fileName"), "signedUploadUrl", store.baseUrl + "uploads/reward-zone/" + key,
          "url", store.baseUrl + "files/reward-zone/" + key));
    }
    return Reply.rest(J.o("uploadPresignedUrlResponses", urls), PreSignedUrlResponse.class);
  }

  private Reply upload(BackendServer.Req request) {
    if (request.bytes.length == 0) {
      return Reply.error(400, "Empty upload");
    }
    store.uploads.put(request.p("bucket") + "/" + request.p("key"), request.bytes);
    System.out.println("[backend] stored upload " + request.p("bucket") + "/" + request.p("key") + " (" + request.bytes.length + " bytes)");
    return Reply.text(200, "", "text/plain");
  }

  private Reply download(BackendServer.Req request) {
    byte[] bytes = store.uploads.get(request.p("bucket") + "/" + request.p("key"));
    if (bytes == null) {
      return Reply.error(404, "No such file");
    }
    String key = request.p("key").toLowerCase();
    return Reply.bytes(bytes, key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
        : "application/octet-stream");
  }
}
