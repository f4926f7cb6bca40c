/*
 * Request body for a product search, which Gson writes as query, filterRequest and intent. It is
 * also parcelable so it can be passed between Android components. The parcel holds the query, the
 * filters, an entry count, and then that many key and value strings. writeToParcel and the Parcel
 * constructor must keep exactly this order.
 */
package com.talnorix.app.searchv2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.ProductListFilters;

import java.util.HashMap;
import java.util.Map;

public class SearchProductRequest implements Parcelable {

	@SerializedName("query")
	private String query;

	@SerializedName("filterRequest")
	private ProductListFilters filters;

	@SerializedName("intent")
	private Map<String, String> intent;

	public SearchProductRequest(final String query, final ProductListFilters filters,
								final Map<String, String> intent) {
		this.query = query;
		this.filters = filters;
		this.intent = intent;
	}

	public ProductListFilters getFilters() {
		return filters;
	}

	public Map<String, String> getIntent() {
		// A null intent gives a new empty HashMap on every call, so entries added to it are not
		// kept in the request.
		return intent == null ? new HashMap<>() : intent;
	}

	public String getQuery() {
		return query;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(query);
		dest.writeParcelable(filters, flags);
		// A null map is written as count 0 and comes back as an empty map, not null. For example,
		// a two-entry map writes 2, then key1, value1, key2, value2.
		if (intent != null) {
			dest.writeInt(intent.size());
			for (Map.Entry<String, String> entry : intent.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		} else {
			dest.writeInt(0);
		}
	}

	public static final Parcelable.Creator<SearchProductRequest> CREATOR
			= new Parcelable.Creator<SearchProductRequest>() {
		@Override
		public SearchProductRequest createFromParcel(Parcel in) {
			return new SearchProductRequest(in);
		}

		@Override
		public SearchProductRequest[] newArray(int size) {
			return new SearchProductRequest[size];
		}
	};

	public SearchProductRequest(Parcel in) {
		query = in.readString();
		// writeParcelable stores the class name, so the class's loader is needed to rebuild the
		// filters.
		filters = in.readParcelable(ProductListFilters.class.getClassLoader());
		int size = in.readInt();
		intent = new HashMap<>();
		for (int i = 0; i < size; i++) {
			String key = in.readString();
			String value = in.readString();
			intent.put(key, value);
		}
	}
}
