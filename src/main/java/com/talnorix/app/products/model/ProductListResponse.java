/*
 * Carries a product list result, either parsed by Gson from the keyed fields below or rebuilt from
 * an Android Parcel. The accessors turn missing parts into fallback values: an empty list when
 * filters, product details or suggestions are absent, and an empty string for a missing title or
 * spell feedback. The Parcel constructor and writeToParcel must read and write the same seven
 * fields in the same order, so a change to one needs the same change to the other.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.searchv2.models.RelevantSuggestionResponse;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.searchv2.models.SpellCorrectQuery;
import com.talnorix.app.searchv2.models.SpellSuggestion;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Model for the product list response received from server
 */

public class ProductListResponse implements Parcelable {

    @SerializedName("productListTitle")
    private LocalizedField productListTitle;
    @SerializedName("queryMetadata")
    private HashMap<String, String> metadata;
    @SerializedName("productDetailsList")
    private List<BrowseEntityDetails> productDetailsList;
    @SerializedName("productListGenerationAlgorithmType")
    private String productListType;
    @SerializedName("filterHolder")
    private FilterHolder filterHolder;
    @SerializedName("suggestionResponse")
    private RelevantSuggestionResponse suggestions;
    @SerializedName("spellResponse")
    private SpellSuggestion spellSuggestions;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The metadata map is created
     * first because readMap fills an existing map rather than returning one.
     */
    public ProductListResponse(Parcel in) {
        productListTitle = (LocalizedField) in.readSerializable();
        productDetailsList = in.createTypedArrayList(BrowseEntityDetails.CREATOR);
        productListType = in.readString();
        filterHolder = in.readParcelable(FilterHolder.class.getClassLoader());
        suggestions = in.readParcelable(RelevantSuggestionResponse.class.getClassLoader());
        spellSuggestions = in.readParcelable(SpellSuggestion.class.getClassLoader());
        metadata = new HashMap<>();
        in.readMap(metadata, HashMap.class.getClassLoader());
    }

    public FilterHolder getFilterHolder() {
        return filterHolder;
    }

    @NonNull
    public List<Filter> getFilters() {
        // Falls back to an immutable empty list when either the holder or its filter list is null,
        // which lets the method keep its NonNull promise.
        return (filterHolder == null || filterHolder.getFilters() == null) ?
                Collections.<Filter>emptyList() : filterHolder.getFilters();
    }

    public HashMap<String, String> getMetadata() {
        return metadata;
    }

    public List<ProductDetailsResponse> getProductList() {

        // Only the first entry of productDetailsList is used, and its nested list is returned, so
        // any later entries are ignored. When Utils.isCollectionFilled rejects the outer list, an
        // immutable empty list is returned instead.
        if (Utils.isCollectionFilled(productDetailsList))
            return productDetailsList.get(0).getBrowseEntityDetailsList();

        return Collections.emptyList();
    }

    public String getProductListEnglishTitle() {
        return getProductListTitle() != null ? getProductListTitle().getEnglishText() : "";
    }

    public String getProductListLocalisedTitle() {
        return getProductListTitle() != null ? getProductListTitle().getLocalizedText() : "";
    }

    /**
     * Counts through getProductList, so it reflects only the first details entry and is zero when
     * getProductList falls back to its empty list.
     */
    public int getProductListSize() {
        return getProductList().size();
    }

    public LocalizedField getProductListTitle() {
        return productListTitle;
    }

    public String getProductListType() {
        return productListType;
    }

    public List<SpellCorrectQuery> getSpellCorrectedQueries() {
        // Unlike the other fallbacks, a missing spell suggestion yields a fresh ArrayList, so
        // callers receive a mutable list in that case.
        return getSpellSuggestion() != null ?
                getSpellSuggestion().getCorrectedQueries() :
                new ArrayList<SpellCorrectQuery>();
    }

    public String getSpellFeedbackMessage() {
        return getSpellSuggestion() != null ? getSpellSuggestion().getFeedbackMessage() : "";
    }

    public SpellSuggestion getSpellSuggestion() {
        return spellSuggestions;
    }

    public RelevantSuggestionResponse getSuggestionResponse() {
        return suggestions;
    }

    public List<SearchSuggestion> getSuggestions() {
        if (suggestions == null)
            return Collections.emptyList();

        // The nested suggestion list is returned only when Utils.isCollectionFilled accepts it.
        // Otherwise this returns an immutable empty list, the same result as when suggestions is
        // null.
        return Utils.isCollectionFilled(suggestions.getSuggestions()) ? suggestions.getSuggestions() : Collections.<SearchSuggestion>emptyList();
    }

    public Boolean showSpellCorrectionUI() {
        // The boxed Boolean is never null here, because a missing spell suggestion gives false.
        return spellSuggestions != null && spellSuggestions.showSpellCorrectionUI();
    }

    @Override
    public String toString() {
        // Only the title and the details list are printed; the other fields are left out of the
        // text.
        return "ProductListResponse{" +
                "productListTitle=" + productListTitle +
                ", productDetailsList=" + productDetailsList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor. The title goes through Serializable,
        // while the nested models go through Parcelable.
        dest.writeSerializable(productListTitle);
        dest.writeTypedList(productDetailsList);
        dest.writeString(productListType);
        dest.writeParcelable(filterHolder, flags);
        dest.writeParcelable(suggestions, flags);
        dest.writeParcelable(spellSuggestions, flags);
        dest.writeMap(metadata);
    }

    public static final Parcelable.Creator<ProductListResponse> CREATOR = new Parcelable.Creator<ProductListResponse>() {
        public ProductListResponse createFromParcel(Parcel in) {
            return new ProductListResponse(in);
        }

        public ProductListResponse[] newArray(int size) {
            return new ProductListResponse[size];
        }
    };


}
