/*
 * Retrofit declarations fetching a browse tree and product lists from /bins paths. The leading
 * slash makes each path resolve from the base URL's host root, ignoring any base path.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.products.model.ProductListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MyJsonService {
    @GET("/bins/4j7xl")
    Call<BrowseNodeModel> getDummyBrowseData();


    @GET("/bins/{binId}")
    Call<ProductListResponse> getDummyProductListResponse(@Path("binId") String binId);
}
