/*
 * Wraps a page response whose pageType string sits beside a browse payload and a product-list
 * payload, each mapped by Gson from the named JSON keys.
 */
package com.talnorix.app.browse.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.ProductListResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GenericUiNodeResponse {
  @SerializedName("pageType")
  private String pageType;
  @SerializedName("browseResponse")
  private BrowseNodeModel browseNodeModel;
  @SerializedName("productListResponse")
  private ProductListResponse productListResponse;

  public GenericUiNodeResponse(String pageType, BrowseNodeModel browseNodeModel, ProductListResponse productListResponse) {
    this.pageType = pageType;
    this.browseNodeModel = browseNodeModel;
    this.productListResponse = productListResponse;
  }

  public BrowseNodeModel getBrowseNodeModel() {
    return browseNodeModel;
  }

  public String getPageType() {
    return pageType;
  }

  public ProductListResponse getProductListResponse() {
    return productListResponse;
  }

  /**
   * Lists the known pageType strings; with SOURCE retention the annotation is dropped at compile
   * time and serves only as a marker for fields or parameters holding these values.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PageType {
    String BROWSE = "BROWSE";
    String PRODUCT_LIST = "PRODUCTLIST";
    String PRODUCT_LIST_2 = "PRODUCTLIST2";
  }

  /**
   * Nested payloads print through their own toString.
   */
  @Override
  public String toString() {
    return "GenericUiNodeResponse{" +
        "pageType='" + pageType + '\'' +
        ", browseNodeModel=" + browseNodeModel +
        ", productListResponse=" + productListResponse +
        '}';
  }
}
