/*
 * Declares a single Retrofit GET for directions JSON, passing origin, destination, travel mode and
 * an API key as query parameters.
 */
package com.talnorix.app.repository.rest.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DirectionsApiService {

    @GET("maps/api/directions/json")
    Call<DirectionsResponse> getDirections(@Query("origin") String origin, @Query("destination") String destination,
                                           @Query("mode") String mode, @Query("key") String key);
}
