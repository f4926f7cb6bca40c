/*
 * Builds Retrofit service proxies for the shop backend and for the Google Maps host, each on its
 * own OkHttpClient derived from the shared default client in HttpClientManager. Every backend
 * client adds an interceptor that reads customer id, business id, auth token and language at
 * request time, so a proxy built before login still sends current identity later. createService
 * also adds a shared 10 MiB disk cache, a language query parameter, an experiment id header, a
 * Gson setup for LocalizedField, and posts UnauthorizedUser when the server answers 401. Each
 * client gets a fresh Chucker interceptor, added last.
 */
package com.talnorix.app.repository.rest.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.credit3p.data.remote.api.Credit3pApi;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.model.UnauthorizedUser;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.repository.gson.LocalizedFieldSerializer;
import com.talnorix.app.repository.rest.HttpClientManager;
import com.talnorix.app.utils.LocaleHelper;

import retrofit2.converter.gson.GsonConverterFactory;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ServiceGenerator {
  private static final String BASE_URL_AGGREGATOR_TEST = "http://test.api.shop.example:8080/";
  private static final String BASE_URL_AGGREGATOR_PROD = "https://prod.api.shop.example/";
  private static final String BASE_URL_AGGREGATOR_PRE_PROD = "http://preprod.api.shop.example:8080/";

  private static final String TAG = "ServiceGenerator";
  private static final String AUTHORIZATION = "Authorization";
  private static final String APP_VER = "appVersion";
  private static final String LANGUAGE = "language";
  private static final String USER_ID = "userId";
  private static final String BUSINESS_ID = "businessID";
  private static final String HEADER_CUSTOMER_ID = "customerID";
  private static final String HEADER_MVT_ID = "experimentUserID";

  /**
   * Created lazily by getCache and then reused by every client that createService builds; reads
   * and writes happen under the class lock.
   */
  private static Cache sCache;

  /**
   * Derives from the default client with newBuilder, so its base settings carry over while
   * timeouts and interceptors added here stay local to this client.
   */
  public static Credit3pApi createCredit3p() {
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getHost()).addConverterFactory(GsonConverterFactory.create());

    OkHttpClient.Builder httpClient = HttpClientManager.getDefaultHttpClient().newBuilder();

    httpClient.connectTimeout(1, TimeUnit.MINUTES);
    httpClient.readTimeout(1, TimeUnit.MINUTES);
    httpClient.writeTimeout(1, TimeUnit.MINUTES);

    // Runs on every call, so header values reflect the login state when the request is sent, not
    // when the proxy was built.
    httpClient.addInterceptor(chain -> {
      Request request = chain.request();
      Request.Builder requestBuilder = request.newBuilder();
      String customerId = CustomerProfileManager.getCustomerId();
      String customerBusinessId = CustomerProfileManager.getCustomerBusinessId();
      // TextUtils.isEmpty is true for both null and "", so a logged-out user sends neither id
      // header; a present customer id goes out under two header names.
      if (!TextUtils.isEmpty(customerId)) {
        requestBuilder.addHeader(USER_ID, customerId);
        requestBuilder.addHeader(HEADER_CUSTOMER_ID, customerId);
      }
      if (!TextUtils.isEmpty(customerBusinessId)) {
        requestBuilder.addHeader(BUSINESS_ID, customerBusinessId);
      }
      // Without stored auth details the request proceeds with no Authorization header rather than
      // failing here.
      if (AuthManger.getInstance().isAuthDetailsPresent()) {
        requestBuilder.addHeader(AUTHORIZATION, "Bearer " + AuthManger.getInstance().getToken());
      }
      requestBuilder.addHeader(APP_VER, String.valueOf(358));
      requestBuilder.addHeader(LANGUAGE, LocaleHelper.getLanguage());
      return chain.proceed(requestBuilder.build());
    });
    // Interceptors run in the order added, so Chucker sees the request after the identity headers
    // were attached.
    httpClient.addInterceptor(getChuckIntercept());
    OkHttpClient client = httpClient.build();
    // Uses the plain Gson converter, so LocalizedField values get no custom adapter here, unlike
    // createService.
    return builder.client(client).build().create(Credit3pApi.class);
  }

  /**
   * Same client setup as createCredit3p; a change to headers or timeouts in one has to be made in
   * the other to keep them matching.
   */
  public static CreditNewApiService createCreditNewApiService() {
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getHost()).addConverterFactory(GsonConverterFactory.create());

    OkHttpClient.Builder httpClient = HttpClientManager.getDefaultHttpClient().newBuilder();

    httpClient.connectTimeout(1, TimeUnit.MINUTES);
    httpClient.readTimeout(1, TimeUnit.MINUTES);
    httpClient.writeTimeout(1, TimeUnit.MINUTES);

    httpClient.addInterceptor(chain -> {
      Request request = chain.request();
      Request.Builder requestBuilder = request.newBuilder();
      String customerId = CustomerProfileManager.getCustomerId();
      String customerBusinessId = CustomerProfileManager.getCustomerBusinessId();
      if (!TextUtils.isEmpty(customerId)) {
        requestBuilder.addHeader(USER_ID, customerId);
        requestBuilder.addHeader(HEADER_CUSTOMER_ID, customerId);
      }
      if (!TextUtils.isEmpty(customerBusinessId)) {
        requestBuilder.addHeader(BUSINESS_ID, customerBusinessId);
      }
      if (AuthManger.getInstance().isAuthDetailsPresent()) {
        requestBuilder.addHeader(AUTHORIZATION, "Bearer " + AuthManger.getInstance().getToken());
      }
      requestBuilder.addHeader(APP_VER, String.valueOf(358));
      requestBuilder.addHeader(LANGUAGE, LocaleHelper.getLanguage());
      return chain.proceed(requestBuilder.build());
    });
    httpClient.addInterceptor(getChuckIntercept());
    OkHttpClient client = httpClient.build();
    return builder.client(client).build().create(CreditNewApiService.class);
  }

  /**
   * Talks to a fixed Google Maps host with 30-second timeouts and no identity, language or
   * Authorization headers, so no customer data is attached.
   */
  public static DirectionsApiService createDirectionsApiService() {
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://maps.googleapis.com/").addConverterFactory(GsonConverterFactory.create());

    OkHttpClient.Builder httpClient = HttpClientManager.getDefaultHttpClient().newBuilder();

    httpClient.connectTimeout(30, TimeUnit.SECONDS);
    httpClient.readTimeout(30, TimeUnit.SECONDS);
    httpClient.writeTimeout(30, TimeUnit.SECONDS);

    httpClient.addInterceptor(getChuckIntercept());
    OkHttpClient client = httpClient.build();
    return builder.client(client).build().create(DirectionsApiService.class);
  }

  /**
   * Generic entry point: for example createService(SomeApi.class) returns a proxy whose calls all
   * pass through the interceptor below and use the shared cache.
   */
  public static <S> S createService (Class <S> serviceClass) {
    OkHttpClient.Builder okHttpClientBuilder = HttpClientManager.getDefaultHttpClient().newBuilder().cache(getCache());
    okHttpClientBuilder.connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES);

    OkHttpClient okHttpClient = okHttpClientBuilder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Language travels both as a query parameter and as a header; addQueryParameter appends,
        // so a URL that already has a language parameter ends up with two.
        HttpUrl httpUrl = request.url().newBuilder().addQueryParameter(LANGUAGE, LocaleHelper.getLanguage()).build();
        // header() replaces any Cache-Control from the service definition; no-cache makes each
        // cached response be revalidated with the server before reuse.
        Request.Builder requestBuilder = request.newBuilder().header("Cache-Control", "no-cache");
        requestBuilder.url(httpUrl);
        requestBuilder.addHeader(LANGUAGE, LocaleHelper.getLanguage());

        String customerId = CustomerProfileManager.getCustomerId();
        String customerBusinessId = CustomerProfileManager.getCustomerBusinessId();

        if (!TextUtils.isEmpty(customerId)) {
          requestBuilder.addHeader(HEADER_CUSTOMER_ID, customerId);
          requestBuilder.addHeader(USER_ID, customerId);
        }
        if (!TextUtils.isEmpty(customerBusinessId)) {
          requestBuilder.addHeader(BUSINESS_ID, customerBusinessId);
        }

        // The token doubles as the experiment user id and is sent only when non-empty.
        String fcmToken = MvtFramework.getInstance().getFcmToken();
        if (!TextUtils.isEmpty(fcmToken)) {
          requestBuilder.addHeader(HEADER_MVT_ID, fcmToken);
        }

        requestBuilder.addHeader(APP_VER, String.valueOf(358));
        if (AuthManger.getInstance().isAuthDetailsPresent()) {
          requestBuilder.addHeader(AUTHORIZATION, "Bearer " + AuthManger.getInstance().getToken());
        }

        Response response = chain.proceed(requestBuilder.build());
        // A 401 is not turned into an error: the response still returns to the caller, and the
        // event is posted on the main thread for whatever listens for UnauthorizedUser.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {//401
          EventBus.postOnMain(new UnauthorizedUser());
        }

        return response;
      }
    }).addInterceptor(getChuckIntercept()).build();

    GsonBuilder gsonBuilder = new GsonBuilder();
    // Fields of type LocalizedField in request and response bodies go through
    // LocalizedFieldSerializer instead of Gson's default reflection.
    gsonBuilder.registerTypeAdapter(LocalizedField.class, new LocalizedFieldSerializer());
    Gson gson = gsonBuilder.create();

    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getHost()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient);

    return builder.build().create(serviceClass);
  }

  /**
   * The production host, unless the system property backend.url names another one.
   */
  private static String getHost() {
    return System.getProperty("backend.url", BASE_URL_AGGREGATOR_PROD);
  }

  /**
   * synchronized so two threads calling for the first time create only one Cache; the size is 10 *
   * 1024 * 1024 = 10,485,760 bytes inside the app cache directory.
   */
  private static synchronized Cache getCache() {
    if (sCache == null) {
      sCache = new Cache(MainApplication.getContext().getCacheDir(), 10 * 1024 * 1024);
    }
    return sCache;
  }

  /**
   * Returns a new interceptor with its own collector on each call; captured bodies are capped at
   * 250000 bytes.
   */
  public static ChuckerInterceptor getChuckIntercept() {
    return new ChuckerInterceptor.Builder(MainApplication.getContext())
        .collector(new ChuckerCollector(MainApplication.getContext()))
        .maxContentLength(250000L)
        .alwaysReadResponseBody(false)
        .build();
  }
}
