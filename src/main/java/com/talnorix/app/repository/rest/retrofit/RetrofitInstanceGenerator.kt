package com.talnorix.app.repository.rest.retrofit

import com.talnorix.app.login.AuthManger
import okhttp3.u_2
import pa.a_2
import retrofit2.x_2

object RetrofitInstanceGenerator {

    private const val BASE_URL_COSTUMER_BETA = "https://service.example/"
    private var costumerRetrofitInstanceCache: x_2? = null

    val costumerRetrofitInstance: x_2
        get() {
            if (costumerRetrofitInstanceCache != null) {
                return costumerRetrofitInstanceCache!!
            }

            val httpClient = okhttp3.x_2.a_2()
            httpClient.a(
                u_2 { chain ->
                    val header = "Bearer " + AuthManger.getInstance().getToken()

                    val original = chain.request()
                    val request = original.i()
                        .a("authorization", header)
                        .b()
                    chain.a(request)
                }
            )
            // Every request made through this client gets the authorization header added above.
            return x_2.b_2()
                .b(BASE_URL_COSTUMER_BETA)
                .a(a_2.f())
                .f(httpClient.c())
                .d()
        }
}
