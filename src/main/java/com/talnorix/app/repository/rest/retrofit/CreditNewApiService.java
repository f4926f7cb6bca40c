/*
 * Retrofit endpoint declarations for credit features: distributor lists, tabs, the active credit
 * line, its terms, paged transactions, QR-based distributor lookup and overdue pre-checks. Every
 * method returns a Call typed on RestResponse, so each reply body is read as the
 * success/statusCode/data/error envelope. Such calls can be unwrapped by RestResponseCallback when
 * wrapped in RetrofitRestResponseCallWrapper. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the service.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies;
import com.talnorix.app.creditnew.models.CreditDistributorsRequestBody;
import com.talnorix.app.creditnew.models.CreditDistributorsResponse;
import com.talnorix.app.creditnew.models.CreditLineDetailsResponse;
import com.talnorix.app.creditnew.models.CreditTabsData;
import com.talnorix.app.creditnew.models.CreditTransactionsResponse;
import com.talnorix.app.creditnew.models.DistributorQrRequestBody;
import com.talnorix.app.creditnew.models.DistributorQrResponse;
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionResponse;
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionsRequestBody;
import com.talnorix.app.repository.rest.RestResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CreditNewApiService {
    /**
     * The request object is serialized as the POST body by the converter configured on Retrofit.
     */
    @POST("credit/anchor/fetch_list")
    Call<RestResponse<CreditDistributorsResponse>> getCreditDistributors(@Body CreditDistributorsRequestBody selectedTab);

    /**
     * bzId fills the path segment, while selectedTabKey is appended as a query parameter; Retrofit
     * leaves it out when tabKey is null.
     */
    @GET("credit/tabs/{bzId}")
    Call<RestResponse<CreditTabsData>> getCreditTabsList(@Path("bzId") String bzId,
                                                         @Query("selectedTabKey") String tabKey);

    @GET("credit/active_line/{bzid}")
    Call<RestResponse<CreditLineDetailsResponse>> getCreditLine(@Path("bzid") String bzId);

    @GET("credit/terms-and-condition/{bzid}")
    Call<RestResponse<CreditLineDetailsAndPolicies>> getCreditLineDetailsTermsConditions(@Path("bzid") String bzId);

    @GET("credit/transaction/v2/{bzid}")
    Call<RestResponse<CreditTransactionsResponse>> getCreditTransactions(@Path("bzid") String bzId,
                                                                         @Query("offset") int offset,
                                                                         @Query("limit") int limit,
                                                                         @Query("tabKey") String tabKey);

    @POST("credit/anchor/fetch_credit_details")
    Call<RestResponse<DistributorQrResponse>> getDistributorByQr(@Body DistributorQrRequestBody requestBody);

    @POST("credit/fetch/overdue-transactions-view")
    Call<RestResponse<PreCheckCreditTransactionResponse>> getPreCheckCreditTransactions(@Body PreCheckCreditTransactionsRequestBody requestBody);
}
