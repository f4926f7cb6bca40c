/*
 * Each request method takes the same path. It builds a Retrofit Call on one of three service
 * interfaces and wraps it in the enveloped or the plain DataCall wrapper, depending on the
 * service's return type. The shared enqueue then attaches the Call to the callback and sends it
 * only when the device reports a connection. The repository is a lazily built singleton, so the
 * three services are created once and shared by all calls. Several methods add values the caller
 * does not pass, such as the profile's customer id, its business id or the current TimeKeeper
 * time. These are read when the call is built.
 */
package com.talnorix.app.repository.rest;

import com.talnorix.app.applaunch.models.AppLaunchRequestModel;
import com.talnorix.app.applaunch.models.AppLaunchResponse;
import com.talnorix.app.browse.models.AllBrandsModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.cart.models.CartPlaceOrderRequestObject;
import com.talnorix.app.cart.models.CartPlaceOrderResponse;
import com.talnorix.app.cart.models.CartRequestObject;
import com.talnorix.app.cart.models.CartResponse;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cdc.model.FollowChannelRequest;
import com.talnorix.app.cdc.model.LikeFeedVideoRequest;
import com.talnorix.app.cdc.model.QuizItemResponse;
import com.talnorix.app.cdc.model.QuizRequest;
import com.talnorix.app.cdc.model.ShareUrlRequest;
import com.talnorix.app.cdc.model.SubmitResponse;
import com.talnorix.app.cdc.model.SubmitResponseRequest;
import com.talnorix.app.cdc.model.UserFeedRequest;
import com.talnorix.app.cdc.model.UserFeedResponse;
import com.talnorix.app.channellanding.model.ChannelLandingDetailsRequest;
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.credit.models.ActivePaymentServiceProvider;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.app.credit.models.PaymentDetails;
import com.talnorix.app.credit.models.PaymentDetailsResponse;
import com.talnorix.app.credit.models.PaymentInAppRequest;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.credit.models.PaymentOrderResponse;
import com.talnorix.app.credit.models.PaymentReconciliationDetails;
import com.talnorix.app.credit3p.data.remote.dto.request.adddistributor.AddDistributorRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.otpverify.OtpVerifyRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto;
import com.talnorix.app.credit3p.data.remote.dto.response.adddistributor.AddDistributorResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.requesttransaction.RequestTransactionResponseDto;
import com.talnorix.app.creditlimitincrease.activekyc.model.OnBoardingKyc;
import com.talnorix.app.creditlimitincrease.data.model.CreditLimitIncreaseResponseDto;
import com.talnorix.app.creditlimitincrease.data.model.CustomerLimitRequestDetails;
import com.talnorix.app.creditlimitincrease.data.model.RequestLimitIncrease;
import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies;
import com.talnorix.app.creditnew.models.CreditDistributorsRequestBody;
import com.talnorix.app.creditnew.models.CreditDistributorsResponse;
import com.talnorix.app.creditnew.models.CreditLineDetailsResponse;
import com.talnorix.app.creditnew.models.CreditOtpResponse;
import com.talnorix.app.creditnew.models.CreditTabsData;
import com.talnorix.app.creditnew.models.CreditTabsRequest;
import com.talnorix.app.creditnew.models.CreditTransactionsRequestBody;
import com.talnorix.app.creditnew.models.CreditTransactionsResponse;
import com.talnorix.app.creditnew.models.DistributorQrRequestBody;
import com.talnorix.app.creditnew.models.DistributorQrResponse;
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionResponse;
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionsRequestBody;
import com.talnorix.app.creditonboarding.aadharcarddetails.model.VerifyAadhaarRequest;
import com.talnorix.app.creditonboarding.aadharcarddetails.model.VerifyAadhaarResponse;
import com.talnorix.app.creditonboarding.businessproofdetails.model.VerifyBusinessProofRequest;
import com.talnorix.app.creditonboarding.businessproofdetails.model.VerifyBusinessProofResponse;
import com.talnorix.app.creditonboarding.customerdetails.model.CreateOnboardingRequest;
import com.talnorix.app.creditonboarding.customerdetails.model.CreateOnboardingResponse;
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsRequest;
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsResponse;
import com.talnorix.app.creditonboarding.endflow.model.CreditEndFlowRequest;
import com.talnorix.app.creditonboarding.endflow.model.CreditEndFlowResponse;
import com.talnorix.app.creditonboarding.pancarddetails.model.VerifyPANRequest;
import com.talnorix.app.creditonboarding.pancarddetails.model.VerifyPANResponse;
import com.talnorix.app.creditonboarding.personaldetails.model.VerifyPersonalDetailsRequest;
import com.talnorix.app.creditonboarding.personaldetails.model.VerifyPersonalDetailsResponse;
import com.talnorix.app.creditonboarding.shopphotos.model.VerifyShopDetailsRequest;
import com.talnorix.app.creditonboarding.shopphotos.model.VerifyShopDetailsResponse;
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigRequest;
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigResponse;
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2;
import com.talnorix.app.creditonboarding.summary.model.VerifyCompleteProcessRequest;
import com.talnorix.app.creditonboarding.summary.model.VerifyCompleteProcessResponse;
import com.talnorix.app.deliveries.model.DeliveryGroup;
import com.talnorix.app.deliveries.model.DeliveryResponse;
import com.talnorix.app.deliveries.model.MissingItemsResponse;
import com.talnorix.app.distributor.models.AddBrandRequest;
import com.talnorix.app.distributor.models.AddDistributorRequest;
import com.talnorix.app.distributor.models.AddInvoiceRequest;
import com.talnorix.app.distributor.models.AddTransactionRequest;
import com.talnorix.app.distributor.models.Brands;
import com.talnorix.app.distributor.models.DateWithVisits;
import com.talnorix.app.distributor.models.DisplayData;
import com.talnorix.app.distributor.models.Distributor;
import com.talnorix.app.distributor.models.DistributorSearchResult;
import com.talnorix.app.distributor.models.Invoice;
import com.talnorix.app.distributor.models.InvoiceList;
import com.talnorix.app.distributor.models.SearchBrandResult;
import com.talnorix.app.distributor.models.TotalAmountDue;
import com.talnorix.app.distributor.models.TotalDueDetails;
import com.talnorix.app.hamburgermenu.data.HamburgerMenuData;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioPreSignedUrlResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraResponse;
import com.talnorix.app.home.aira_ai.data.dataModels.AiraUiConfig;
import com.talnorix.app.home.aira_ai.data.dataModels.ChatRequest;
import com.talnorix.app.home.aira_ai.data.dataModels.TranscribeAudioV2Request;
import com.talnorix.app.home.dialogs.model.LanguagesResult;
import com.talnorix.app.home.onboarding.models.RegisterCustomerCallRequest;
import com.talnorix.app.jumbocashledger.models.JumboCashDetails;
import com.talnorix.app.jumbocashledger.models.JumboCashKnowMoreDetails;
import com.talnorix.app.jumbocashledger.models.JumboCashLedgerOtpLayout;
import com.talnorix.app.jumbocashledger.models.JumboCashTransactionDetails;
import com.talnorix.app.jumbocashledger.models.JumboCashTransactionRequest;
import com.talnorix.app.login.model.CustomerUpdateRequestObject;
import com.talnorix.app.login.model.GenerateAuthTokenRequest;
import com.talnorix.app.login.model.GenerateAuthTokenResponse;
import com.talnorix.app.login.model.LoginRequestModel;
import com.talnorix.app.login.model.LoginResponse;
import com.talnorix.app.login.model.OtpRequestModel;
import com.talnorix.app.login.model.OtpResponse;
import com.talnorix.app.mvt.models.TestInfo;
import com.talnorix.app.mypayments.model.MyPassBookDetails;
import com.talnorix.app.mypayments.model.PaymentTransactionRequest;
import com.talnorix.app.orders.model.CancelOrderItemRequest;
import com.talnorix.app.orders.model.OrderDetailsResponse;
import com.talnorix.app.orders.model.OrderHistory;
import com.talnorix.app.orders.model.OrderHistoryResponse;
import com.talnorix.app.orders.model.OrderItemCancellationResponse;
import com.talnorix.app.orders.model.OrderItemsSummaryForDate;
import com.talnorix.app.orders.model.SubmitRatingRequest;
import com.talnorix.app.photoupload.model.PhotoUploadResponse;
import com.talnorix.app.photoupload.model.PreSignedUrlResponse;
import com.talnorix.app.photoupload.model.UploadRequestWithQueryParam;
import com.talnorix.app.products.model.FetchSchemeDetailsRequest;
import com.talnorix.app.products.model.GetDocumentLinkRequest;
import com.talnorix.app.products.model.GetDocumentLinkResponse;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupListResponse;
import com.talnorix.app.products.model.ProductListRequest;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.products.model.SellerDetail;
import com.talnorix.app.productsv2.model.RelatedProductGroupResponse;
import com.talnorix.app.prompt.FetchPromptResponse;
import com.talnorix.app.prompt.PromptCartRequestObject;
import com.talnorix.app.prompt.UpdatePromptDismissStatuses;
import com.talnorix.app.puzzle.PuzzleGameInstanceRequest;
import com.talnorix.app.puzzle.PuzzleGameStatusUpdateRequest;
import com.talnorix.app.puzzle.PuzzleInstanceResponse;
import com.talnorix.app.puzzle.PuzzleListResponse;
import com.talnorix.app.puzzle.PuzzleReward;
import com.talnorix.app.repository.rest.retrofit.ImageUploadRequest;
import com.talnorix.app.rewards.models.PaginatedRewardsResponse;
import com.talnorix.app.rewards.models.RewardsResponse;
import com.talnorix.app.rewards.models.UpdateScratchCardsStatuses;
import com.talnorix.app.searchv2.models.RelevantSuggestionResponse;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SuggestionRequest;
import com.talnorix.app.selfonboarding.model.BusinessActivationRequest;
import com.talnorix.app.selfonboarding.model.BusinessActivationResponse;
import com.talnorix.app.selfonboarding.model.GetBusinessDocsResponse;
import com.talnorix.app.selfonboarding.model.GetCityResponse;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.TargetSchemeHistoryDto;
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.TargetSchemeResponseDto;
import com.talnorix.app.tnc.models.AcceptTermsRequest;
import com.talnorix.surveylib.model.SubmitSurveyRequest;
import com.talnorix.surveylib.model.SurveyWrapper;
import com.talnorix.app.credit3p.data.remote.api.Credit3pApi;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.repository.rest.retrofit.CreditNewApiService;
import com.talnorix.app.repository.rest.retrofit.JumboService;
import com.talnorix.app.repository.rest.retrofit.RetrofitCallWrapper;
import com.talnorix.app.repository.rest.retrofit.RetrofitRestResponseCallWrapper;
import com.talnorix.app.repository.rest.retrofit.ServiceGenerator;
import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.utils.TimeKeeper;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The app's one entry to its REST backend. Each method builds the Retrofit call on the
 * ServiceGenerator services, hands it to the callback and enqueues it. Calls whose service returns
 * the RestResponse envelope deliver only its data. Without a connection nothing is sent and the
 * callback hears internetUnAvailable. The returned DataCall lets the caller cancel the request or
 * read its URL.
 */
public class JumboRepo {

    private static final String TAG = "JumboRepo";
    /**
     * Page size of the credit transactions list; the server answers with the next offset.
     */
    private static final int CREDIT_TRANSACTIONS_LIMIT = 10;
    /**
     * Asks the due endpoint for the per-date breakdown that TotalDueDetails carries.
     */
    private static final String TOTAL_DUE_DETAILS_INCLUDE = "dateWiseVisits";

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static JumboRepo instance;

    /**
     * Main backend service; most request methods build their calls on it.
     */
    private final JumboService jumboService;
    /**
     * Separate service for the credit line, credit tabs, credit transactions, distributor lookups
     * and the pre-order credit check.
     */
    private final CreditNewApiService creditNewApiService;
    /**
     * Third-party credit service: adding a distributor, OTP request and verification, transaction
     * requests, and the target scheme lookup by scheme member target id.
     */
    private final Credit3pApi credit3pApi;

    /**
     * Private, so getInstance is the only way to get a repository; the three services are built
     * here once.
     */
    private JumboRepo() {
        jumboService = ServiceGenerator.createService(JumboService.class);
        creditNewApiService = ServiceGenerator.createCreditNewApiService();
        credit3pApi = ServiceGenerator.createCredit3p();
    }

    /**
     * Synchronized so that threads racing on the first call still share one instance; later calls
     * just return it.
     */
    public static synchronized JumboRepo getInstance() {
        if (instance == null) {
            instance = new JumboRepo();
        }
        return instance;
    }

    /**
     * The Call is typed RestResponse<T> while the callback takes T, so
     * RetrofitRestResponseCallWrapper sits between them.
     */
    private static <T> DataCall enqueueRestResponse(Call<RestResponse<T>> call,
            BaseRestApiCallback<T> callback) {
        return enqueue(new RetrofitRestResponseCallWrapper(call), call, callback);
    }

    /**
     * The Call and the callback share the type T, so the body type reaches the callback as the
     * service declares it.
     */
    private static <T> DataCall enqueue(Call<T> call, BaseRestApiCallback<T> callback) {
        return enqueue(new RetrofitCallWrapper(call), call, callback);
    }

    /**
     * Shared tail of both helpers. The DataCall is returned in both branches, so callers always
     * get a handle, even for a request that was never sent.
     */
    private static DataCall enqueue(DataCall dataCall, Call<?> call,
            BaseRestApiCallback<?> callback) {
        // Done before the connectivity check, so the callback holds its Call even when the request
        // never goes out.
        callback.setCall(call);
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline: the callback hears this at once, on the calling thread, and the wrapper is
            // returned without being enqueued.
            callback.internetUnAvailable();
            return dataCall;
        }
        // Online: the wrapper enqueues the request, so this method returns before any response
        // reaches the callback.
        dataCall.enqueue(callback);
        return dataCall;
    }

    // App launch, login and customer
    public DataCall appLaunchSync(AppLaunchRequestModel request,
            BaseRestApiCallback<AppLaunchResponse> callback) {
        // The launch request goes out as given; the callback receives the AppLaunchResponse held
        // in the envelope.
        return enqueueRestResponse(jumboService.appLaunchSync(request), callback);
    }

    public DataCall getServerTimeStamp(BaseRestApiCallback<Long> callback) {
        // Plain call whose body is a bare Long, with no envelope around it.
        return enqueue(jumboService.getServerTime(), callback);
    }

    public DataCall generateOtp(OtpRequestModel request,
            BaseRestApiCallback<OtpResponse> callback) {
        // OTP generation is a plain call; the callback gets the OtpResponse body itself.
        return enqueue(jumboService.generateOtp(request), callback);
    }

    public DataCall resendOtp(OtpRequestModel request, BaseRestApiCallback<AckResponse> callback) {
        // Takes the same OtpRequestModel as generateOtp but is answered only with an AckResponse.
        return enqueue(jumboService.resendOtp(request), callback);
    }

    public DataCall loginCustomer(LoginRequestModel request,
            BaseRestApiCallback<LoginResponse> callback) {
        // Plain call; the LoginResponse body reaches the callback as received.
        return enqueue(jumboService.loginCustomer(request), callback);
    }

    public DataCall generateAuthToken(GenerateAuthTokenRequest request,
            BaseRestApiCallback<GenerateAuthTokenResponse> callback) {
        // Also a plain call, answered with GenerateAuthTokenResponse.
        return enqueue(jumboService.generateAuthToken(request), callback);
    }

    public DataCall updateCustomer(CustomerUpdateRequestObject request,
            BaseRestApiCallback<AckResponse> callback) {
        // Customer updates are acknowledged with an AckResponse from a plain call.
        return enqueue(jumboService.updateCustomer(request), callback);
    }

    public DataCall acceptTnc(AcceptTermsRequest request,
            BaseRestApiCallback<AckResponse> callback) {
        // Unlike the customer update above, the terms acceptance AckResponse arrives inside the
        // envelope.
        return enqueueRestResponse(jumboService.acceptTnc(request), callback);
    }

    public DataCall requestCallbackForOnBoardingUser(RegisterCustomerCallRequest request,
            BaseRestApiCallback<AckResponse> callback) {
        // The onboarding callback request is answered with an AckResponse through the envelope.
        return enqueueRestResponse(jumboService.requestCallbackForOnBoardingUser(request),
                callback);
    }

    public DataCall syncMvtInfo(Map<String, TestInfo> testInfoMap,
            BaseRestApiCallback<AckResponse> callback) {
        // The whole map of test info, keyed by string, goes out in one request.
        return enqueueRestResponse(jumboService.syncMvtInfo(testInfoMap), callback);
    }

    public DataCall getAvailableLanguages(BaseRestApiCallback<LanguagesResult> callback) {
        // No arguments; the language list comes back as a LanguagesResult inside the envelope.
        return enqueueRestResponse(jumboService.getAvailableLanguages(), callback);
    }

    public DataCall getHamburgerMenu(BaseRestApiCallback<HamburgerMenuData> callback) {
        // Menu data needs nothing from the caller.
        return enqueueRestResponse(jumboService.getHamburgerMenu(), callback);
    }

    public DataCall getLatestSurvey(BaseRestApiCallback<SurveyWrapper> callback) {
        // No arguments here, while getSurveyForEntity below scopes the lookup to one entity id.
        return enqueueRestResponse(jumboService.getLatestSurvey(), callback);
    }

    public DataCall getSurveyForEntity(String entityId,
            BaseRestApiCallback<SurveyWrapper> callback) {
        return enqueueRestResponse(jumboService.getSurveyForEntity(entityId), callback);
    }

    public DataCall submitSurvey(SubmitSurveyRequest request,
            BaseRestApiCallback<SubmitSurveyResponse> callback) {
        // The request type comes from the survey library, while the answer is the app's own
        // SubmitSurveyResponse.
        return enqueueRestResponse(jumboService.submitSurvey(request), callback);
    }

    // Browse, search and products
    public DataCall browse(Map<String, String> queryMap,
            BaseRestApiCallback<GenericUiNodeResponse> callback) {
        // The caller's query map is passed through unchanged, so every browse parameter comes from
        // the caller.
        return enqueueRestResponse(jumboService.browse(queryMap), callback);
    }

    public DataCall allBrands(BaseRestApiCallback<AllBrandsModel> callback) {
        // The brand list needs no arguments and is unwrapped from the envelope.
        return enqueueRestResponse(jumboService.getAllBrands(), callback);
    }

    public DataCall autoSuggest(String text, BaseRestApiCallback<GenericUiNodeResponse> callback) {
        // Takes the raw typed text; autoSuggestV1 below takes a SuggestionRequest instead and
        // answers with a different model.
        return enqueueRestResponse(jumboService.autoSuggest(text), callback);
    }

    public DataCall autoSuggestV1(SuggestionRequest request,
            BaseRestApiCallback<RelevantSuggestionResponse> callback) {
        // Answered with RelevantSuggestionResponse through the envelope, not the
        // GenericUiNodeResponse of autoSuggest.
        return enqueueRestResponse(jumboService.autoSuggestV1(request), callback);
    }

    public DataCall getProductList(ProductListRequest request,
            BaseRestApiCallback<ProductListResponse> callback) {
        // The query map and the applied filters are read from the request and sent as separate
        // arguments; the response has no envelope.
        return enqueue(jumboService.getProductList(request.getQueryMap(),
                request.getAppliedFilters()),
                callback);
    }

    public DataCall productSearch(ProductListRequest request,
            BaseRestApiCallback<ProductListResponse> callback) {
        // Same inputs and answer type as getProductList, but on the productSearch service method,
        // also without an envelope.
        return enqueue(jumboService.productSearch(request.getQueryMap(),
                request.getAppliedFilters()),
                callback);
    }

    public DataCall productSearchV1(SearchProductRequest request,
            BaseRestApiCallback<ProductListResponse> callback) {
        // Takes a SearchProductRequest object in place of the query map and filters, yet returns
        // the same ProductListResponse.
        return enqueue(jumboService.productSearchV1(request), callback);
    }

    public DataCall getRestockRecommendations(String categoryId,
            BaseRestApiCallback<ProductListResponse> callback) {
        // Scoped only by the category id the caller gives.
        return enqueue(jumboService.getRestockRecommendations(categoryId), callback);
    }

    public DataCall getDeadStock(String categoryId,
            BaseRestApiCallback<ProductListResponse> callback) {
        // Same category scoping and answer type as the restock recommendations above.
        return enqueue(jumboService.getDeadStock(categoryId), callback);
    }

    public DataCall getSimilarProductsForOrder(String orderId,
            BaseRestApiCallback<ProductListResponse> callback) {
        // Maps to similarProductsForOrder with the order id.
        return enqueue(jumboService.similarProductsForOrder(orderId), callback);
    }

    public DataCall getProductDetailsByJpin(String jpin,
            BaseRestApiCallback<ProductDetailsResponse> callback) {
        // This lookup and the two below all give a ProductDetailsResponse from a plain call; they
        // are keyed by jpin here, then by listing id and by EAN.
        return enqueue(jumboService.getProductDetails(jpin), callback);
    }

    public DataCall getProductDetailsByListing(String listingId,
            BaseRestApiCallback<ProductDetailsResponse> callback) {
        return enqueue(jumboService.getProductDetailsByListing(listingId), callback);
    }

    public DataCall getProductDetailsByEan(String ean,
            BaseRestApiCallback<ProductDetailsResponse> callback) {
        return enqueue(jumboService.getProductDetailsByEan(ean), callback);
    }

    public DataCall getSellerDetails(String sellerId, BaseRestApiCallback<SellerDetail> callback) {
        // Unlike product details, seller details come inside the envelope.
        return enqueueRestResponse(jumboService.getSellerDetails(sellerId), callback);
    }

    public DataCall getProductGroupList(ProductListRequest request,
            BaseRestApiCallback<ProductGroupListResponse> callback) {
        // Takes the same ProductListRequest as getProductList but sends getFilterSelected in place
        // of getAppliedFilters, and goes through the envelope.
        return enqueueRestResponse(jumboService.getProductGroupList(request.getQueryMap(),
                request.getFilterSelected()),
                callback);
    }

    public DataCall getProductGroupDetails(String jpin,
            BaseRestApiCallback<ProductGroupDetailsResponse> callback) {
        // Group details for one jpin, unwrapped from the envelope.
        return enqueueRestResponse(jumboService.getProductGroupDetails(jpin), callback);
    }

    public DataCall getRelatedProductGroups(String jpin,
            BaseRestApiCallback<RelatedProductGroupResponse> callback) {
        // Maps to the service's getProductVariants; the variants arrive as a
        // RelatedProductGroupResponse.
        return enqueueRestResponse(jumboService.getProductVariants(jpin), callback);
    }

    // Cart and orders
    public DataCall fetchCart(String customerId, BaseRestApiCallback<CartResponse> callback) {
        // The caller passes the customer id here, while the order calls below read it from the
        // profile.
        return enqueue(jumboService.fetchCart(customerId), callback);
    }

    public DataCall syncCart(CartRequestObject request,
            BaseRestApiCallback<CartResponse> callback) {
        // Plain call; the cart comes back as CartResponse.
        return enqueue(jumboService.syncCart(request), callback);
    }

    /**
     * Posts the cart like syncCart; the cart the server returns carries the delivery charges.
     */
    public DataCall syncDeliveryCharge(CartRequestObject request,
            BaseRestApiCallback<CartResponse> callback) {
        return enqueue(jumboService.syncCart(request), callback);
    }

    public DataCall getCartSuggestion(CartRequestObject request,
            BaseRestApiCallback<List<CartSuggestion>> callback) {
        // Suggestions come back as a bare List<CartSuggestion> built from the same cart request
        // model.
        return enqueue(jumboService.getCartSuggestions(request), callback);
    }

    public DataCall placeCartOrder(CartPlaceOrderRequestObject request,
            BaseRestApiCallback<CartPlaceOrderResponse> callback) {
        // Order placement is a plain call answered with CartPlaceOrderResponse.
        return enqueue(jumboService.placeCartOrder(request), callback);
    }

    public DataCall getOrderHistory(BaseRestApiCallback<OrderHistory> callback) {
        // The customer id is read from CustomerProfileManager when the call is built, not passed
        // by the caller.
        return enqueue(jumboService.getOrderHistory(CustomerProfileManager.getCustomerId()),
                callback);
    }

    public DataCall getOrderHistoryFromNetwork(long modifiedAfterTimestamp,
            BaseRestApiCallback<OrderHistoryResponse> callback) {
        // Same service method name with an extra argument: modifiedAfterTimestamp goes out with
        // the profile's customer id, and the answer type is OrderHistoryResponse, not
        // OrderHistory.
        return enqueue(jumboService.getOrderHistory(CustomerProfileManager.getCustomerId(),
                modifiedAfterTimestamp),
                callback);
    }

    public DataCall getOrderDetails(String orderId,
            BaseRestApiCallback<OrderDetailsResponse> callback) {
        // One order's details by its id, from a plain call.
        return enqueue(jumboService.getOrderDetails(orderId), callback);
    }

    public DataCall getOrderItemsSummaryForDate(Long dateTimestamp,
            BaseRestApiCallback<OrderItemsSummaryForDate> callback) {
        // The date timestamp is a boxed Long and goes out with the profile's customer id.
        return enqueue(
                jumboService.getOrderItemsSummaryForDate(CustomerProfileManager.getCustomerId(),
                        dateTimestamp),
                callback);
    }

    public DataCall cancelOrderItem(CancelOrderItemRequest request,
            BaseRestApiCallback<OrderItemCancellationResponse> callback) {
        // Item cancellation is a plain call answered with OrderItemCancellationResponse.
        return enqueue(jumboService.cancelOrderItem(request), callback);
    }

    /**
     * The callback takes the whole envelope, so the body is handed over as received.
     */
    public DataCall submitRatingRequest(SubmitRatingRequest request,
            BaseRestApiCallback<RestResponse<String>> callback) {
        return enqueue(jumboService.submitRatingRequest(request), callback);
    }

    public DataCall fetchSuggestedPrompt(PromptCartRequestObject request,
            BaseRestApiCallback<FetchPromptResponse> callback) {
        // The cart-based prompt request is answered with FetchPromptResponse from the envelope.
        return enqueueRestResponse(jumboService.getSuggestedPrompt(request), callback);
    }

    public DataCall dismissPromptStatus(UpdatePromptDismissStatuses request,
            BaseRestApiCallback<List<String>> callback) {
        // Dismissal statuses are answered with a List<String> from the envelope.
        return enqueueRestResponse(jumboService.dismissPrompts(request), callback);
    }

    // Deliveries
    public DataCall getDeliveries(String[] statuses,
            BaseRestApiCallback<DeliveryResponse> callback) {
        // The caller's statuses array and the profile's customer id are sent together.
        return enqueueRestResponse(
                jumboService.getDeliveries(CustomerProfileManager.getCustomerId(),
                        statuses),
                callback);
    }

    public DataCall getMissingItemsInTodayDelivery(
            BaseRestApiCallback<MissingItemsResponse> callback) {
        // Needs only the profile's customer id.
        return enqueueRestResponse(
                jumboService.getMissingItemsInTodayDelivery(CustomerProfileManager.getCustomerId()),
                callback);
    }

    public DataCall getDeliveryDetails(String tripNodeId,
            BaseRestApiCallback<DeliveryGroup> callback) {
        // Details of one delivery group, keyed by a trip node id.
        return enqueueRestResponse(jumboService.getDeliveryDetails(tripNodeId), callback);
    }

    public DataCall getDocumentDownloadLink(GetDocumentLinkRequest request,
            BaseRestApiCallback<GetDocumentLinkResponse> callback) {
        // Maps to the service's getDocumentLink; the answer is GetDocumentLinkResponse.
        return enqueueRestResponse(jumboService.getDocumentLink(request), callback);
    }

    // Rewards, games and photo upload
    public DataCall fetchEanredRewards(BaseRestApiCallback<RewardsResponse> callback) {
        // Maps to fetchEarnedRewards with no arguments and no paging.
        return enqueueRestResponse(jumboService.fetchEarnedRewards(), callback);
    }

    /**
     * The business id already goes out in the businessID header of every request.
     */
    public DataCall fetchRewardsPaginated(int pageSize, String lastEvaluatedKey, String businessId,
            BaseRestApiCallback<PaginatedRewardsResponse> callback) {
        // The page is chosen only by pageSize and lastEvaluatedKey.
        return enqueueRestResponse(jumboService.fetchRewardsPaginated(pageSize, lastEvaluatedKey),
                callback);
    }

    public DataCall updateCardsScratchedStatuses(UpdateScratchCardsStatuses request,
            BaseRestApiCallback<List<String>> callback) {
        // Maps to the service's updateRevealedCardsStatuses; the answer is a List<String>.
        return enqueueRestResponse(jumboService.updateRevealedCardsStatuses(request), callback);
    }

    public DataCall getPuzzleList(BaseRestApiCallback<PuzzleListResponse> callback) {
        // Puzzle list without arguments, unwrapped from the envelope.
        return enqueueRestResponse(jumboService.getPuzzleList(), callback);
    }

    public DataCall getPuzzleGameInstance(PuzzleGameInstanceRequest request,
            BaseRestApiCallback<PuzzleInstanceResponse> callback) {
        // The PuzzleGameInstanceRequest is sent as given and answered with PuzzleInstanceResponse.
        return enqueueRestResponse(jumboService.getPuzzleGameInstance(request), callback);
    }

    public DataCall updatePuzzleGameStatus(PuzzleGameStatusUpdateRequest request,
            BaseRestApiCallback<PuzzleReward> callback) {
        // A status update is answered with a PuzzleReward.
        return enqueueRestResponse(jumboService.updatePuzzleGameStatus(request), callback);
    }

    public DataCall uploadImageDetails(ImageUploadRequest request,
            BaseRestApiCallback<PhotoUploadResponse> callback) {
        // Only the query map of the ImageUploadRequest is sent; no other part of the request
        // object goes out.
        return enqueueRestResponse(jumboService.uploadImage(request.getQueryMap()), callback);
    }

    public DataCall getPreSignedUrls(UploadRequestWithQueryParam request,
            BaseRestApiCallback<PreSignedUrlResponse> callback) {
        // The upload request and its query parameter are both taken from the wrapper request and
        // sent as separate arguments.
        return enqueueRestResponse(
                jumboService.getPresignedUrls(request.getUploadPresignedUrlRequest(),
                        request.getQueryParam()),
                callback);
    }

    // Target schemes
    public DataCall getPastTargets(BaseRestApiCallback<TargetSchemeResponseDto> callback) {
        // The profile's business id and the TimeKeeper time are read when the call is built.
        return enqueueRestResponse(
                jumboService.getPastTargets(CustomerProfileManager.getCustomerBusinessId(),
                        TimeKeeper.currentTimeMillis()),
                callback);
    }

    public DataCall getTargetHistory(String smtId,
            BaseRestApiCallback<TargetSchemeHistoryDto> callback) {
        // smtId picks the target, and the TimeKeeper time goes out alongside it.
        return enqueueRestResponse(jumboService.getTargetHistory(smtId,
                TimeKeeper.currentTimeMillis()),
                callback);
    }

    public DataCall getTargetSchemeDetailsUsingTargetSchemeId(FetchSchemeDetailsRequest request,
            BaseRestApiCallback<SchemeMemberTarget> callback) {
        // Both the target scheme id and the business id come from the request object.
        return enqueueRestResponse(jumboService.getTargetSchemeDetails(request.getTargetSchemeId(),
                request.getBusinessId()),
                callback);
    }

    public DataCall getTargetSchemeDetailsUsingSchemeMemberTargetId(String schemeMemberTargetId,
            BaseRestApiCallback<SchemeMemberTarget> callback) {
        // Uses credit3pApi rather than jumboService, though the answer type SchemeMemberTarget
        // matches the method above.
        return enqueueRestResponse(credit3pApi.getTargetSchemeDetails(schemeMemberTargetId),
                callback);
    }

    // Short videos (content commerce)
    public DataCall getUserFeedData(UserFeedRequest request,
            BaseRestApiCallback<UserFeedResponse> callback) {
        // Offset, limit, first video id, landing page type and channel id are unpacked from the
        // request and sent with the profile's customer id.
        return enqueueRestResponse(jumboService.getUserFeed(CustomerProfileManager.getCustomerId(),
                request.getOffset(), request.getLimit(), request.getFirstVideoId(),
                request.getLandingPageType(), request.getChannelId()),
                callback);
    }

    public DataCall getChannelDetails(ChannelLandingDetailsRequest request,
            BaseRestApiCallback<ChannelLandingDetailsResponse> callback) {
        // Only the channel id is taken from the request; the customer id comes from the profile.
        return enqueueRestResponse(jumboService.getChannelDetails(request.getChannelID(),
                CustomerProfileManager.getCustomerId()),
                callback);
    }

    public DataCall likeFeedVideo(LikeFeedVideoRequest request,
            BaseRestApiCallback<String> callback) {
        // A like is answered with a bare String inside the envelope.
        return enqueueRestResponse(jumboService.likeFeedVideo(request), callback);
    }

    public DataCall followChannel(FollowChannelRequest request,
            BaseRestApiCallback<String> callback) {
        // Following a channel is also answered with a String from the envelope.
        return enqueueRestResponse(jumboService.followChannel(request), callback);
    }

    public DataCall getShareUrlForJixVideo(ShareUrlRequest request,
            BaseRestApiCallback<String> callback) {
        // Maps to the service's getJixShareUrl; the share url is the envelope's String data.
        return enqueueRestResponse(jumboService.getJixShareUrl(request), callback);
    }

    public DataCall requestCdcQuiz(QuizRequest request,
            BaseRestApiCallback<QuizItemResponse> callback) {
        // Quiz id and entity id are unpacked from the QuizRequest.
        return enqueueRestResponse(jumboService.getCdcQuiz(request.getQuizId(),
                request.getEntityId()),
                callback);
    }

    public DataCall submitQuestionResponse(SubmitResponseRequest request,
            BaseRestApiCallback<SubmitResponse> callback) {
        // Maps to the service's submitResponse with the request as given.
        return enqueueRestResponse(jumboService.submitResponse(request), callback);
    }

    // Aira assistant
    public DataCall getAiraConfig(BaseRestApiCallback<AiraUiConfig> callback) {
        // AIRA UI config needs no arguments.
        return enqueueRestResponse(jumboService.getAiraConfig(), callback);
    }

    public DataCall getAiraChatHistory(String customerId,
            BaseRestApiCallback<List<AiraResponse>> callback) {
        // The caller passes the customer id here instead of the profile supplying it; the history
        // arrives as a List<AiraResponse>.
        return enqueueRestResponse(jumboService.getAiraChatHistory(customerId), callback);
    }

    public DataCall sendAiraMessage(ChatRequest request,
            BaseRestApiCallback<AiraResponse> callback) {
        // Each ChatRequest is one request, answered by one AiraResponse.
        return enqueueRestResponse(jumboService.sendAiraMessage(request), callback);
    }

    public DataCall getAiraAudioPreSignedUrl(
            BaseRestApiCallback<AiraAudioPreSignedUrlResponse> callback) {
        // No arguments; the answer is AiraAudioPreSignedUrlResponse.
        return enqueueRestResponse(jumboService.getAiraAudioPreSignedUrl(), callback);
    }

    public DataCall transcribeAudio(TranscribeAudioV2Request request,
            BaseRestApiCallback<AiraAudioResponse> callback) {
        // The V2 transcription request is answered with AiraAudioResponse.
        return enqueueRestResponse(jumboService.transcribeAudio(request), callback);
    }

    // Credit and payments
    public DataCall getCreditTabDetails(BaseRestApiCallback<CreditTabDetails> callback) {
        // Uses the profile's business id, not its customer id.
        return enqueueRestResponse(
                jumboService.getCreditDetails(CustomerProfileManager.getCustomerBusinessId()),
                callback);
    }

    public DataCall getCreditOtp(BaseRestApiCallback<CreditOtpResponse> callback) {
        // The credit OTP is fetched without arguments.
        return enqueueRestResponse(jumboService.getCreditOtp(), callback);
    }

    public DataCall getActivePaymentServiceProviders(
            BaseRestApiCallback<ActivePaymentServiceProvider> callback) {
        // No arguments; the answer is ActivePaymentServiceProvider.
        return enqueueRestResponse(jumboService.getActivePaymentServiceProviders(), callback);
    }

    public DataCall createPaymentOrderId(PaymentOrderRequest request,
            BaseRestApiCallback<PaymentOrderResponse> callback) {
        // Maps to the service's createPaymentOrder.
        return enqueueRestResponse(jumboService.createPaymentOrder(request), callback);
    }

    public DataCall updateCreditPayment(PaymentDetails request,
            BaseRestApiCallback<PaymentDetailsResponse> callback) {
        // Shares the PaymentDetailsResponse answer with the in-app update below, but takes
        // PaymentDetails as its request.
        return enqueueRestResponse(jumboService.updateCreditPayment(request), callback);
    }

    public DataCall updateCreditInAppPayment(PaymentInAppRequest request,
            BaseRestApiCallback<PaymentDetailsResponse> callback) {
        // The in-app variant takes PaymentInAppRequest instead.
        return enqueueRestResponse(jumboService.updateCreditInAppPayment(request), callback);
    }

    public DataCall getTransactionStatusDetails(String transactionId,
            BaseRestApiCallback<PaymentReconciliationDetails> callback) {
        // Reconciliation details for one transaction id.
        return enqueueRestResponse(jumboService.getTransactionStatusDetails(transactionId),
                callback);
    }

    public DataCall getCreditLineDetails(String businessId,
            BaseRestApiCallback<CreditLineDetailsResponse> callback) {
        // Sent on creditNewApiService with the business id the caller passes.
        return enqueueRestResponse(creditNewApiService.getCreditLine(businessId), callback);
    }

    public DataCall getCreditLineDetailsTermsAndConditions(String businessId,
            BaseRestApiCallback<CreditLineDetailsAndPolicies> callback) {
        // Same service and business id as the credit line call, but the answer is
        // CreditLineDetailsAndPolicies.
        return enqueueRestResponse(
                creditNewApiService.getCreditLineDetailsTermsConditions(businessId),
                callback);
    }

    public DataCall getCreditTabsList(CreditTabsRequest request,
            BaseRestApiCallback<CreditTabsData> callback) {
        // The business id and the selected tab key are unpacked from the CreditTabsRequest.
        return enqueueRestResponse(creditNewApiService.getCreditTabsList(request.getBzID(),
                request.getSelectedTabKey()),
                callback);
    }

    public DataCall getCreditTransactions(CreditTransactionsRequestBody request,
            BaseRestApiCallback<CreditTransactionsResponse> callback) {
        // The offset comes from the request and the page size is fixed by
        // CREDIT_TRANSACTIONS_LIMIT; for example, offset 20 asks for at most 10 entries from
        // there. The request must carry a filter, since its status is read here before the
        // connectivity check.
        return enqueueRestResponse(creditNewApiService.getCreditTransactions(request.getBzid(),
                request.getOffset(), CREDIT_TRANSACTIONS_LIMIT, request.getFilter().getStatus()),
                callback);
    }

    public DataCall getCreditDistributors(CreditDistributorsRequestBody request,
            BaseRestApiCallback<CreditDistributorsResponse> callback) {
        // The whole request body goes to creditNewApiService.
        return enqueueRestResponse(creditNewApiService.getCreditDistributors(request), callback);
    }

    public DataCall getDistributorByQr(DistributorQrRequestBody request,
            BaseRestApiCallback<DistributorQrResponse> callback) {
        // The QR request body goes to creditNewApiService as given.
        return enqueueRestResponse(creditNewApiService.getDistributorByQr(request), callback);
    }

    public DataCall getPreOrderCreditTransactions(PreCheckCreditTransactionsRequestBody request,
            BaseRestApiCallback<PreCheckCreditTransactionResponse> callback) {
        // Maps to getPreCheckCreditTransactions on creditNewApiService.
        return enqueueRestResponse(creditNewApiService.getPreCheckCreditTransactions(request),
                callback);
    }

    public DataCall addDistributor(AddDistributorRequestDto request,
            BaseRestApiCallback<AddDistributorResponseDto> callback) {
        // Overload of the book-keeping addDistributor further down; the argument type picks
        // between them, and this one goes to credit3pApi with AddDistributorRequestDto.
        return enqueueRestResponse(credit3pApi.addDistributor(request), callback);
    }

    public DataCall requestOtp(OtpRequestDto request,
            BaseRestApiCallback<OtpResponseDto> callback) {
        // Third-party OTP request on credit3pApi.
        return enqueueRestResponse(credit3pApi.requestOtp(request), callback);
    }

    public DataCall otpVerify(OtpVerifyRequestDto request,
            BaseRestApiCallback<OtpVerifyResponseDto> callback) {
        // Maps to credit3pApi's verifyOtp.
        return enqueueRestResponse(credit3pApi.verifyOtp(request), callback);
    }

    public DataCall requestTransaction(RequestTransactionDto request,
            BaseRestApiCallback<RequestTransactionResponseDto> callback) {
        // Transaction requests also go to credit3pApi.
        return enqueueRestResponse(credit3pApi.requestTransaction(request), callback);
    }

    // Credit limit increase and onboarding
    public DataCall getOnBoardingKycPageDetails(BaseRestApiCallback<OnBoardingKyc> callback) {
        // Maps to onBoardingKyc with no arguments.
        return enqueueRestResponse(jumboService.onBoardingKyc(), callback);
    }

    public DataCall getLimitIncreaseDetails(
            BaseRestApiCallback<CreditLimitIncreaseResponseDto> callback) {
        // No arguments; the answer is CreditLimitIncreaseResponseDto.
        return enqueueRestResponse(jumboService.getCreditLimitIncreaseDetails(), callback);
    }

    public DataCall getRequestLimitIncrease(RequestLimitIncrease request,
            BaseRestApiCallback<CustomerLimitRequestDetails> callback) {
        // Maps to requestCreditLimitIncrease; the answer is CustomerLimitRequestDetails.
        return enqueueRestResponse(jumboService.requestCreditLimitIncrease(request), callback);
    }

    public DataCall cancelLimitIncrease(String requestId, BaseRestApiCallback<String> callback) {
        // Maps to deleteLimitIncrease with the request id; the answer is a String.
        return enqueueRestResponse(jumboService.deleteLimitIncrease(requestId), callback);
    }

    public DataCall getOnBoardingKycPageDetailsV2(String businessId,
            BaseRestApiCallback<OnboardingKycV2> callback) {
        // Takes a business id from the caller, while the older KYC page call above takes none.
        return enqueueRestResponse(jumboService.onBoardingKycV2(businessId), callback);
    }

    public DataCall requestOnboardingView(KycConfigRequest request,
            BaseRestApiCallback<KycConfigResponse> callback) {
        // Maps to requestOnboardingView with a KycConfigRequest.
        return enqueueRestResponse(jumboService.requestOnboardingView(request), callback);
    }

    public DataCall getCustomerDetails(CustomerDetailsRequest request,
            BaseRestApiCallback<CustomerDetailsResponse> callback) {
        // Maps to the service's fetchCustomerDetails.
        return enqueueRestResponse(jumboService.fetchCustomerDetails(request), callback);
    }

    public DataCall createOnboardingRequest(CreateOnboardingRequest request,
            BaseRestApiCallback<CreateOnboardingResponse> callback) {
        // The onboarding request is sent as given and answered with CreateOnboardingResponse.
        return enqueueRestResponse(jumboService.createOnboardingRequest(request), callback);
    }

    public DataCall verifyPersonDetails(VerifyPersonalDetailsRequest request,
            BaseRestApiCallback<VerifyPersonalDetailsResponse> callback) {
        // Personal details verification, one request and response pair.
        return enqueueRestResponse(jumboService.verifyPersonDetails(request), callback);
    }

    public DataCall verifyPANDetails(VerifyPANRequest request,
            BaseRestApiCallback<VerifyPANResponse> callback) {
        // Maps to verifyPANRequest.
        return enqueueRestResponse(jumboService.verifyPANRequest(request), callback);
    }

    public DataCall verifyAadhaarDetails(VerifyAadhaarRequest request,
            BaseRestApiCallback<VerifyAadhaarResponse> callback) {
        // Maps to verifyAadhaarRequest.
        return enqueueRestResponse(jumboService.verifyAadhaarRequest(request), callback);
    }

    public DataCall verifyBusinessProof(VerifyBusinessProofRequest request,
            BaseRestApiCallback<VerifyBusinessProofResponse> callback) {
        // Business proof verification with its own request and response models.
        return enqueueRestResponse(jumboService.verifyBusinessProof(request), callback);
    }

    public DataCall verifyShopDetails(VerifyShopDetailsRequest request,
            BaseRestApiCallback<VerifyShopDetailsResponse> callback) {
        // Shop details verification with its own request and response models.
        return enqueueRestResponse(jumboService.verifyShopDetails(request), callback);
    }

    public DataCall completeKycProcess(VerifyCompleteProcessRequest request,
            BaseRestApiCallback<VerifyCompleteProcessResponse> callback) {
        // Maps to the service's verifyCompleteProcess.
        return enqueueRestResponse(jumboService.verifyCompleteProcess(request), callback);
    }

    public DataCall requestLastPageView(CreditEndFlowRequest request,
            BaseRestApiCallback<CreditEndFlowResponse> callback) {
        // Maps to requestLastPageView with a CreditEndFlowRequest.
        return enqueueRestResponse(jumboService.requestLastPageView(request), callback);
    }

    // Cash ledger and passbook
    public DataCall getJumboCashLedgerDetails(String businessId,
            BaseRestApiCallback<JumboCashDetails> callback) {
        // Maps to getJumboCashBalance with the caller's business id.
        return enqueueRestResponse(jumboService.getJumboCashBalance(businessId), callback);
    }

    public DataCall getJumboCashKnowMore(String businessId,
            BaseRestApiCallback<JumboCashKnowMoreDetails> callback) {
        // Same business id argument, answered with JumboCashKnowMoreDetails.
        return enqueueRestResponse(jumboService.getJumboCashKnowMore(businessId), callback);
    }

    public DataCall getJumboCashOtp(String businessId,
            BaseRestApiCallback<JumboCashLedgerOtpLayout> callback) {
        // The ledger OTP layout is fetched with the caller's business id.
        return enqueueRestResponse(jumboService.getJumboCashOtp(businessId), callback);
    }

    public DataCall getJumboCashTransactionDetails(JumboCashTransactionRequest request,
            BaseRestApiCallback<JumboCashTransactionDetails> callback) {
        // Maps to getJumboCashLedgerTransaction with the request object.
        return enqueueRestResponse(jumboService.getJumboCashLedgerTransaction(request), callback);
    }

    public DataCall getPassBookDetails(PaymentTransactionRequest request,
            BaseRestApiCallback<MyPassBookDetails> callback) {
        // Maps to the service's getPassbookDetails.
        return enqueueRestResponse(jumboService.getPassbookDetails(request), callback);
    }

    // Distributor book-keeping
    public DataCall getTotalPaymentDue(BaseRestApiCallback<TotalAmountDue> callback) {
        // The total due is fetched without the include value the details call below sends.
        return enqueueRestResponse(jumboService.getTotalPaymentDue(), callback);
    }

    public DataCall getTotalPaymentDueDetails(BaseRestApiCallback<TotalDueDetails> callback) {
        // TOTAL_DUE_DETAILS_INCLUDE is the only argument.
        return enqueueRestResponse(
                jumboService.getTotalPaymentDueDetails(TOTAL_DUE_DETAILS_INCLUDE),
                callback);
    }

    public DataCall getPlannedDistributors(Long epochTime,
            BaseRestApiCallback<DateWithVisits> callback) {
        // epochTime is a boxed Long passed straight through.
        return enqueueRestResponse(jumboService.getPlannedDistributors(epochTime), callback);
    }

    public DataCall searchDistributors(String query,
            BaseRestApiCallback<DistributorSearchResult> callback) {
        // The caller's query string is sent unchanged.
        return enqueueRestResponse(jumboService.searchDistributor(query), callback);
    }

    public DataCall getDistributorDetails(String distributorId,
            BaseRestApiCallback<Distributor> callback) {
        // One distributor by id, unwrapped from the envelope.
        return enqueueRestResponse(jumboService.getDistributorDetails(distributorId), callback);
    }

    public DataCall addDistributor(AddDistributorRequest request,
            BaseRestApiCallback<Distributor> callback) {
        // Book-keeping add on jumboService, answered with a Distributor.
        return enqueueRestResponse(jumboService.addDistributor(request), callback);
    }

    public DataCall updateDistributor(AddDistributorRequest request,
            BaseRestApiCallback<Distributor> callback) {
        // Uses the same AddDistributorRequest model as the add above.
        return enqueueRestResponse(jumboService.updateDistributor(request), callback);
    }

    public DataCall getVisitDays(BaseRestApiCallback<DisplayData> callback) {
        // Shares the DisplayData answer type with getPaymentModes below.
        return enqueueRestResponse(jumboService.getVisitDays(), callback);
    }

    public DataCall searchBrand(String searchQuery,
            BaseRestApiCallback<SearchBrandResult> callback) {
        // The brand search query is sent unchanged.
        return enqueueRestResponse(jumboService.searchBrand(searchQuery), callback);
    }

    public DataCall addBrand(AddBrandRequest request, BaseRestApiCallback<Brands> callback) {
        // Answered with Brands from the envelope.
        return enqueueRestResponse(jumboService.addBrand(request), callback);
    }

    public DataCall getInvoiceForADistributor(String distributorId,
            BaseRestApiCallback<InvoiceList> callback) {
        // Only the distributor id is given; the service's two further arguments are sent as null.
        return enqueueRestResponse(jumboService.getInvoiceForADistributor(distributorId, null,
                null),
                callback);
    }

    public DataCall getInvoiceDetails(String invoiceId, BaseRestApiCallback<Invoice> callback) {
        // One invoice by id.
        return enqueueRestResponse(jumboService.getInvoiceDetails(invoiceId), callback);
    }

    public DataCall addInvoice(AddInvoiceRequest request, BaseRestApiCallback<Invoice> callback) {
        // Answered with the Invoice from the envelope.
        return enqueueRestResponse(jumboService.addInvoice(request), callback);
    }

    public DataCall editInvoice(AddInvoiceRequest request, BaseRestApiCallback<Invoice> callback) {
        // The invoice id goes out on its own from request.getInvoiceId(), and the full request
        // goes along as well.
        return enqueueRestResponse(jumboService.editInvoice(request.getInvoiceId(), request),
                callback);
    }

    public DataCall getPaymentModes(BaseRestApiCallback<DisplayData> callback) {
        // No arguments; the modes come back as DisplayData.
        return enqueueRestResponse(jumboService.getPaymentModes(), callback);
    }

    public DataCall addTransaction(AddTransactionRequest request,
            BaseRestApiCallback<Invoice> callback) {
        // A transaction is answered with an Invoice.
        return enqueueRestResponse(jumboService.addTransaction(request), callback);
    }

    public DataCall cancelTransaction(String transactionId, BaseRestApiCallback<String> callback) {
        // Cancellation by transaction id is answered with a String.
        return enqueueRestResponse(jumboService.cancelTransaction(transactionId), callback);
    }

    // Self onboarding
    public DataCall getBusinessActivationData(
            BaseRestApiCallback<BusinessActivationResponse> callback) {
        // Looked up by the profile's customer id.
        return enqueueRestResponse(
                jumboService.getBusinessActivationData(CustomerProfileManager.getCustomerId()),
                callback);
    }

    public DataCall getAcceptableDocuments(BaseRestApiCallback<GetBusinessDocsResponse> callback) {
        // Accepted documents need no arguments.
        return enqueueRestResponse(jumboService.getAcceptableDocuments(), callback);
    }

    public DataCall getCityByPincode(String pincode, BaseRestApiCallback<GetCityResponse> callback) {
        // The pincode string is sent as given.
        return enqueueRestResponse(jumboService.getCityByPincode(pincode), callback);
    }

    public DataCall requestBusinessActivation(BusinessActivationRequest request,
            BaseRestApiCallback<BusinessActivationResponse> callback) {
        // Answered with the same BusinessActivationResponse type as getBusinessActivationData.
        return enqueueRestResponse(jumboService.requestBusinessActivation(request), callback);
    }
}
