/*
 * Builds a Retrofit client for one fixed base URL, using Gson to convert bodies. An OkHttp
 * interceptor adds an authorization header to each request it sends. The token is read from
 * AuthManger when each request runs, not when the client is built, so a changed token applies to
 * later calls.
 */
package com.talnorix.app.repository.rest.retrofit

import com.talnorix.app.login.AuthManger
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstanceGenerator {

    private const val BASE_URL_COSTUMER_BETA = "https://service.example/"
    private var costumerRetrofitInstanceCache: Retrofit? = null

    val costumerRetrofitInstance: Retrofit
        get() {
            // Returns the held instance when one is present; otherwise a new client and Retrofit
            // are built below.
            if (costumerRetrofitInstanceCache != null) {
                return costumerRetrofitInstanceCache!!
            }

            val httpClient = okhttp3.OkHttpClient.Builder()
            httpClient.addInterceptor(
                Interceptor { chain ->
                    val header = "Bearer " + AuthManger.getInstance().getToken()

                    val original = chain.request()
                    // newBuilder copies the original request. addHeader appends and does not
                    // replace an existing authorization header.
                    val request = original.newBuilder()
                        .addHeader("authorization", header)
                        .build()
                    chain.proceed(request)
                }
            )
            return Retrofit.Builder()
                .baseUrl(BASE_URL_COSTUMER_BETA)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }
}
