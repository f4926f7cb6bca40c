/*
 * Declares the Retrofit endpoints for the credit flow: app launch, adding a distributor,
 * requesting and verifying a transaction OTP, raising a credit request, loading credit tab details
 * and fetching a target scheme. Each method returns an unexecuted Call whose body is a
 * RestResponse wrapping the matching response type. POST methods serialize their @Body argument as
 * the request body, and nothing is sent until the caller executes or enqueues the Call.
 */
package com.talnorix.app.credit3p.data.remote.api;

import com.talnorix.app.applaunch.models.AppLaunchRequestModel;
import com.talnorix.app.applaunch.models.AppLaunchResponse;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.app.credit3p.data.remote.dto.request.adddistributor.AddDistributorRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.otpverify.OtpVerifyRequestDto;
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto;
import com.talnorix.app.credit3p.data.remote.dto.response.adddistributor.AddDistributorResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto;
import com.talnorix.app.credit3p.data.remote.dto.response.requesttransaction.RequestTransactionResponseDto;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.repository.rest.RestResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Credit3pApi {
    @POST("/applaunch/")
    Call<RestResponse<AppLaunchResponse>> appLaunchSync(@Body AppLaunchRequestModel appLaunchRequestModel);

    @POST("/credit/anchor/add")
    Call<RestResponse<AddDistributorResponseDto>> addDistributor(@Body AddDistributorRequestDto addDistributorRequestDto);

    @POST("/credit/transaction/otp/request")
    Call<RestResponse<OtpResponseDto>> requestOtp(@Body OtpRequestDto otpRequestDto);

    @POST("/credit/transaction/otp/verify")
    Call<RestResponse<OtpVerifyResponseDto>> verifyOtp(@Body OtpVerifyRequestDto otpVerifyRequestDto);

    @POST("/credit/request")
    Call<RestResponse<RequestTransactionResponseDto>> requestTransaction(@Body RequestTransactionDto requestTransactionDto);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's own path, while
     * the other endpoints start at the host root.
     */
    @GET("credit/credit_tab_details")
    Call<RestResponse<CreditTabDetails>> getCreditDetails();

    @GET("/target-scheme/smtId/{schemeMemberTargetId}")
    Call<RestResponse<SchemeMemberTarget>> getTargetSchemeDetails(@Path("schemeMemberTargetId") String schemeMemberId);
}
