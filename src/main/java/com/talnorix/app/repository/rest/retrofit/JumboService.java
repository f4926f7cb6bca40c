/*
 * Declares the Retrofit interface the app uses to reach its backend. Each abstract method binds
 * one HTTP verb and path to its request parameters and a typed response. Retrofit builds the
 * implementation at runtime, and no method holds state or runs logic. Each method only returns a
 * Call, so no request goes out until the caller executes or enqueues it. Paths that start with a
 * slash resolve from the host root and replace any path on the base URL, while paths without one
 * are appended to the base URL's path.
 */
package com.talnorix.app.repository.rest.retrofit;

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
import com.talnorix.app.cdc.model.ShareUrlRequest;
import com.talnorix.app.cdc.model.SubmitResponse;
import com.talnorix.app.cdc.model.SubmitResponseRequest;
import com.talnorix.app.cdc.model.UserFeedResponse;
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
import com.talnorix.app.creditlimitincrease.activekyc.model.OnBoardingKyc;
import com.talnorix.app.creditlimitincrease.data.model.CreditLimitIncreaseResponseDto;
import com.talnorix.app.creditlimitincrease.data.model.CustomerLimitRequestDetails;
import com.talnorix.app.creditlimitincrease.data.model.RequestLimitIncrease;
import com.talnorix.app.creditnew.models.CreditOtpResponse;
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
import com.talnorix.app.photoupload.model.UploadPresignedUrlRequest;
import com.talnorix.app.products.model.GetDocumentLinkRequest;
import com.talnorix.app.products.model.GetDocumentLinkResponse;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupListResponse;
import com.talnorix.app.products.model.ProductListFilters;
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
import com.talnorix.app.repository.rest.RestResponse;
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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface JumboService {

  // Browse
  @GET("/uinode/v3/layout/")
  Call<RestResponse<GenericUiNodeResponse>> browse(@QueryMap Map<String, String> params);

  // Browse
  @GET("/uinode/v3/layout/autoSuggest")
  Call<RestResponse<GenericUiNodeResponse>> autoSuggest(@Query("text") String query);

  /**
   * The autoSuggest call above sends the typed text as one query parameter on a GET and gets a
   * UI-node layout back. This variant instead posts a SuggestionRequest body and receives a
   * RestResponse-wrapped RelevantSuggestionResponse.
   */
  @POST("/suggest/relevant")
  Call<RestResponse<RelevantSuggestionResponse>> autoSuggestV1(
      @Body SuggestionRequest searchProductRequest);
  /**
   * Retrofit URL-encodes the customer ID into the path, so a slash inside the value becomes %2F
   * rather than a new segment. A null ID makes Retrofit throw IllegalArgumentException while
   * building the request. The reply decodes as a bare CartResponse, not a RestResponse.
   */
  @GET("/carts/v3/customer-id/{customerID}")
  Call<CartResponse> fetchCart(@Path("customerID") String customerID);

  /**
   * syncCart and getCartSuggestions both take a CartRequestObject, so the same cart snapshot can
   * be sent to this path and to the relative carts/recommendation/v3 path.
   */
  @POST("/carts/v3")
  Call<CartResponse> syncCart(@Body CartRequestObject requestObject);

  /**
   * Placing an order posts a separate CartPlaceOrderRequestObject rather than the sync object, and
   * the result decodes straight into CartPlaceOrderResponse with no RestResponse envelope.
   */
  @POST("/order/cart/v4")
  Call<CartPlaceOrderResponse> placeCartOrder(@Body CartPlaceOrderRequestObject requestObject);

  /**
   * This path has no leading slash, so it is appended to the base URL's own path. If the base URL
   * has a path segment, this call lands under it, while slash-prefixed order calls such as
   * getOrderDetails do not.
   */
  @POST("order/order-item/cancel")
  Call<OrderItemCancellationResponse> cancelOrderItem(
      @Body CancelOrderItemRequest cancelOrderItemRequest);


  // Order List
  @GET("/order/list/customer-id/{customerId}")
  Call<OrderHistoryResponse> getOrderHistory(
      @Path("customerId") String customerId,
      @Query("modifiedAfterTimestamp") Long modifiedAfterTimestamp
  );

  // Order Summary
  @GET("order/summary")
  Call<OrderHistory> getOrderHistory(
      @Query("customerId") String customerId
  );

  // Order Summary for Date
  @GET("order/order-items/summary")
  Call<OrderItemsSummaryForDate> getOrderItemsSummaryForDate(
      @Query("customerId") String customerId,
      @Query("dateTimestamp") Long dateTimestamp
  );

  /**
   * The response body is decoded as a JSON array straight into List<CartSuggestion>, unlike most
   * calls here, which expect a RestResponse envelope.
   */
  @POST("carts/recommendation/v3")
  Call<List<CartSuggestion>> getCartSuggestions(@Body CartRequestObject requestObject);

  /**
   * A String[] query parameter is sent as one repeated pair per element: {"A","B"} becomes
   * status=A&status=B. A null array leaves status out entirely, and null elements inside the array
   * are skipped.
   */
  @GET("delivery/list/customer-id/{customerId}")
  Call<RestResponse<DeliveryResponse>> getDeliveries(
      @Path("customerId") String customerId,
      @Query("status") String[] statuses);

  /**
   * The delivery group is looked up by trip node ID alone, with no customer ID in the path or
   * query.
   */
  @GET("/delivery/{tripNodeId}")
  Call<RestResponse<DeliveryGroup>> getDeliveryDetails(
      @Path("tripNodeId") String tripNodeId
  );

  /**
   * Order details come from the v2 path and decode directly into OrderDetailsResponse, so no
   * RestResponse unwrapping applies.
   */
  @GET("/order/order-details/v2/order-id/{orderId}")
  Call<OrderDetailsResponse> getOrderDetails(
      @Path("orderId") String orderId
  );


  // Products
  @GET("/product-details/listingId/{listingId}")
  Call<ProductDetailsResponse> getProductDetailsByListing(@Path("listingId") String listingId);

  /**
   * This lookup and its EAN and listing siblings all decode to ProductDetailsResponse. They differ
   * only in which identifier fills the path: listing ID, jpin or EAN.
   */
  @GET("/product-details/v2/jpin/{jpin}")
  Call<ProductDetailsResponse> getProductDetails(@Path("jpin") String jpin);


  /**
   * The Java parameter is named ean but binds to the {eanum} placeholder. Retrofit matches the
   * annotation value, not the parameter name, against the path.
   */
  @GET("/product-details/v2/ean/{eanum}")
  Call<ProductDetailsResponse> getProductDetailsByEan(@Path("eanum") String ean);

  // Products
  @POST("/product-details/v4/list")
  Call<ProductListResponse> getProductList(@QueryMap Map<String, String> params,
      @Body ProductListFilters requestFilters);

  /**
   * productSearch has the same shape as getProductList, a query map plus a ProductListFilters
   * body, on the v4 list path with /search appended. A null key or value in the map makes Retrofit
   * throw IllegalArgumentException.
   */
  @POST("/product-details/v4/list/search")
  Call<ProductListResponse> productSearch(@QueryMap Map<String, String> params,
      @Body ProductListFilters requestFilters);

  /**
   * The v5 search drops the query map and the filters object and carries everything in one
   * SearchProductRequest body. It still decodes into the same ProductListResponse as the v4 calls.
   */
  @POST("/product-details/v5/list/search")
  Call<ProductListResponse> productSearchV1(@Body SearchProductRequest searchProductRequest);

  /**
   * Restock recommendations and dead stock both take a categoryId query value. Passing null leaves
   * the parameter out of the URL rather than sending an empty value.
   */
  @GET("/product/restock-recommendations")
  Call<ProductListResponse> getRestockRecommendations(@Query("categoryId") String categoryId);

  /**
   * Products related to the given order are returned as a ProductListResponse, the same type the
   * listing and search calls use.
   */
  @GET("/product-details/similar-products-from-order/list/{orderId}")
  Call<ProductListResponse> similarProductsForOrder(@Path("orderId") String orderId);

  @GET("/product/dead-stock")
  Call<ProductListResponse> getDeadStock(@Query("categoryId") String categoryId);

  /**
   * The seller ID fills a path relative to the base URL, and the detail comes wrapped in
   * RestResponse.
   */
  @GET("seller/details/{sellerId}")
  Call<RestResponse<SellerDetail>> getSellerDetails(@Path("sellerId") String sellerId);

  /**
   * The gringotts endpoints from here on cover distributors, brands, invoices and transactions.
   * All of them are slash-prefixed and wrap their results in RestResponse.
   */
  @GET("/gringotts/distributor/{distributorId}")
  Call<RestResponse<Distributor>> getDistributorDetails(@Path("distributorId") String distributorId);

  /**
   * Variants are requested by jpin as a query parameter on a relative path. getProductDetails puts
   * the same kind of identifier into its path instead.
   */
  @GET("product/variants")
  Call<RestResponse<RelatedProductGroupResponse>> getProductVariants(@Query("jpin") String jpin);

  /**
   * Each placeholder is bound by name, so the order of parameters in the signature does not have
   * to match their order in the path.
   */
  @GET("/target-scheme/schemeId/{targetSchemeId}/memberId/{businessId}")
  Call<RestResponse<SchemeMemberTarget>> getTargetSchemeDetails(@Path("targetSchemeId") String targetSchemeId,
                                                                @Path("businessId") String businessId);

  /**
   * A free-form query map is mixed with an explicit filter parameter. If the map also holds a
   * "filter" key, both pairs are appended and the request carries filter twice.
   */
  @GET("product/group/list")
  Call<RestResponse<ProductGroupListResponse>> getProductGroupList(@QueryMap Map<String, String> params,
                                                                   @Query("filter") String filter);

  @GET("/gringotts/config/visit-days")
  Call<RestResponse<DisplayData>> getVisitDays();

  /**
   * The boxed Long is rendered into the path with its decimal toString, so 1700000000000 becomes
   * that digit string. A null value fails request building, because path values cannot be null.
   */
  @GET("/gringotts/distributor/planned/{epochTime}")
  Call<RestResponse<DateWithVisits>> getPlannedDistributors(@Path("epochTime") Long epochTime);

  @GET("/gringotts/config/payment-modes")
  Call<RestResponse<DisplayData>> getPaymentModes();

  @GET("/gringotts/brand/search")
  Call<RestResponse<SearchBrandResult>> searchBrand(@Query("searchQuery") String searchParam);

  @GET("/gringotts/distributor/search")
  Call<RestResponse<DistributorSearchResult>> searchDistributor(@Query("query") String query);

  @POST("/gringotts/distributor")
  Call<RestResponse<Distributor>> addDistributor(@Body AddDistributorRequest addDistributorRequest);

  /**
   * addDistributor and updateDistributor send the same AddDistributorRequest body to the same
   * path. Only the verb, POST versus PUT, tells the server whether to create or update.
   */
  @PUT("/gringotts/distributor")
  Call<RestResponse<Distributor>> updateDistributor(@Body AddDistributorRequest addDistributorRequest);

  @POST("/gringotts/brand")
  Call<RestResponse<Brands>> addBrand(@Body AddBrandRequest addBrandRequest);

  @POST("/gringotts/invoice")
  Call<RestResponse<Invoice>> addInvoice(@Body AddInvoiceRequest addInvoiceRequest);

  /**
   * Editing an invoice uses POST with the invoice ID in the path, and it reuses the
   * AddInvoiceRequest body type used for creation.
   */
  @POST("/gringotts/invoice/update/{invoiceId}")
  Call<RestResponse<Invoice>> editInvoice(@Path("invoiceId") String invoiceId, @Body AddInvoiceRequest addInvoiceRequest);

  /**
   * Recording a transaction returns an Invoice in the envelope rather than a transaction object.
   */
  @POST("/gringotts/transaction")
  Call<RestResponse<Invoice>> addTransaction(@Body AddTransactionRequest addTransactionRequest);

  /**
   * The path placeholder is bound to a parameter named confirmCancelTransaction, and whatever
   * string is passed becomes the transaction ID segment. The reply is only a RestResponse<String>.
   */
  @POST("/gringotts/transaction/cancel/{transactionId}")
  Call<RestResponse<String>> cancelTransaction(@Path("transactionId") String confirmCancelTransaction);

  /**
   * page and size are boxed Integers, so passing null for either drops that query pair from the
   * request.
   */
  @GET("/gringotts/invoice/distributor/{distributorId}")
  Call<RestResponse<InvoiceList>> getInvoiceForADistributor(@Path("distributorId") String distributorId,
                                                            @Query("page") Integer page, @Query("size") Integer size);

  @GET("/gringotts/invoice/{invoiceId}")
  Call<RestResponse<Invoice>> getInvoiceDetails(@Path("invoiceId") String invoiceId);

  /**
   * The no-cache header makes any HTTP cache in the client revalidate instead of serving a stored
   * time, which would be stale by definition. The body is decoded as a bare Long.
   */
  @GET("/time")
  @Headers("Cache-Control: no-cache")
  Call<Long> getServerTime();

  @GET("delivery/cancelled-list/customer-id/{customerId}")
  Call<RestResponse<MissingItemsResponse>> getMissingItemsInTodayDelivery(@Path("customerId") String customerId);

  /**
   * The share URL comes back as a plain string inside RestResponse.
   */
  @POST("shareUrl/createOrGet")
  Call<RestResponse<String>> getJixShareUrl(@Body ShareUrlRequest shareUrlRequest);

  /**
   * The trailing slash is part of the path as written and is sent unchanged.
   */
  @POST("/applaunch/")
  Call<RestResponse<AppLaunchResponse>> appLaunchSync(@Body AppLaunchRequestModel request);

  /**
   * OTP generation and resend both use PUT with the same OtpRequestModel body. Generation returns
   * an OtpResponse, while resend returns only an AckResponse.
   */
  @PUT("/otp/generate")
  Call<OtpResponse> generateOtp(@Body OtpRequestModel request);

  @PUT("/otp/resend")
  Call<AckResponse> resendOtp(@Body OtpRequestModel requestModel);

  @POST("/customer/auth/generate")
  Call<GenerateAuthTokenResponse> generateAuthToken(@Body GenerateAuthTokenRequest request);

  /**
   * Login is a PUT returning a bare LoginResponse, while token generation above is a POST
   * returning a bare GenerateAuthTokenResponse.
   */
  @PUT("/customer/login")
  Call<LoginResponse> loginCustomer(@Body LoginRequestModel requestModel);

  @POST("/customer/update")
  Call<AckResponse> updateCustomer(@Body CustomerUpdateRequestObject requestObject);

  /**
   * This ack is wrapped in RestResponse, unlike updateCustomer above, which returns a bare
   * AckResponse, so the two acknowledgements are read differently.
   */
  @POST("/customer/accept-terms")
  Call<RestResponse<AckResponse>> acceptTnc(@Body AcceptTermsRequest acceptTermsRequest);

  @PUT("/customer/register-call-request")
  Call<RestResponse<AckResponse>> requestCallbackForOnBoardingUser(@Body RegisterCustomerCallRequest registerCustomerCallRequest);

  /**
   * This path has no leading slash, so it resolves under the base URL's path.
   */
  @GET("credit/credit_tab_details/{businessId}")
  Call<RestResponse<CreditTabDetails>> getCreditDetails(@Path("businessId") String businessId);

  @GET("/payment-gateway/get-payment-service-provider-view")
  Call<RestResponse<ActivePaymentServiceProvider>> getActivePaymentServiceProviders();

  /**
   * The path /gringotts/distributor/due is shared with getTotalPaymentDueDetails. This call sends
   * no query and decodes the body as TotalAmountDue.
   */
  @GET("/gringotts/distributor/due")
  Call<RestResponse<TotalAmountDue>> getTotalPaymentDue();

  @GET("/jumbocash/details/{businessId}")
  Call<RestResponse<JumboCashDetails>> getJumboCashBalance(@Path("businessId") String businessId);

  @GET("/jumbocash/know-more-information/{businessId}")
  Call<RestResponse<JumboCashKnowMoreDetails>> getJumboCashKnowMore(@Path("businessId") String businessId);
  /**
   * The jumbocash OTP is fetched with a GET keyed by business ID. getCreditOtp reaches its OTP
   * with a POST and no parameters.
   */
  @GET("/jumbocash/transaction/otp/fetch_recent/{businessId}")
  Call<RestResponse<JumboCashLedgerOtpLayout>> getJumboCashOtp(@Path("businessId")String businessId);

  /**
   * Ledger history is requested with a POST body and a trailing-slash path, not with query
   * parameters.
   */
  @POST("/jumbocash/txn_history/fetch/")
  Call<RestResponse<JumboCashTransactionDetails>> getJumboCashLedgerTransaction(@Body JumboCashTransactionRequest jumboCashTransactionRequest);


  /**
   * This is the same path as getTotalPaymentDue, with an include query added. The body decodes as
   * TotalDueDetails, so the expected shape depends on which method is called. A null list leaves
   * include out.
   */
  @GET("/gringotts/distributor/due")
  Call<RestResponse<TotalDueDetails>> getTotalPaymentDueDetails(@Query("include") String list);


  /**
   * Saving a limit-increase request returns its CustomerLimitRequestDetails.
   */
  @POST("/credit/limit_change/save")
  Call<RestResponse<CustomerLimitRequestDetails>> requestCreditLimitIncrease(@Body RequestLimitIncrease requestLimitIncrease);
  /**
   * Deletion uses POST with the ID in the path rather than DELETE, and it answers with a plain
   * string.
   */
  @POST("/credit/limit_change/delete/{id}")
  Call<RestResponse<String>> deleteLimitIncrease(@Path("id") String id);
  @GET("/credit/limit_slab/fetch/")
  Call<RestResponse<CreditLimitIncreaseResponseDto>> getCreditLimitIncreaseDetails();

  /**
   * A payment order is created from a PaymentOrderRequest and returns a PaymentOrderResponse.
   */
  @POST("/payment-gateway/create/order")
  Call<RestResponse<PaymentOrderResponse>> createPaymentOrder(@Body PaymentOrderRequest request);

  /**
   * Payment completion is split by channel. This call takes PaymentDetails, and the in-app UPI
   * call below takes PaymentInAppRequest. Both return PaymentDetailsResponse.
   */
  @POST("/payment-gateway/complete/razorpay/payment")
  Call<RestResponse<PaymentDetailsResponse>> updateCreditPayment(@Body PaymentDetails request);

  @POST("/payment-gateway/complete/in-app-upi/payment")
  Call<RestResponse<PaymentDetailsResponse>> updateCreditInAppPayment(@Body PaymentInAppRequest request);
  /**
   * The latest status is fetched by transaction ID in the path.
   */
  @GET("/payment-gateway/transaction/latest_status/{transactionId}")
  Call<RestResponse<PaymentReconciliationDetails>> getTransactionStatusDetails(@Path("transactionId") String transactionId);

  /**
   * The pincode is passed as a String and placed into the path as is.
   */
  @GET("/customer/city/{pincode}")
  Call<RestResponse<GetCityResponse>> getCityByPincode(@Path("pincode") String pincode);

  @GET("/customer/acceptable-documents")
  Call<RestResponse<GetBusinessDocsResponse>> getAcceptableDocuments();

  /**
   * requestBusinessActivation and getBusinessActivationData share the
   * /customer/business-activation/request base path and the BusinessActivationResponse type. This
   * one posts a body, and the GET below appends a customer ID.
   */
  @POST("/customer/business-activation/request")
  Call<RestResponse<BusinessActivationResponse>> requestBusinessActivation(@Body BusinessActivationRequest businessActivationRequest);

  @POST("/credit/transaction/otp/fetch_recent")
  Call<RestResponse<CreditOtpResponse>> getCreditOtp();

  @GET("/customer/business-activation/request/{customerId}")
  Call<RestResponse<BusinessActivationResponse>> getBusinessActivationData(@Path("customerId") String customerId);

  @POST("/prompt")
  Call<RestResponse<FetchPromptResponse>> getSuggestedPrompt(@Body PromptCartRequestObject promptCartRequestObject);

  /**
   * The latest survey and the per-entity survey both decode into SurveyWrapper. The entity variant
   * adds entityId as a query value, which is omitted when null.
   */
  @GET("/survey/latest")
  Call<RestResponse<SurveyWrapper>> getLatestSurvey();

  @GET("/survey/entity")
  Call<RestResponse<SurveyWrapper>> getSurveyForEntity(@Query("entityId") String entityId);

  /**
   * The request type comes from the survey library package, while the response type is the app's
   * own SubmitSurveyResponse.
   */
  @POST("/survey/response")
  Call<RestResponse<SubmitSurveyResponse>> submitSurvey(@Body SubmitSurveyRequest submitSurveyRequest);
  /**
   * The map is the whole request body, so its keys are written out by the converter rather than
   * placed in the URL.
   */
  @PUT("/ab-testing/store-user-to-test-assignment")
  Call<RestResponse<AckResponse>> syncMvtInfo(@Body Map<String, TestInfo> testInfoMap);
  /**
   * Prompt dismissal is a PUT returning a list of strings, the same reply shape as
   * updateRevealedCardsStatuses.
   */
  @PUT("/prompt/dismiss")
  Call<RestResponse<List<String>>> dismissPrompts(@Body UpdatePromptDismissStatuses updatePromptDismissStatuses);

  /**
   * The first onboarding view takes no parameters, while the v2 view below needs a business ID
   * bound to the {bzId} placeholder.
   */
  @GET("credit/onboarding_view")
  Call<RestResponse<OnBoardingKyc>> onBoardingKyc();

  @GET("credit/v2/onboarding_view/{bzId}")
  Call<RestResponse<OnboardingKycV2>> onBoardingKycV2(@Path("bzId") String businessId);

  @POST("onBoarding/requestView")
  Call<RestResponse<KycConfigResponse>> requestOnboardingView(@Body KycConfigRequest kycConfigRequest);

  /**
   * Each onboarding form section (personal info, PAN, Aadhaar, business proof, shop details) is
   * saved through its own relative POST under onBoarding/formDetail/save. Each section has its own
   * request and response types.
   */
  @POST("onBoarding/formDetail/save/personal-info")
  Call<RestResponse<VerifyPersonalDetailsResponse>> verifyPersonDetails(@Body VerifyPersonalDetailsRequest verifyPersonalDetailsRequest);

  @POST("onBoarding/formDetail/save/pan")
  Call<RestResponse<VerifyPANResponse>> verifyPANRequest(@Body VerifyPANRequest verifyPANRequest);

  @POST("onBoarding/formDetail/save/aadhaar")
  Call<RestResponse<VerifyAadhaarResponse>> verifyAadhaarRequest(@Body VerifyAadhaarRequest verifyAadhaarRequest);

  @POST("onBoarding/formDetail/save/business-proof")
  Call<RestResponse<VerifyBusinessProofResponse>> verifyBusinessProof(@Body VerifyBusinessProofRequest verifyBusinessProofRequest);

  @POST("onBoarding/formDetail/save/shop-details")
  Call<RestResponse<VerifyShopDetailsResponse>> verifyShopDetails(@Body VerifyShopDetailsRequest verifyShopDetailsRequest);

  /**
   * Completion, request creation, customer-detail fetch and last-page-view fetch are separate
   * relative POSTs under onBoarding, each carrying its own body type.
   */
  @POST("onBoarding/complete")
  Call<RestResponse<VerifyCompleteProcessResponse>> verifyCompleteProcess(@Body VerifyCompleteProcessRequest requestObject);

  @POST("onBoarding/create/request")
  Call<RestResponse<CreateOnboardingResponse>> createOnboardingRequest(@Body CreateOnboardingRequest requestObject);

  @POST("onBoarding/fetch/customer-details")
  Call<RestResponse<CustomerDetailsResponse>> fetchCustomerDetails(@Body CustomerDetailsRequest customerDetailsRequest);

  @POST("onBoarding/fetch/last-page-view")
  Call<RestResponse<CreditEndFlowResponse>> requestLastPageView(@Body CreditEndFlowRequest creditEndFlowRequest);

  /**
   * The channel ID goes into the path and userId into the query. A null userId is simply not sent.
   */
  @GET("/content-commerce/channel/id/{channelId}")
  Call<RestResponse<ChannelLandingDetailsResponse>> getChannelDetails(@Path("channelId") String channelId, @Query("userId") String userId);

  /**
   * Any of these six query values that is null is left out. For example, getUserFeed(id, 0, 10,
   * null, null, null) sends only userId, offset=0 and limit=10.
   */
  @GET("/content-commerce/user-feed/page")
  Call<RestResponse<UserFeedResponse>> getUserFeed(@Query("userId") String customerId,@Query("offset") Integer offset,
                                                   @Query("limit") Integer limit,@Query("postId") String postId,
                                                   @Query("landingPageType") String landingPageType,
                                                   @Query("channelId") String channelId);
  @POST("/content-commerce/engagement/like")
  Call<RestResponse<String>> likeFeedVideo(@Body LikeFeedVideoRequest likeFeedVideoRequest);
  @POST("/quiz/submit-response/v1")
  Call<RestResponse<SubmitResponse>> submitResponse(@Body SubmitResponseRequest submitResponseRequest);
  /**
   * The quiz is fetched by two independent query values, and either one is dropped when null.
   */
  @GET("/quiz/fetch-quiz/v1")
  Call<RestResponse<QuizItemResponse>> getCdcQuiz(@Query("quizId") String quizId,@Query("entityId") String entityId);
  @GET("/uinode/layout/all-companies")
  Call<RestResponse<AllBrandsModel>> getAllBrands();
  @POST("/content-commerce/engagement/follow")
  Call<RestResponse<String>> followChannel(@Body FollowChannelRequest followChannelRequest);
  /**
   * Scratch-card status updates are a PUT returning a list of strings.
   */
  @PUT("/game/game-business-mapping-statuses")
  Call<RestResponse<List<String>>> updateRevealedCardsStatuses(@Body UpdateScratchCardsStatuses updateScratchCardsStatuses);

  @GET("game/available-rewards")
  Call<RestResponse<RewardsResponse>> fetchEarnedRewards();

  /**
   * pageSize is a primitive int and is always sent. Passing null for lastEvaluatedKey sends only
   * pageSize.
   */
  @GET("game/game-business-mappings-paginated")
  Call<RestResponse<PaginatedRewardsResponse>> fetchRewardsPaginated(@Query("pageSize") int pageSize,
                                                                     @Query("lastEvaluatedKey") String lastEvaluatedKey);

  /**
   * currentTime is a primitive long, so it is always present in the query. The trailing slash in
   * the path is kept as written.
   */
  @GET("target-scheme/completed/")
  Call<RestResponse<TargetSchemeResponseDto>> getPastTargets(@Query("memberId") String memberId,
                                                             @Query("currentTime") long epochTimeNow);

  @GET("target-scheme/running/")
  Call<RestResponse<TargetSchemeResponseDto>> getRunningTargets(@Query("memberId") String memberId,
                                                                @Query("currentTime") long epochTimeNow);

  /**
   * History is looked up by smtId rather than by member ID, with the same always-present
   * currentTime.
   */
  @GET("target-scheme/transactions/")
  Call<RestResponse<TargetSchemeHistoryDto>> getTargetHistory(@Query("smtId") String smtId,
                                                              @Query("currentTime") long epochTimeNow);

  /**
   * Group details are requested by jpin as a query value on a relative path.
   */
  @GET("product/group/details")
  Call<RestResponse<ProductGroupDetailsResponse>> getProductGroupDetails(@Query("jpin") String jpin);

  /**
   * The upload request goes as the body, while every map entry is added as a query parameter on
   * the same POST. Null keys or values in the map fail request building.
   */
  @POST("/upload-image/reward-zone/create-presigned-url")
  Call<RestResponse<PreSignedUrlResponse>> getPresignedUrls(@Body UploadPresignedUrlRequest requestObject, @QueryMap Map<String, String> links);

  /**
   * This is a GET that carries only query-map entries and no body, and it returns
   * PhotoUploadResponse.
   */
  @GET("upload-image/reward-zone/page-details")
  Call<RestResponse<PhotoUploadResponse>> uploadImage(@QueryMap Map<String, String> links);

  /**
   * Passbook details are fetched with a POST body rather than query parameters.
   */
  @POST("/payment/fetch")
  Call<RestResponse<MyPassBookDetails>> getPassbookDetails(@Body PaymentTransactionRequest requestObject);

  @POST("/delivery/get-document-info")
  Call<RestResponse<GetDocumentLinkResponse>> getDocumentLink(@Body GetDocumentLinkRequest requestObject);

  /**
   * The rating submission returns only a plain string in the envelope.
   */
  @POST("rating/submit-for-rating-request")
  Call<RestResponse<String>> submitRatingRequest(@Body SubmitRatingRequest submitRatingRequest);
  /**
   * The config path hard-codes the platform segment, so no parameter selects it.
   */
  @GET("conversation/config/platform/AIRA")
  Call<RestResponse<AiraUiConfig>> getAiraConfig();
  @POST("conversation/history")
  Call<RestResponse<List<AiraResponse>>> getAiraChatHistory(@Query("userId") String customerId);
  @POST("conversation")
  Call<RestResponse<AiraResponse>> sendAiraMessage(@Body ChatRequest chatRequest);
  /**
   * The audio pre-signed URL is requested with no parameters, and transcription below is posted as
   * a TranscribeAudioV2Request body.
   */
  @GET("conversation/audio/platform/AIRA/pre-signed-url")
  Call<RestResponse<AiraAudioPreSignedUrlResponse>> getAiraAudioPreSignedUrl();
  @POST("conversation/transcribe/v2")
  Call<RestResponse<AiraAudioResponse>> transcribeAudio(@Body TranscribeAudioV2Request transcribeAudioRequest);

  /**
   * The menu is fetched from a relative path with no parameters.
   */
  @GET("hamburger-menu")
  Call<RestResponse<HamburgerMenuData>> getHamburgerMenu();
  // Puzzle Game
  @POST("puzzle-game/game-instance")
  Call<RestResponse<PuzzleInstanceResponse>> getPuzzleGameInstance(@Body PuzzleGameInstanceRequest puzzleGameInstanceRequest);

  /**
   * A status update is a PUT whose reply carries a PuzzleReward.
   */
  @PUT("puzzle-game/game-instance/status")
  Call<RestResponse<PuzzleReward>> updatePuzzleGameStatus(@Body PuzzleGameStatusUpdateRequest puzzleGameStatusUpdateRequest);

  @GET("puzzle-game/games")
  Call<RestResponse<PuzzleListResponse>> getPuzzleList();

  /**
   * Available languages are fetched from a slash-prefixed path with no parameters.
   */
  @GET("/language/available-languages")
  Call<RestResponse<LanguagesResult>> getAvailableLanguages();
}
